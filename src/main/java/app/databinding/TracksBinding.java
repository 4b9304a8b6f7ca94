/*
 * Binds a tracks screen: a linear layout root, a date view, a list, and a state container carrying
 * two included layouts, an empty view and an error view. No text is set here; on a translations
 * change or an invalidation, executeBindings passes the Translations object to both child bindings
 * and then runs any pending pass on each, while invalidateAll and hasPendingBindings also cover
 * the two children.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class TracksBinding extends ResetPasswordBinding2 {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The includes hang off the state container at index 1 and land at 2 and 3; the date view and
    // list are found by id at 4 and 5.
    includes.setIncludes(1, new String[] {"default_empty_view", "default_error_view"},
      new int[] {2, 3}, new int[] {R.layout.default_empty_view, R.layout.default_error_view});
    viewIds.put(R.id.btnDate, 4);
    viewIds.put(R.id.rvTracks, 5);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final LinearLayout tracksLayout;

  public final EmptyViewBinding emptyView;

  public final DefaultErrorViewBinding errorView;

  public TracksBinding(DataBindingComponent bindingComponent, View view) {
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 6, includes, viewIds)
    );
  }

  public TracksBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments go in as the date text view, then the list, then the state container, so the
    // indices run 4, 5, 1.
    super(
      bindingComponent, view,
      0,
      (TextView) bindings[4],
      (RecyclerView) bindings[5],
      (StateContainer) bindings[1]
    );

    this.tracksLayout = (LinearLayout) bindings[0];
    this.tracksLayout.setTag(null);

    this.emptyView = (EmptyViewBinding) bindings[2];
    // Contained children route their rebind requests through this binding.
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
      // Set under the lock executeBindings uses to take and clear the flags, so a change made
      // mid-pass keeps its bit for the next pass.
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

    this.emptyView.invalidateAll();

    this.errorView.invalidateAll();

    requestRebind();
  }
}
