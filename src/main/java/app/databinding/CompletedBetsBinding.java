/*
 * Concrete binding for the completed bets list: the static tables tell mapBindings where the root
 * frame, state container, two included state views and list land in a five-slot array, and the
 * constructors cast those slots into fields. Setting translations marks bit 0x1 and requests a
 * rebind; executeBindings then forwards the value to the empty and error child bindings and always
 * flushes them. invalidateAll, hasPendingBindings and executeBindings all treat the two children
 * as part of this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

/**
 * Binds the completed bets list, with the empty and error views inside the state container.
 */
public class CompletedBetsBinding extends StateTranslatableBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 must match the mapBindings count below.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The two layouts are included under slot 1, the state container, and take slots 2 and 3.
        includes.setIncludes(1,
                new String[]{"default_empty_view", "default_error_view"},
                new int[]{2, 3}, new int[]{R.layout.default_empty_view, R.layout.default_error_view}
        );
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the list located by id; slots 0 and 1 are not in this table, and the
        // constructor clears the tags on those two views.
        sViewsWithIds.put(R.id.rvLanlaTec, 4);
    }
    public final FrameLayout rootFrame;
    public final DefaultErrorViewBinding errorView;
    public final EmptyViewBinding emptyView;

    public CompletedBetsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public CompletedBetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The state container from slot 1 and the list from slot 4 go to the superclass, which
        // exposes the stateContainer field used on the next line.
        super(bindingComponent, root, 0, (StateContainer) bindings[1], (RecyclerView) bindings[4]);
        this.stateContainer.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.emptyView = (EmptyViewBinding) bindings[2];
        // A registered child is rebound as part of this binding and follows its lifecycle.
        setContainedBinding(this.emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[3];
        setContainedBinding(this.errorView);
        setRootTag(root);
        // invalidateAll calls into emptyView and errorView, so it must stay after both are
        // assigned or it throws a NullPointerException.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also refreshes their own text.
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
        // Pending work in either child counts as pending here, even when this binding's flags are
        // clear.
        return (emptyView.hasPendingBindings() || errorView.hasPendingBindings());
    }

    @Override
    public void setTranslations(Translations translations) {
        this.translations = translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setTranslations call during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translations translations = this.translations;

        // Example: after construction the flags are 0x2; a setTranslations call makes them 0x3;
        // this pass sees 0x3, hands the value to both children and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // Translations, including null, are passed to both children only when the mask 0x3
                // hits.
                emptyView.setTranslations(translations);
                errorView.setTranslations(translations);
        }
        // The children run on every pass, so their own pending changes are applied even if nothing
        // changed here.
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
