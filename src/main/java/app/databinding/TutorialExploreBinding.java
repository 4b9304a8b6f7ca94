/*
 * Writes the title, header and info texts of a tutorial layout from a Translations object. The
 * got-it button (found by id at slot 4) and the root LinearLayout (slot 0) go to the
 * GotItContainerBinding base, while the three text views at slots 1–3 are fields of this class.
 * setTranslations sets bit 0x1 and invalidateAll sets 0x2, and executeBindings clears the flags
 * under lock and, when either bit was set, writes the three tutorialExplore strings.
 */
package app.databinding;

import android.view.View;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class TutorialExploreBinding extends app.databinding.GotItContainerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
/**
 * Only the got-it button is found by id, at slot 4; slots 0–3 come from binding tags.
 */
public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(R.id.btnWagerTracksExploreGotIt, 4);
}
    public final android.widget.TextView tutorialTitle;
    public final android.widget.TextView tutorialHeader;
    public final android.widget.TextView tutorialInfo;

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    public TutorialExploreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// The size 5 covers slots 0–4.
this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TutorialExploreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0, 
(com.valvivo.alvenix.view.GotItButton) bindings[4]
, (android.widget.LinearLayout) bindings[0]
);
// These fields are assigned after the base constructor returns, so the base constructor cannot use
// them; each tag is reset as soon as its view is stored.
this.tutorialTitle = (android.widget.TextView) bindings[1];
this.tutorialTitle.setTag(null);
this.tutorialHeader = (android.widget.TextView) bindings[2];
this.tutorialHeader.setTag(null);
this.tutorialInfo = (android.widget.TextView) bindings[3];
this.tutorialInfo.setTag(null);
// container belongs to the base class; its tag is reset like those of the three text views.
this.container.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write all three texts, as null if setTranslations has not
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change arriving mid-pass leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = mTranslations;
        java.lang.String translationsTutorialExploreInfo = null;
        java.lang.String translationsTutorialExploreHeader = null;
        java.lang.String translationsTutorialExploreTitle = null;

        // Example: after setTranslations the flags are 0x1, and 0x1 & 0x3 = 1, so the three
        // getters run; once a pass has reset the flags to 0, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.tutorialExploreInfo
                    translationsTutorialExploreInfo = translations.getTutorialExploreInfo();
                    // read translations.tutorialExploreHeader
                    translationsTutorialExploreHeader = translations.getTutorialExploreHeader();
                    // read translations.tutorialExploreTitle
                    translationsTutorialExploreTitle = translations.getTutorialExploreTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text view receives only its own getter's string, so the order of these three
            // writes does not change the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialHeader, translationsTutorialExploreHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialInfo, translationsTutorialExploreInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialTitle, translationsTutorialExploreTitle);
        }
    }
}
