/*
 * Binds a layout with a state container, a RecyclerView and a toolbar. The state container
 * includes an empty view and an error view, and translations set here are forwarded to both
 * included bindings. Six slots are mapped: the container at 0, the state container at 1, the
 * includes at 2 and 3, and the toolbar and list at 4 and 5 from the id table. hasPendingBindings,
 * invalidateAll and executeBindings each handle this binding first and then the two children in a
 * fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class RecyclerStateBindingImpl extends AbstractInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final LinearLayout mboundView0;
    public final EmptyViewBinding mboundView2;
    public final DefaultErrorViewBinding mboundView3;

    public RecyclerStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecyclerStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list and the toolbar come only from the id table, so they carry no tags to clear.
        super(bindingComponent, root, 0, (StateContainer) bindings[1], (RecyclerView) bindings[5], (Toolbar) bindings[4]);
        this.mDirtyFlags = -1;
        // The state container and the outer layout are the only tagged views here; the two
        // includes are bindings.
        this.stateContainer.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (EmptyViewBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (DefaultErrorViewBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the state container at slot 1; the empty view goes to slot 2
        // and the error view to slot 3.
        sIncludes.setIncludes(1, new String[] {"default_empty_view", "default_error_view"}, new int[] {2, 3}, new int[] {R.layout.default_empty_view, R.layout.default_error_view});
        sViewsWithIds = new SparseIntArray();

        // The toolbar's id comes from a library's R class, not the app's.
        sViewsWithIds.put(io.intercom.android.sdk.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rvInfo, 5);
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
            // The bit is ORed under the lock so a concurrent snapshot in executeBindings cannot
            // lose it.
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
        // Checks run in order: own flags, then the empty view, then the error view; the first true
        // result returns.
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
                this.mDirtyFlags = 2;
        }
        // The children are invalidated before this binding's rebind is requested.
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Bits set after this reset are handled by the next pass.
            this.mDirtyFlags = 0;
        }
                Translations translations = this.mTranslations;

        if ((dirtyFlags & 3) != 0) {


            // Both children receive the same Translations instance, including null.
            this.mboundView2.setTranslations(translations);
            this.mboundView3.setTranslations(translations);
        }
        // These run on every pass, not only when the mask matches, so child changes made elsewhere
        // still apply.
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
    }
}
