/*
 * Binds a race cards screen: a constraint-layout root with a list, a floating action button, a
 * filter view and a state container that hosts included empty-view and error-view layouts. The
 * constructor maps seven views, passes four to the base class and registers the two child
 * bindings. Each binding pass forwards the translations to both children and then runs their
 * pending bindings. This binding sets no text itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.PelnoRiaFilterView;
import com.valvivo.alvenix.view.StateContainer;

public class RaceCardsBindingImpl extends RaceCardsBinding2  {

    public final ConstraintLayout rootLayout;

    // includes
    public final EmptyViewBinding emptyViewBinding;
    public final DefaultErrorViewBinding errorViewBinding;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Seven slots: the root at 0, the state container at 1, the included bindings at 2 and 3,
        // and the id-mapped list, button and filter view at 4 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(
            1,
            new String[] {"default_empty_view", "default_error_view"},
            new int[] {2, 3},
            new int[] {R.layout.default_empty_view, R.layout.default_error_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvRaceCards, 4);
        viewsWithIds.put(R.id.fabRaceCards, 5);
        viewsWithIds.put(R.id.filterView, 6);
    }

    public RaceCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the 7-slot array from the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public RaceCardsBindingImpl(DataBindingComponent _componentmRoot, View _bindingmRoot, Object[] _bindings) {
        // The casts follow the base constructor's order (button, filter view, state container,
        // list), not slot order.
        super(_componentmRoot, _bindingmRoot, 0
            , (FloatingActionButton) _bindings[5]
            , (PelnoRiaFilterView) _bindings[6]
            , (StateContainer) _bindings[1]
            , (RecyclerView) _bindings[4]
            );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.emptyViewBinding = (EmptyViewBinding) _bindings[2];
        setContainedBinding(this.emptyViewBinding);
        this.errorViewBinding = (DefaultErrorViewBinding) _bindings[3];
        // Both children must be assigned before invalidateAll, which calls into them.
        setContainedBinding(this.errorViewBinding);
        this.stateContainer.setTag(null);
        setRootTag(_bindingmRoot);
        // Starts in the invalidate-all state so the first pass pushes translations to the
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces other pending bits and still passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2;
        }
        emptyViewBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are nonzero or either included binding has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (errorViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. Several calls before a pass bind only the latest value.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a concurrent setTranslations call
            // triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = this.translations;
        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so children receive the
        // current translations, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.emptyViewBinding.setTranslations(translations);
                this.errorViewBinding.setTranslations(translations);
        }
        // Children flush their own pending bindings on every pass, whether or not translations
        // changed.
        ViewDataBinding.executeBindingsOn(emptyViewBinding);
        ViewDataBinding.executeBindingsOn(errorViewBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
