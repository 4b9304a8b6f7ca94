/*
 * Binds a filter screen whose constraint-layout root holds a state container with two included
 * child layouts (an empty view and an error view), a filter row with two spinners, and a list. The
 * constructor maps the inflated views into a slot array, passes the shared views to the base class
 * and registers the two child bindings. On each binding pass, translations are not written to any
 * view here; they are forwarded to both child bindings, and then the children run their own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class BetFilterBindingImpl2 extends ResultsFilterBaseBinding  {

    public final ConstraintLayout rootLayout;

    // includes
    public final EmptyViewBinding emptyViewBinding;
    public final DefaultErrorViewBinding errorViewBinding;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // The includes sit inside slot 1, the state container, and their bindings go to slots 2
        // and 3. The count 8 covers slots 0 to 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
            1,
            new String[] {"default_empty_view", "default_error_view"},
            new int[] {2, 3},
            new int[] {R.layout.default_empty_view, R.layout.default_error_view});
        // Views without a lookup tag are found by id and stored at slots 4 to 7. The second
        // constructor casts these slots and passes them to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llFilterContainer, 4);
        viewsWithIds.put(R.id.spinnerTrackFilter, 5);
        viewsWithIds.put(R.id.spinnerRaceFilter, 6);
        viewsWithIds.put(R.id.rvEvdeDor, 7);
    }

    public BetFilterBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array from the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public BetFilterBindingImpl2(DataBindingComponent _componentmRoot, View _bindingmRoot, Object[] _bindings) {
        super(_componentmRoot, _bindingmRoot, 0
            , (StateContainer) _bindings[1]
            , (LinearLayout) _bindings[4]
            , (RecyclerView) _bindings[7]
            , (Spinner) _bindings[6]
            , (Spinner) _bindings[5]
            );
        // Clears the lookup tag that marked this view for mapping. The root gets its binding tag
        // through setRootTag below.
        this.stateContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.emptyViewBinding = (EmptyViewBinding) _bindings[2];
        // Both child fields must be assigned before invalidateAll runs, because invalidateAll
        // calls into them.
        setContainedBinding(this.emptyViewBinding);
        this.errorViewBinding = (DefaultErrorViewBinding) _bindings[3];
        setContainedBinding(this.errorViewBinding);
        setRootTag(_bindingmRoot);
        // Starting in the invalidate-all state makes the first pass push translations, even a null
        // value, to both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x2, which executeBindings treats the same as a
            // translations change because of its 0x3 mask.
            dirtyFlags = 0x2;
        }
        emptyViewBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either child has pending
        // bindings. The children are checked outside the lock.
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
            // OR keeps any pending 0x2 bit. Two calls before a pass leave a single 0x1 bit, so
            // only the latest value is bound.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setTranslations call during the
        // pass sets a fresh bit for another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = this.translations;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the children
        // get the current translations. With no change since the last pass the flags are 0, and
        // the children keep their values.
        if ((dirtyFlags & 0x3L) != 0) {

                this.emptyViewBinding.setTranslations(translations);
                this.errorViewBinding.setTranslations(translations);
        }
        // Runs on every pass, whether or not translations changed, so any pending work in the
        // children is flushed here.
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
