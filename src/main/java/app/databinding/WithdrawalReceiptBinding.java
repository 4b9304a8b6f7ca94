/*
 * Fills a withdrawal receipt screen: a done button and three headings take strings from a
 * Translations object. The other nine views (guidelines, spacer and detail text views) are only
 * located here. setTranslations sets bit 1, and invalidateAll sets bit 2. executeBindings copies
 * and clears the flags under the lock, then, when the 0x3 mask matches, reads four strings and
 * writes them to the button and the title, subtitle and message views. The flag logic is the same
 * as in the other bindings in this package; only the slots and the string-to-view pairing differ.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class WithdrawalReceiptBinding extends GuidelineContentBaseBinding  {
    public  static final  ViewDataBinding.IncludedLayouts   includes   =   null  ;
    public  static final  SparseIntArray viewsWithIds;

    public  WithdrawalReceiptBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots. Slot 0 is the ConstraintLayout root, slots 1 to 4 are found by tag, and
        // slots 5 to 13 are found by the ids in the static block.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public WithdrawalReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] locatorBindings) {
        // Thirteen views go to the base class in its parameter order. Slot 4 is the
        // MaterialButton, slot 8 is a plain View, and slots 5 and 6 are guidelines.
        super(bindingComponent, root, 0
            , (MaterialButton) locatorBindings[4]
            , (View) locatorBindings[8]
            , (Guideline) locatorBindings[5]
            , (Guideline) locatorBindings[6]
            , (TextView) locatorBindings[13]
            , (TextView) locatorBindings[3]
            , (TextView) locatorBindings[11]
            , (TextView) locatorBindings[1]
            , (TextView) locatorBindings[7]
            , (TextView) locatorBindings[9]
            , (TextView) locatorBindings[12]
            , (TextView) locatorBindings[2]
            , (TextView) locatorBindings[10]
            );
        // Only the button, the root and the three texts written below carry lookup tags, so only
        // their tags are cleared.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) locatorBindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first rebind writes all four texts, or null when translations has
        // not been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 overwrites a pending 1, which is harmless because executeBindings
                // tests both bits together.
                dirtyFlags = 2L ;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean the texts on screen may not yet match the current translations.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        // The object is set first, then bit 1 is raised, then property id 1 is notified, and
        // finally a rebind is requested.
        this.translations = translations;
        synchronized(this) {
            dirtyFlags |= 1L ;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot governs this pass, and anything set afterwards is left in the field for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        Translations translations = this.translations;
        String translationsDone = null;
        String translationsReferenceNumber = null;
        String translationsWithdrawalRequested = null;
        String translationsAvailableBalance = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null translations object leaves all four strings null, so the button and the
                // three headings are cleared.
                if (translations != null) {
                    // read translations.done
                    translationsDone = translations.getDone();
                    // read translations.referenceNumber
                    translationsReferenceNumber = translations.getReferenceNumber();
                    // read translations.withdrawalRequested
                    translationsWithdrawalRequested = translations.getWithdrawalRequested();
                    // read translations.availableBalance
                    translationsAvailableBalance = translations.getAvailableBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing: actionButton shows done, titleText shows available balance, subtitleText
            // shows reference number, and messageText shows withdrawal requested. Which views
            // these names stand for is set by the base class.
            TextViewBindingAdapter.setText(this.actionButton, translationsDone);
            TextViewBindingAdapter.setText(this.titleText, translationsAvailableBalance);
            TextViewBindingAdapter.setText(this.subtitleText, translationsReferenceNumber);
            TextViewBindingAdapter.setText(this.messageText, translationsWithdrawalRequested);
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L ;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids for slots 5 to 13. The guidelines, spacer and detail text views get no text here and
        // are reached only through these ids.
        viewsWithIds.put(R.id.guideline18, 5);
        viewsWithIds.put(R.id.guideline19, 6);
        viewsWithIds.put(R.id.tvSummary, 7);
        viewsWithIds.put(R.id.graySpacing, 8);
        viewsWithIds.put(R.id.tvWithdrawalDate, 9);
        viewsWithIds.put(R.id.tvWithdrawalTime, 10);
        viewsWithIds.put(R.id.tvReferenceNumber, 11);
        viewsWithIds.put(R.id.tvWithdrawalRequested, 12);
        viewsWithIds.put(R.id.tvAvailableBalance, 13);
    }
    // views
    public final  ConstraintLayout rootLayout;

}
