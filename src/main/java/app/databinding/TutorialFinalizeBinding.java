/*
 * Data binding for a tutorial "finalize" dialog: a constraint container with a guideline, an icon,
 * a got-it button and three text views filled from translations. The constructor maps seven slots,
 * passes them to the dialog base in its parameter order, clears tags on the container and the
 * three texts, and forces a rebind. setTranslations stores the model and marks bit 0x1.
 * executeBindings copies the header, title and amount strings into their texts whenever bit 0x1 or
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public class TutorialFinalizeBinding extends GotItDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.btnWagerRunnersFinalizeGotIt, 5);
        // Slots 4 to 6 are found by id. Slots 1 to 3 and the root at slot 0 are filled by
        // mapBindings from binding tags.
        sViewsWithIds.put(R.id.ivItemIcon, 6);
    }

    public TutorialFinalizeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, three tagged texts and three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public TutorialFinalizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is slot 5, the guideline 4, the icon 6, then texts 3, 1 and 2, and the root
        // container is slot 0 passed last.
        super(bindingComponent, root, 0
            , (GotItButton) bindings[5]
            , (Guideline) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
        );
        // The four views with bound content or a root role have their tags cleared after mapping.
        this.gotItTextTranslated.setTag(null);
        this.container.setTag(null);
        this.txtPromotions.setTag(null);
        this.gotItText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit. After construction, the first pass writes all three texts, as null
            // if no translations are set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        // Assigned before flagging so the scheduled pass reads this model.
        this.mTranslations = translations;
        synchronized(this) {
            // OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property id 1 changed, then queues the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. Changes flagged during the pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String translationsTutorialFinalizeHeader = null;
        java.lang.String translationsTutorialFinalizeTitle = null;
        Translations translations = mTranslations;
        java.lang.String translationsAmount = null;

        // All three strings are read together. A null model leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.tutorialFinalizeHeader
                    translationsTutorialFinalizeHeader = translations.getTutorialFinalizeHeader();
                    // read translations.tutorialFinalizeTitle
                    translationsTutorialFinalizeTitle = translations.getTutorialFinalizeTitle();
                    // read translations.amount
                    translationsAmount = translations.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Header goes to txtPromotions, amount to gotItText and title to gotItTextTranslated.
            // The text names do not match their content, so check this mapping before editing.
            TextViewBindingAdapter.setText(this.txtPromotions, translationsTutorialFinalizeHeader);
            TextViewBindingAdapter.setText(this.gotItText, translationsAmount);
            TextViewBindingAdapter.setText(this.gotItTextTranslated, translationsTutorialFinalizeTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
