/*
 * Connects a state container and its list to two included layouts, an empty view and an error
 * view, and forwards one Translations object to both. setTranslations and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings then hands the current translations to each
 * child binding and runs the child's own pending bindings. Pending work is counted on this object
 * and on both children, so a rebind is still owed while any of the three is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class BetPoolTotalsBinding extends RecyclerStateBaseBinding  {
    /**
     * Describes the two included layouts placed under slot 0. The static block builds it before
     * any instance is created.
     */
    public  static final  ViewDataBinding.IncludedLayouts   includes;
    public  static final  SparseIntArray viewsWithIds;

    public  BetPoolTotalsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the StateContainer, 1 and 2 are the included empty and error bindings,
        // and 3 is the RecyclerView, found by its id.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public BetPoolTotalsBinding(DataBindingComponent bindingComponent, View root, Object[] locatorBindings) {
        super(bindingComponent, root, 0
            , (StateContainer) locatorBindings[0]
            , (RecyclerView) locatorBindings[3]
            );
        this.emptyView = (EmptyViewBinding) locatorBindings[1];
        // Registers each child binding with this one. mapBindings has already created the children
        // from the includes table.
        setContainedBinding(this.emptyView);
        this.errorView = (DefaultErrorViewBinding) locatorBindings[2];
        setContainedBinding(this.errorView);
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L ;
        }
        // Invalidates the children along with this binding, so their own views are rebound too,
        // not only the translations handed to them.
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also checks both children. A child with its own pending change keeps this binding
        // reporting pending work even when dirtyFlags is 0.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        this.translations = translations;
        synchronized(this) {
            dirtyFlags |= 1L ;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Translations translations = this.translations;
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands over the same Translations reference, including null, whenever bit 1 or bit 2
            // was set.
            this.emptyView.setTranslations(translations);

            this.errorView.setTranslations(translations);
        }
        // Runs on every pass, outside the flag check, so a child's own pending changes are flushed
        // even when this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    // dirty flag
    public  long dirtyFlags = -1L ;

    static {
        includes =
            new ViewDataBinding.IncludedLayouts(4);
        // Parent slot 0 holds the two includes. The layout names map to slots 1 and 2 and to the
        // matching layout resources, in the same order.
        includes.setIncludes(0, new String[]{"default_empty_view", "default_error_view"}, new int[]{1, 2}, new int[]{R.layout.default_empty_view, R.layout.default_error_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvBetPoolTotals, 3);
    }
    // views
    public final  EmptyViewBinding emptyView;
    public final  DefaultErrorViewBinding errorView;

}
