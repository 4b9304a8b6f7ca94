/*
 * Data binding whose root is a state container that includes an empty-state layout and an
 * error-state layout and holds a recycler view. The constructor maps four slots, registers the
 * included bindings as children and forces a rebind. setTranslations marks bit 0x1. Each pass
 * forwards the model to both children when bit 0x1 or 0x2 is set, then executes the children's
 * pending bindings. Invalidation and the pending-bindings check both cascade to the children.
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

public class RecyclerStatesBinding extends RecyclerStateBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Includes are declared on slot 0, the root state container, and they occupy slots 1 and
        // 2.
        includes.setIncludes(0,
                new String[]{"default_empty_view", "default_error_view"},
                new int[]{1, 2},
                new int[]{R.layout.default_empty_view, R.layout.default_error_view}
        );
        sViewsWithIds = new SparseIntArray();
        // Only the recycler, slot 3, is found by id.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;

    public RecyclerStatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    public RecyclerStatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler is slot 3 and the state container is slot 0, in the base constructor's
        // order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (StateContainer) bindings[0]);
        this.emptyView = (EmptyViewBinding) bindings[1];
        setContainedBinding(this.emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[2];
        setContainedBinding(this.errorView);
        // Clears the root container's tag after mapping.
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Cascades the full rebind so both included layouts refresh.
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
        // Pending if this binding or either child has work queued.
        return (emptyView.hasPendingBindings() || errorView.hasPendingBindings());
    }

    @Override
    public void setTranslations(Translations translations) {
        // Stored before the flag is set so the scheduled pass reads the new model.
        this.translations = translations;
        synchronized (this) {
            // OR keeps a pending full-rebind bit. For example, 0x2 becomes 0x3.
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
        Translations translations = this.translations;

        // Mask 0x3 catches a new model or a full rebind. A null model is forwarded as null.
        if ((dirtyFlags & 0x3L) != 0) {
                emptyView.setTranslations(translations);
                errorView.setTranslations(translations);
        }
        // Applies each child's pending work on every pass, including the text just set on them.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(errorView);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
