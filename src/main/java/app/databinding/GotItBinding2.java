/*
 * Binds a small got-it layout, a LinearLayout holding one TextView, to Translations.
 * setTranslations stores the object and flags it, and executeBindings later puts its got-it
 * exclamation string into the text view. It uses the same flag bits as DepositLimitsBinding: bit 0
 * for changed translations and bit 1 for a full refresh, both cleared together at the start of
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.model.app.Translations;

public class GotItBinding2 extends GotItBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped, so the two slots hold just the root and the text view.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final LinearLayout container;
    public final TextView gotItText;

    public GotItBinding2(DataBindingComponent bindingComponent, View root) {
        // A 2-slot array: index 0 is the container and index 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public GotItBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten with bit 1 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.gotItText = (TextView) bindings[1];
        this.gotItText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raising bit 0 before requestRebind ensures the scheduled pass sees a nonzero mask and
     * rewrites the text.
     */
    @Override // app.databinding.GotItBindingBase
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
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Translations Translations = this.translations;
        // Any of 1, 2 or 3 here means the text is rewritten; with null translations, it is set to
        // null.
        long j2 = dirtyFlags & 3;
        if (j2 != 0) {
            if (Translations != null) {
                str = Translations.gotItExclamation();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.gotItText, str);
        }
    }

    /**
     * True while either flag bit is still waiting for executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Forces a full refresh by setting bit 1, which lies inside the mask of 3.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
