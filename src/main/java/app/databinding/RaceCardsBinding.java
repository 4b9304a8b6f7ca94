/*
 * Data binding for race cards: a frame root containing a state container, which includes an
 * empty-state layout and an error-state layout, plus a recycler list and a filter view. The
 * constructor maps six slots, registers the two included bindings as children and forces a rebind.
 * Invalidation and pending checks cascade to both children. Each executeBindings pass pushes the
 * inherited translations into both children when this binding is dirty. It then always runs the
 * children's own pending bindings.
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
import com.valvivo.alvenix.view.PelnoRiaFilterView;
import com.valvivo.alvenix.view.StateContainer;

public class RaceCardsBinding extends RaceCardFilterBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Within the view at slot 1, the included empty and error layouts occupy slots 2 and 3, in
        // the same order as the layout array.
        includes.setIncludes(1,
                new String[]{"default_empty_view", "default_error_view"},
                new int[]{2, 3},
                new int[]{R.layout.default_empty_view, R.layout.default_error_view}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRaceCards, 4);
        // Slots 4 and 5 are found by id. Slots 0 to 3 are the root, the state container and the
        // two includes.
        sViewsWithIds.put(R.id.filterView, 5);
    }

    public final FrameLayout rootFrame;
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;

    public RaceCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    public RaceCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The filter view is slot 5, the state container slot 1 and the recycler slot 4.
        super(bindingComponent, root, 0, (PelnoRiaFilterView) bindings[5], (StateContainer) bindings[1], (RecyclerView) bindings[4]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.emptyView = (EmptyViewBinding) bindings[2];
        // Registers the included binding as a child of this binding. The same is done for the
        // error view below.
        setContainedBinding(this.emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[3];
        setContainedBinding(this.errorView);
        // stateContainer is the inherited field holding slot 1. Its tag is cleared after mapping.
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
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
        // Pending if this binding or either included binding has unapplied changes.
        return (emptyView.hasPendingBindings() || errorView.hasPendingBindings());
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the inherited field. It may be null, and it is passed to the children unchanged.
        Translations translations = this.translations;

        // Only a translation change or a full rebind forwards the model. Otherwise the children
        // keep their last one.
        if ((dirtyFlags & 0x3L) != 0) {
                emptyView.setTranslations(translations);
                errorView.setTranslations(translations);
        }
        // Runs the children's pending bindings on every pass, even when this binding's flags were
        // clear.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(errorView);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
