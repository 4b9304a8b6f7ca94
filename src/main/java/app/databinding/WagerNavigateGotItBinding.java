/*
 * Fills the title, header and info texts of a wager-navigation tutorial panel from a Translations
 * object. mapBindings gathers five views, and the constructor passes them to WelcomeBinding and
 * queues a full pass with invalidateAll(). setTranslations() stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings() snapshots and clears the bits under the lock and writes
 * the three strings when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WagerNavigateGotItBinding extends WelcomeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 4, the got-it button, is found by id; slots 0–3 are found through view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnWagerAmountNavigateGotIt, 4);
    }

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public WagerNavigateGotItBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WagerNavigateGotItBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the GotItButton, slots 1–3 the three TextViews and slot 0 the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.valvivo.alvenix.view.GotItButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on slots 0–3, the views without an id entry.
        this.titleText.setTag(null);
        this.headerText.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that executeBindings() uses to clear them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized (this) {
            // OR preserves a pending 0x2; with both bits set the value is 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners; the view update itself waits for executeBindings().
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2, which still passes the 0x3 mask in executeBindings().
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setTranslations() call racing with this pass leaves
            // a bit set and triggers another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String translationsTutorialNavigateTitleTranslationsGetTutorialNavigateTitle = null;
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String translationsTutorialNavigateHeaderTranslationsGetTutorialNavigateHeader = null;
        java.lang.String translationsTutorialNavigateInfoTranslationsGetTutorialNavigateInfo = null;

        // Example: a setTranslations() call alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the strings
        // are re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null translations leaves all three locals null, and null is written to each
                // text view.
                if (translations != null) {
                    // read translations.getTutorialNavigateTitle()
                    translationsTutorialNavigateTitleTranslationsGetTutorialNavigateTitle = translations.getTutorialNavigateTitle();
                    // read translations.getTutorialNavigateHeader()
                    translationsTutorialNavigateHeaderTranslationsGetTutorialNavigateHeader = translations.getTutorialNavigateHeader();
                    // read translations.getTutorialNavigateInfo()
                    translationsTutorialNavigateInfoTranslationsGetTutorialNavigateInfo = translations.getTutorialNavigateInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, translationsTutorialNavigateTitleTranslationsGetTutorialNavigateTitle);
            TextViewBindingAdapter.setText(this.headerText, translationsTutorialNavigateHeaderTranslationsGetTutorialNavigateHeader);
            TextViewBindingAdapter.setText(this.infoText, translationsTutorialNavigateInfoTranslationsGetTutorialNavigateInfo);
        }
    }
}
