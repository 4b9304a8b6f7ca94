/*
 * Binds a layout with a root linear layout, a state container holding an included empty view and
 * error view, and a recycler view, and gives both included bindings the same translations. Setting
 * translations or invalidating marks dirty bits under the object lock and requests a rebind.
 * executeBindings then reads and clears those bits, passes the translations to both children when
 * bit 0x1 or 0x2 is set, and runs the children's own pending bindings.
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

public class BankAccountsBindingImpl extends BaseStateRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final LinearLayout rootLayout;
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;
    // 0x1: translations changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Slots: root layout 0, state container 1, the two includes inside it at 2 and 3, and the
        // recycler view at 4, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"default_empty_view", "default_error_view"},
                new int[]{2, 3},
                new int[]{R.layout.default_empty_view, R.layout.default_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBankAccounts, 4);
    }


    public BankAccountsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BankAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StateContainer) bindings[1]
                , (RecyclerView) bindings[4]
        );
        this.stateContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (EmptyViewBinding) bindings[2];
        // Linking each included binding sends its rebind requests through this binding.
        setContainedBinding(this.emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[3];
        setContainedBinding(this.errorView);
        setRootTag(root);
        // Invalidating must come last, because invalidateAll calls into both child fields, so they
        // have to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the initial -1 and any pending 0x1, and the 0x3 test in
            // executeBindings still passes.
            mDirtyFlags = 2L;
        }
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translations translations = mTranslations;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so both children get the
        // current translations, even when they are null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setTranslations(translations);
            this.errorView.setTranslations(translations);
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(errorView);
    }
}
