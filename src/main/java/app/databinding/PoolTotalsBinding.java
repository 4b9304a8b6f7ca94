/*
 * Binds a pool-totals screen whose root state container carries a title text and two included
 * layouts, an empty view and an error view, alongside a linear layout and a list. When bit 0 or 1
 * of dirtyFlags is set, executeBindings writes the pool-totals title and passes the Translations
 * object to both child bindings, then runs any pending pass on each child. invalidateAll and
 * hasPendingBindings also reach the two children.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class PoolTotalsBinding extends OptionsTabsBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The includes hang off index 0, the state container that is also the root, with the child
    // bindings at 2 and 3; views found by id follow at 4 and 5.
    includes.setIncludes(0, new String[] {"default_empty_view", "default_error_view"},
      new int[] {2, 3}, new int[] {R.layout.default_empty_view, R.layout.default_error_view});
    viewIds.put(R.id.llPoolTotals, 4);
    viewIds.put(R.id.rvBetTypes, 5);
  }

  // Bit 0: translations changed, bit 1: full rebind requested.
  public long dirtyFlags = -1L;

  public final EmptyViewBinding emptyView;

  public final DefaultErrorViewBinding errorView;

  public final AppCompatTextView poolTotalsText;

  public PoolTotalsBinding(DataBindingComponent bindingComponent, View view) {
    this(
      bindingComponent, view,
      mapBindings(bindingComponent, view, 6, includes, viewIds)
    );
  }

  public PoolTotalsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(
      bindingComponent, view,
      0,
      (StateContainer) bindings[0],
      (LinearLayout) bindings[4],
      (RecyclerView) bindings[5]
    );

    this.stateContainer.setTag(null);

    this.emptyView = (EmptyViewBinding) bindings[2];
    // Marking the child as contained routes its rebind requests through this binding.
    setContainedBinding(this.emptyView);

    this.errorView = (DefaultErrorViewBinding) bindings[3];
    setContainedBinding(this.errorView);

    this.poolTotalsText = (AppCompatTextView) bindings[1];
    this.poolTotalsText.setTag(null);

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

    String poolTotalsPoolTotals = null;

    // With null translations the title string stays null, so the text view is cleared while the
    // children also receive null.
    if ((dirtyFlags & 0b11) != 0L) {
      if (translations != null) {
        poolTotalsPoolTotals = translations.getPoolTotals();
      }
    }

    if ((dirtyFlags & 0b11) != 0L) {
      this.emptyView.setTranslations(translations);

      this.errorView.setTranslations(translations);

      TextViewBindingAdapter.setText(this.poolTotalsText, poolTotalsPoolTotals);
    }

    // Runs on every pass, not only when flags are set, so changes pending inside a child still
    // reach its views.
    ViewDataBinding.executeBindingsOn(this.emptyView);

    ViewDataBinding.executeBindingsOn(this.errorView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are read under the lock; the children are asked afterwards, each through its own
      // method.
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
