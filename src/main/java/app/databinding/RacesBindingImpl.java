/*
 * Binds a races list screen: a frame-layout root with a list, a floating action button and a state
 * container that hosts included empty-view and error-view layouts. The constructor maps six views,
 * passes three to the base class and registers both child bindings. Each binding pass forwards the
 * translations held by the base class to the two children and then runs their pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class RacesBindingImpl extends ListFabBaseBinding  {

    public final FrameLayout rootLayout;

    // includes
    public final EmptyViewBinding emptyViewBinding;
    public final DefaultErrorViewBinding errorViewBinding;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Six slots: the root at 0, the state container at 1, the included bindings at 2 and 3,
        // and the id-mapped list and button at 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
            1,
            new String[] {"default_empty_view", "default_error_view"},
            new int[] {2, 3},
            new int[] {R.layout.default_empty_view, R.layout.default_error_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rvRaces, 4);
        viewsWithIds.put(R.id.fabRaces, 5);
    }

    public RacesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 6-slot array from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public RacesBindingImpl(DataBindingComponent _componentmRoot, View _bindingmRoot, Object[] _bindings) {
        // The casts follow the base constructor's order (button, state container, list), not slot
        // order.
        super(_componentmRoot, _bindingmRoot, 0
            , (FloatingActionButton) _bindings[5]
            , (StateContainer) _bindings[1]
            , (RecyclerView) _bindings[4]
            );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.emptyViewBinding = (EmptyViewBinding) _bindings[2];
        setContainedBinding(this.emptyViewBinding);
        this.errorViewBinding = (DefaultErrorViewBinding) _bindings[3];
        // Both child fields must be set before invalidateAll, which calls into them.
        setContainedBinding(this.errorViewBinding);
        this.stateContainer.setTag(null);
        setRootTag(_bindingmRoot);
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
        // Pending if this binding's own flags are nonzero or either included binding has pending
        // work.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the translations field held by the base class.
        Translations translations = this.translations;
        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so both children receive the
        // current translations, even if null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.emptyViewBinding.setTranslations(translations);
                this.errorViewBinding.setTranslations(translations);
        }
        // Runs on every pass, so the children's own pending changes are flushed even when nothing
        // changed here.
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
