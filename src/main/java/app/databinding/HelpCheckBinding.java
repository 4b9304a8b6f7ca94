/*
 * Binds a scrollable help screen, a ScrollView wrapping one text view, to Translations so the text
 * view shows the help-check withdrawal info string. setTranslations stores the object and raises
 * bit 0, and invalidateAll raises bit 1. executeBindings clears the flags and rewrites the text
 * when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.model.app.Translations;

public class HelpCheckBinding extends HelpCheckBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, the two binding slots are the ScrollView at index 0 and the text view
     * at index 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final ScrollView scrollView;
    /**
     * Holds the slot-1 text view that receives the withdrawal info string.
     */
    public final AppCompatTextView mboundView1;

    public HelpCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HelpCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Replaced by bit 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.mboundView1 = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field is set before the flag is raised and before requestRebind, so the scheduled pass
     * reads the new object.
     */
    @Override // app.databinding.HelpCheckBindingBase
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setTranslations call made after this
        // read starts another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Translations Translations = this.translations;
        long j2 = dirtyFlags & 3;
        String str2 = null;
        // A null translations object leaves str2 null, so the text view is cleared whenever the
        // mask is set.
        if (j2 != 0 && Translations != null) {
            str2 = Translations.getHelpCheckWithdrawalInfo();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending only while a flag bit remains.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Sets bit 1, which the mask of 3 in executeBindings treats as a full refresh.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
