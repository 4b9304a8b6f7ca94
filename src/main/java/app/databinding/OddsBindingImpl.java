/*
 * Binds an odds screen: a linear-layout root with a frame container and a state container that
 * hosts included empty-view and error-view layouts. The constructor maps five views, passes the
 * frame and state containers to the base class and registers the two child bindings. Each binding
 * pass forwards the translations to both children and then runs their pending bindings. No text is
 * set directly by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class OddsBindingImpl extends StateBaseBinding  {

    public final LinearLayout rootLayout;

    // includes
    public final EmptyViewBinding emptyViewBinding;
    public final DefaultErrorViewBinding errorViewBinding;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Five slots: the root at 0, the state container at 1, the two included bindings at 2 and
        // 3, and the id-mapped frame container at 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
            1,
            new String[] {"default_empty_view", "default_error_view"},
            new int[] {2, 3},
            new int[] {R.layout.default_empty_view, R.layout.default_error_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flOddsContainer, 4);
    }

    public OddsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 5-slot array from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public OddsBindingImpl(DataBindingComponent _componentmRoot, View _bindingmRoot, Object[] _bindings) {
        // Passes the frame container from slot 4 and the state container from slot 1 in the base
        // constructor's parameter order.
        super(_componentmRoot, _bindingmRoot, 0
            , (FrameLayout) _bindings[4]
            , (StateContainer) _bindings[1]
            );
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.emptyViewBinding = (EmptyViewBinding) _bindings[2];
        setContainedBinding(this.emptyViewBinding);
        this.errorViewBinding = (DefaultErrorViewBinding) _bindings[3];
        // Both child fields must be set before invalidateAll, which calls invalidateAll on each of
        // them.
        setContainedBinding(this.errorViewBinding);
        this.stateContainer.setTag(null);
        setRootTag(_bindingmRoot);
        // The binding starts in the invalidate-all state, so the first pass pushes translations to
        // both children even if none were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any other pending bit and is enough to pass the 0x3 test in
            // executeBindings.
            dirtyFlags = 0x2;
        }
        emptyViewBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits or either included binding reports pending work.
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
            // OR preserves a pending 0x2 bit. Calling twice before a pass binds only the last
            // value.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setTranslations
            // call from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = this.translations;
        // Example: flags 0x1 after setTranslations give 0x1 & 0x3 = 1, so both children receive
        // the new value. Flags 0 skip forwarding.
        if ((dirtyFlags & 0x3L) != 0) {

                this.emptyViewBinding.setTranslations(translations);
                this.errorViewBinding.setTranslations(translations);
        }
        // Runs on every pass, so the children's own pending changes are flushed even when
        // translations did not change.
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
