/*
 * Binds an info screen: a linear layout root, a toolbar, a list, and a state container carrying
 * two included layouts, an empty view and an error view. The binding sets no text of its own; when
 * its translations change or it is invalidated, executeBindings hands the Translations object to
 * both child bindings and then runs their pending passes, and invalidateAll and hasPendingBindings
 * reach both children too.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class ToolbarInfoBinding extends ToolbarScreenBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    includes.setIncludes(1, new String[] {"default_empty_view", "default_error_view"},
      new int[] {2, 3}, new int[] {R.layout.default_empty_view, R.layout.default_error_view});
    // The toolbar id comes from a library's resources rather than the app's; mapBindings stores
    // that view at index 4 and the list at index 5.
    viewIds.put(io.intercom.android.sdk.R.id.toolbar, 4);
    viewIds.put(R.id.rvInfo, 5);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public final EmptyViewBinding emptyView;

  public final DefaultErrorViewBinding errorView;

  public ToolbarInfoBinding(DataBindingComponent bindingComponent, View view) {
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 6, includes, viewIds)
    );
  }

  public ToolbarInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments go in as state container, list and toolbar, taken from indices 1, 5 and 4.
    super(
      bindingComponent, view,
      0,
      (StateContainer) bindings[1],
      (RecyclerView) bindings[5],
      (Toolbar) bindings[4]
    );

    this.stateContainer.setTag(null);

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.emptyView = (EmptyViewBinding) bindings[2];
    // Contained children route their rebind requests through this binding.
    setContainedBinding(this.emptyView);

    this.errorView = (DefaultErrorViewBinding) bindings[3];
    setContainedBinding(this.errorView);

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

    // Runs whether or not this binding's flags were set, so a child's own pending changes are
    // applied.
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

    // Invalidating the children makes their next pass a full one as well.
    this.emptyView.invalidateAll();

    this.errorView.invalidateAll();

    requestRebind();
  }
}
