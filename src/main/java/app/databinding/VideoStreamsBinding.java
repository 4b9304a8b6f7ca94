/*
 * Binds a screen whose root is a StateContainer holding a RecyclerView and two included layouts,
 * an empty view and an error view. Its only work is passing the Translations object down:
 * executeBindings hands it to both included bindings when bit 0x1 or 0x2 is set, then runs their
 * pending bindings on every pass. invalidateAll and hasPendingBindings also cascade to the two
 * children, so this binding reports pending work while either child has any.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;

public class VideoStreamsBinding extends BaseHistoryListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 includes two layouts, which receive slots 1 and 2. The RecyclerView is found by
        // id into slot 3, which is why the array has 4 slots.
        sIncludes.setIncludes(0, new String[]{"default_empty_view", "default_error_view"}, new int[]{1, 2}, new int[]{R.layout.default_empty_view, R.layout.default_error_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvVideoStreams, 3);
    }
    public final app.databinding.EmptyViewBinding mboundView1;
    public final app.databinding.DefaultErrorViewBinding mboundView2;

    public VideoStreamsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoStreamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valvivo.alvenix.view.StateContainer) bindings[0]
            );
        this.mboundView1 = (app.databinding.EmptyViewBinding) bindings[1];
        // Links the child to this binding, so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (app.databinding.DefaultErrorViewBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // Clears the root StateContainer's tag; the root tag is then set on the view passed in.
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTranslations(com.valvivo.alvenix.model.app.Translations Translations) {
        // Stores the object, sets bit 0x1, notifies listeners with property id 1 and schedules the
        // pass that forwards it to both children.
        this.translations = Translations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvivo.alvenix.model.app.Translations translations = this.translations;

        if ((dirtyFlags & 0x3L) != 0) {

            // The value is passed down even when null, so both children always hold the same value
            // as this binding after the pass.
            this.mboundView1.setTranslations(translations);
            this.mboundView2.setTranslations(translations);
        }
        // These run outside the flag check because a child can have its own pending changes while
        // this binding has none.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags come up empty.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh here also rewrites the included views.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        super.requestRebind();
    }
}
