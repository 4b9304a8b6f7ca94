/*
 * Binds a transaction history screen built from a list, a filter sheet, an overlay and a state
 * container that includes empty and error layouts. Its only bound data is the translations, which
 * it forwards to both included bindings when they change or when everything is invalidated. Each
 * binding pass then runs the included bindings too. Pending checks and invalidateAll also cascade
 * to them, so callers only deal with this binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.main.account.transactionhistory.TransactionHistoryFilterTopSheet;
import com.valvivo.alvenix.view.OverlayView;
import com.valvivo.alvenix.view.StateContainer;

public class TransactionHistoryBinding extends TransactionHistoryBindingBase  {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    public static final SparseIntArray bindingViewIds;
    public final ConstraintLayout container;
    public final EmptyViewBinding defaultEmptyView;
    public final DefaultErrorViewBinding defaultErrorView;
    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;

    static {
        bindingIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layoutNames = new String[]{"default_empty_view", "default_error_view"};
        int[] includeIndexes = new int[]{2, 3};
        int[] layoutIds = new int[]{R.layout.default_empty_view, R.layout.default_error_view};
        // The two includes live inside the state container in slot 1 and fill slots 2 and 3 of the
        // seven.
        bindingIncludes.setIncludes(1, layoutNames, includeIndexes, layoutIds);
        bindingViewIds = new SparseIntArray();
        bindingViewIds.put(R.id.transactionHistoryFilterSheet, 4);
        bindingViewIds.put(R.id.transactionHistoryOverlay, 5);
        // The filter sheet, overlay and list are found by id into slots 4, 5 and 6, so their tags
        // are not cleared.
        bindingViewIds.put(R.id.rvHistoricTransactions, 6);
    }

    public TransactionHistoryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, bindingIncludes, bindingViewIds));
    }

    public TransactionHistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor takes the list first and the state container second, so slot 6
        // comes before slot 1 here.
        super(component, root, 0, (RecyclerView) bindings[6], (StateContainer) bindings[1], (TransactionHistoryFilterTopSheet) bindings[4], (OverlayView) bindings[5]);
        this.dirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.defaultEmptyView = (EmptyViewBinding) bindings[2];
        this.setContainedBinding(this.defaultEmptyView);
        this.defaultErrorView = (DefaultErrorViewBinding) bindings[3];
        // Contained bindings send their rebind requests up through this binding.
        this.setContainedBinding(this.defaultErrorView);
        this.stateContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTranslations(Translations translations) {
        this.translations = translations;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Translations translations = this.translations;
        // Forwards on bit 0 or bit 1; if translations are null, the included bindings receive
        // null.
        if ((dirtyFlags & 3L) != 0L) {
            this.defaultEmptyView.setTranslations(translations);
            this.defaultErrorView.setTranslations(translations);
        }

        // Executed every pass, not only when this binding is dirty, so changes queued directly on
        // an included binding still apply.
        ViewDataBinding.executeBindingsOn(this.defaultEmptyView);
        ViewDataBinding.executeBindingsOn(this.defaultErrorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // After this binding's own flags, reports pending work if either included binding has any.
        if (this.defaultEmptyView.hasPendingBindings()) {
            return true;
        } else {
            return this.defaultErrorView.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the includes too means a full rebind also redraws the empty and error
        // views.
        this.defaultEmptyView.invalidateAll();
        this.defaultErrorView.invalidateAll();
        this.requestRebind();
    }
}
