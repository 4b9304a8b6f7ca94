/*
 * Binds the title and subtitle of a tutorial card to two translated strings, with a button located
 * by id. setTranslations stores the object, marks bit 0x1 and requests a rebind. executeBindings
 * takes and clears the dirty bits, and if 0x1 or 0x2 is set it reads the banner title and header
 * from the translations and writes them to the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public class GotItBindingImpl extends BaseGotItBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root container 0, title 1, subtitle 2, and the button at 3, located by its
        // id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnHomeClickGotIt, 3);
    }
    // views
    public final TextView titleText;
    public final TextView subtitleText;
    // 0x1: translations changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public GotItBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GotItBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container in slot 0 is the root view and becomes the base class's container field.
        super(bindingComponent, root, 0
                , (GotItButton) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment of 2 replaces the initial -1 and any pending 0x1 bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialBannersTitleTutoria = null;
        java.lang.String tutorialBannersHeaderTutoria = null;

        Translations translations = mTranslations;
        // Example: a setTranslations after a bind leaves the flags at 1, and 1 & 3 = 1, so both
        // texts are rewritten. Flags of 0 would leave both views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null translations object leaves both strings null, so both views get null text.
            if (translations != null) {
                tutorialBannersTitleTutoria = translations.getTutorialBannersTitle();
                tutorialBannersHeaderTutoria = translations.getTutorialBannersHeader();
            }
            TextViewBindingAdapter.setText(this.titleText, tutorialBannersTitleTutoria);
            TextViewBindingAdapter.setText(this.subtitleText, tutorialBannersHeaderTutoria);
        }
    }
}
