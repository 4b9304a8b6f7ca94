/*
 * Binds a runners list screen in which a state container at the root holds an included empty view
 * and error view, next to a recycler view found by id. setTranslations and invalidateAll mark work
 * under the object lock and request a rebind. executeBindings clears the bits, hands the same
 * translations object to both children when either bit is set, and then runs each child's pending
 * bindings.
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

public class RunnersBindingImpl extends BaseRunnersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;
    // 0x1: translations changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Four slots: container 0, empty view 1, error view 2, and the recycler view 3, matched by
        // its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"default_empty_view", "default_error_view"},
                new int[]{1, 2},
                new int[]{R.layout.default_empty_view, R.layout.default_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRunners, 3);
    }

    public RunnersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RunnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StateContainer) bindings[0]
                , (RecyclerView) bindings[3]
        );
        // Each included binding is linked so its rebind requests reach this binding.
        this.emptyView = (EmptyViewBinding) bindings[1];
        setContainedBinding(this.emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[2];
        setContainedBinding(this.errorView);
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites the initial -1, and the children are invalidated as well, so
            // their own texts are redone.
            mDirtyFlags = 2L;
        }
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first under the lock, then each child in turn,
        // and any pending work returns true.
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
        // Example: flags of 2 after invalidateAll give 2 & 3 = 2, so both children receive the
        // translations, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setTranslations(translations);
            this.errorView.setTranslations(translations);
        }
        executeBindingsOn(emptyView);
        executeBindingsOn(errorView);
    }
}
