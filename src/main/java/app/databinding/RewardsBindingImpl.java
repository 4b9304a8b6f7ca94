/*
 * Binds the rewards screen: a toolbar plus a state container that includes a rewards data layout,
 * an empty view and an error view, each with its own binding. When executeBindings runs,
 * translations set on this binding are passed to all three children, and the children's bindings
 * then run in the same order. Dirty tracking covers this object's flags and, through
 * hasPendingBindings and invalidateAll, the three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class RewardsBindingImpl extends AbstractToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final LinearLayout mboundView0;
    public final EmptyViewBinding mboundView2;
    public final DefaultErrorViewBinding mboundView3;
    /**
     * This field holds the binding from slot 2, while mboundView2 and mboundView3 come from slots
     * 3 and 4, so field suffixes do not match slot numbers.
     */
    public final RedeemPointsBinding mboundView4;

    public RewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses six slots: 0 is the outer layout, 1 the state container, 2 to 4 the includes and 5
        // the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the state container and the toolbar go to the parent.
        super(bindingComponent, root, 0, (StateContainer) bindings[1], (Toolbar) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView4 = (RedeemPointsBinding) bindings[2];
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (EmptyViewBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (DefaultErrorViewBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        this.stateContainer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares three includes inside slot 1, placed at slots 2, 3 and 4 in the listed order.
        sIncludes.setIncludes(1, new String[] {"fragment_rewards_data_layout", "default_empty_view", "default_error_view"}, new int[] {2, 3, 4}, new int[] {R.layout.fragment_rewards_data_layout, R.layout.default_empty_view, R.layout.default_error_view});
        sViewsWithIds = new SparseIntArray();

        // The toolbar's id comes from a library's R class, not the app's.
        sViewsWithIds.put(io.intercom.android.sdk.R.id.toolbar, 5);
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
            // The bit is ORed under the lock so it survives a concurrent read-and-clear.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order: own flags, the rewards data, the empty view, then the error view.
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops bit 1, but bit 2 alone still satisfies the & 3 test.
                this.mDirtyFlags = 2;
        }
        // All three children get a full refresh along with this binding.
        this.mboundView4.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
                Translations translations = this.mTranslations;

        if ((dirtyFlags & 3) != 0) {


            // The same Translations object goes to all three children, and a null value is
            // forwarded as is.
            this.mboundView4.setTranslations(translations);
            this.mboundView2.setTranslations(translations);
            this.mboundView3.setTranslations(translations);
        }
        // These run on every pass, whatever this binding's own flags are.
        ViewDataBinding.executeBindingsOn(mboundView4);
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
    }
}
