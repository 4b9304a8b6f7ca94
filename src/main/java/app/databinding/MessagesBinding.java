/*
 * Binds a messages screen: a frame layout root, a state container carrying two included layouts
 * (an empty view and an error view), and a list. This binding sets no text itself; when its
 * translations change or it is invalidated, executeBindings hands the Translations object to both
 * child bindings and then runs their pending passes. hasPendingBindings and invalidateAll cover
 * the two children as well as this binding's own flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class MessagesBinding extends RecyclerScreenBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The state container at index 1 is the parent of both includes, which mapBindings stores as
    // child bindings at indices 2 and 3; the list is found by id at index 4.
    includes.setIncludes(1, new String[] {"default_empty_view", "default_error_view"},
      new int[] {2, 3}, new int[] {R.layout.default_empty_view, R.layout.default_error_view});
    viewIds.put(R.id.rvMessages, 4);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final FrameLayout messagesLayout;

  public final EmptyViewBinding emptyView;

  public final DefaultErrorViewBinding errorView;

  public MessagesBinding(DataBindingComponent bindingComponent, View view) {
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 5, includes, viewIds)
    );
  }

  public MessagesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(
      bindingComponent, view,
      0,
      (StateContainer) bindings[1],
      (RecyclerView) bindings[4]
    );

    this.messagesLayout = (FrameLayout) bindings[0];
    this.messagesLayout.setTag(null);

    this.emptyView = (EmptyViewBinding) bindings[2];
    // Marking the child as contained routes its own rebind requests through this binding.
    setContainedBinding(this.emptyView);

    this.errorView = (DefaultErrorViewBinding) bindings[3];
    setContainedBinding(this.errorView);

    this.stateContainer.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void setTranslations(Translations translations) {
    this.translations = translations;
    synchronized (this) {
      this.dirtyFlags |= 0b1;
    }

    notifyPropertyChanged(1);

    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Translations translations = this.translations;

    if ((dirtyFlags & 0b11) != 0L) {
      this.emptyView.setTranslations(translations);

      this.errorView.setTranslations(translations);
    }

    // Runs outside the flag check, since a child may have pending changes of its own when this
    // binding has none.
    ViewDataBinding.executeBindingsOn(this.emptyView);

    ViewDataBinding.executeBindingsOn(this.errorView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }

    }

    if (emptyView.hasPendingBindings()) {
      return true;
    }

    if (errorView.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    // Children are invalidated too, so the next pass redraws them fully as well.
    this.emptyView.invalidateAll();

    this.errorView.invalidateAll();

    requestRebind();
  }
}
