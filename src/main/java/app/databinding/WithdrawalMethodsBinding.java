/*
 * Binds a withdrawal-methods list whose state container includes an empty view and an error view
 * as child bindings. This binding sets no text of its own. setTranslations() marks it dirty, and
 * executeBindings() forwards translations to both children and then runs their pending bindings.
 * invalidateAll() and hasPendingBindings() also cascade to the two children, so the three bindings
 * act as one tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

import androidx.databinding.DataBindingComponent;

public class WithdrawalMethodsBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers two included layouts under slot 1, the state container: default_empty_view
        // goes to slot 2 and default_error_view to slot 3. The 5 matches the array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"default_empty_view", "default_error_view"}
            , new int[] {2, 3}
            , new int[] {com.valvivo.alvenix.camarero.R.layout.default_empty_view
                , com.valvivo.alvenix.camarero.R.layout.default_error_view});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only view found by id, at slot 4.
        sViewsWithIds.put(com.valvivo.alvenix.camarero.R.id.rvWithdrawalMethods, 4);
    }

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;

    public WithdrawalMethodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WithdrawalMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valvivo.alvenix.view.StateContainer) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.emptyView = (EmptyViewBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[3];
        setContainedBinding(errorView);
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work makes this binding report pending too, even when its
        // own flags are 0.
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
        this.translations = Translations;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Both children are invalidated as well, so a full rebind here also rebinds them in full.
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valvivo.alvenix.model.app.Translations translations = this.translations;

        if ((dirtyFlags & 0x3L) != 0) {

            // Translations, which may be null, is forwarded to each child only when a bit was set.
            this.emptyView.setTranslations(translations);
            this.errorView.setTranslations(translations);
        }
        // Runs on every pass, outside the mask check, and after the forwarding above so the
        // children can apply it in the same pass.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
