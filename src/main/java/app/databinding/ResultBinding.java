/*
 * Fills four text views of a result layout from a Translations object. firstText gets the pool
 * header, and the next three get place, show and win. setTranslations sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both under the lock and rewrites the four texts
 * when either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;

public class ResultBinding extends BaseGuidelineBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the guideline is found by id, in slot 5. Slots 0 to 4 hold the root and the four text
     * views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline12, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order: slot 5 comes first, then slot 4 ahead
        // of slots 2, 3 and 1. The position here decides which base field receives each view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Root layout from slot 0, stored so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tags on the four text views that executeBindings writes.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so all four texts are written once even
        // without setTranslations.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock that setTranslations and invalidateAll also use, so no
        // bit set during the pass is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsWin = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsPlace = null;
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsShow = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsResultHeaderPool123 = null;

        // After setTranslations on a fresh binding the snapshot is 0x2 | 0x1 = 0x3 and the strings
        // are read. A snapshot of 0 leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null translations all four strings stay null, and each text view is given
                // null text below.
                if (translations != null) {
                    // read translations.getWin()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsWin = translations.getWin();
                    // read translations.getPlace()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsPlace = translations.getPlace();
                    // read translations.getShow()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsShow = translations.getShow();
                    // read translations.getResultHeaderPool123()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsResultHeaderPool123 = translations.getResultHeaderPool123();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is fixed here: firstText shows getResultHeaderPool123() and fourthText
            // shows getWin(). Reordering the columns means changing these four calls.
            TextViewBindingAdapter.setText(this.firstText, androidXDatabindingViewDataBindingSafeUnboxTranslationsResultHeaderPool123);
            TextViewBindingAdapter.setText(this.secondText, androidXDatabindingViewDataBindingSafeUnboxTranslationsPlace);
            TextViewBindingAdapter.setText(this.thirdText, androidXDatabindingViewDataBindingSafeUnboxTranslationsShow);
            TextViewBindingAdapter.setText(this.fourthText, androidXDatabindingViewDataBindingSafeUnboxTranslationsWin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void setTranslations(com.valvivo.alvenix.model.app.Translations Translations) {
        // Stores the object, marks bit 0x1 under the lock, notifies listeners with property id 1
        // and schedules the rebind that applies it.
        this.translations = Translations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2, which alone passes the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
