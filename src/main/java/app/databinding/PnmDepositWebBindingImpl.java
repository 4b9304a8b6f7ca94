/*
 * A binding for a layout that holds a WebView and an included error view; its only job is to
 * forward Translations to the included DefaultErrorViewBinding. Three slots are mapped: the
 * container at 0, the include at 1 and the WebView at 2 from the id table. Dirty checks and
 * invalidation also reach into the child binding. executeBindings runs the child's pending work
 * after passing the translations on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class PnmDepositWebBindingImpl extends AbstractWebBinding {
    /**
     * Declares one include inside the view at slot 0, placed at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;
    public final DefaultErrorViewBinding mboundView1;

    public PnmDepositWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PnmDepositWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[2]);
        this.mDirtyFlags = -1;
        // Slot 1 holds the included layout's binding object, not a view, because sIncludes lists
        // it.
        this.mboundView1 = (DefaultErrorViewBinding) bindings[1];
        // Registers the child so it is tracked as part of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The layout name, target slot and layout resource line up by position, and each array has
        // one entry.
        sIncludes.setIncludes(0, new String[] {"default_error_view"}, new int[] {1}, new int[] {R.layout.default_error_view});
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.wvPNMDeposit, 2);
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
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
        // The child is checked after this object's lock is released, not while it is held.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2;
        }
        // The child is invalidated first so its own first pass is pending when this one runs.
        this.mboundView1.invalidateAll();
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


            // This runs only when bit 1 or 2 is set, and a null value is passed through unchanged.
            this.mboundView1.setTranslations(translations);
        }
        // This sits outside the mask test, so the child's pending bindings run on every pass of
        // this one, even when nothing here changed.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
}
