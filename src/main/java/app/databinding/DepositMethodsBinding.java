/*
 * Binds the deposit-methods list screen, whose state container embeds two included layouts, an
 * empty view and an error view, each with its own binding. This binding keeps one dirty word for
 * itself and forwards invalidation and pending checks to both children. executeBindings hands them
 * the current Translations when its own flags ask for it, then runs their binding passes in the
 * same pass. The list is only located here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class DepositMethodsBinding extends StateListBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;
  static {
    // The array has five slots. Slot 1, the state container, hosts both includes; their bindings
    // land in slots 2 and 3, matching the order of the names and layouts.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(1,
        new String[] {"default_empty_view", "default_error_view"},
        new int[] {2, 3},
        new int[] {R.layout.default_empty_view, R.layout.default_error_view});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rvDepositMethods, 4);
  }
  // views
  public final LinearLayout rootLayout;
  public final EmptyViewBinding emptyViewBinding;
  public final DefaultErrorViewBinding errorViewBinding;

  // bit 0 (0x1L): translations changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public DepositMethodsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public DepositMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (StateContainer) bindings[1], (RecyclerView) bindings[4]);
    this.stateContainer.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyViewBinding = (EmptyViewBinding) bindings[2];
    // Registering a child as contained routes its rebind requests through this binding.
    setContainedBinding(this.emptyViewBinding);
    this.errorViewBinding = (DefaultErrorViewBinding) bindings[3];
    setContainedBinding(this.errorViewBinding);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, so a full rebind also redraws their texts even when the
    // translations did not change.
    this.emptyViewBinding.invalidateAll();
    this.errorViewBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either child still has some, not only when this binding's own flags are
    // set.
    if (this.emptyViewBinding.hasPendingBindings()) {
            return true;
        }
    if (this.errorViewBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field translations
    Translations translations = mTranslations;
    if ((dirtyFlags & 0x3L) != 0) {
      // The children receive null as well when no translations have been set.
      this.emptyViewBinding.setTranslations(translations);
      this.errorViewBinding.setTranslations(translations);
    }
    // Each child's pending bindings run here, after the translations above are handed over, so the
    // children show the new strings in this same pass.
    executeBindingsOn(emptyViewBinding);
    executeBindingsOn(errorViewBinding);
  }
}
