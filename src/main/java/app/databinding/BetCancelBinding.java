/*
 * Binds the translatable texts of a bet-cancellation card: two button labels, the do-not-show
 * checkbox text, a confirmation message and two total labels. mapBindings gathers 19 views, and
 * the constructor passes them to BetCancelBaseBinding and calls invalidateAll() so a first pass is
 * queued. Callers then hand in a Translations object through setTranslations(), which sets dirty
 * bit 0x1 and schedules executeBindings(). That pass reads six strings and writes them to six
 * views. The dirtyFlags bits are the only state the setter and the pass share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BetCancelBinding extends BetCancelBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7–18 are views found by id. Slots 0–6, the card root and the six texts written by
        // executeBindings(), have no entry and are found by mapBindings through view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.tvPelnoRiaName, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.tvMineTia, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.tvTotalBets, 13);
        sViewsWithIds.put(R.id.tvTotalCost, 14);
        sViewsWithIds.put(R.id.tvErrorMessage, 15);
        sViewsWithIds.put(R.id.progressIndicator, 16);
        sViewsWithIds.put(R.id.contentGroup, 17);
        sViewsWithIds.put(R.id.ivResult, 18);
    }

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public BetCancelBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public BetCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor: 4 and 5 are the buttons, 0 is the card, 6
        // is the checkbox, and 1, 2 and 3 are the confirmation, total-bets and total texts. The
        // other twelve slots are passed in but not stored by the base.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // These seven setTag(null) calls cover exactly slots 0–6, clearing the tags used to find
        // them.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.cardView.setTag(null);
        this.doNotShowCheckBox.setTag(null);
        this.confirmBetCancellationText.setTag(null);
        this.totalBetsText.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from it later.
        setRootTag(root);
        // With translations still null, the first pass writes null to all six views.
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
            // OR keeps a pending 0x2 bit from invalidateAll().
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners; requestRebind() defers the actual view update to
        // executeBindings().
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroes the field inside the same lock that setTranslations() uses, so a bit set
            // after this point survives for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String translationsTotalBetsTranslationsGetTotalBets = null;
        java.lang.String translationsCancelTranslationsGetCancel = null;
        java.lang.String translationsConfirmTranslationsGetConfirm = null;
        java.lang.String translationsTotalTranslationsGetTotal = null;
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String translationsDoNotShowMessageTranslationsGetDoNotShowMessage = null;
        java.lang.String translationsConfirmBetCancellationTranslationsGetConfirmBetCancellation = null;

        // Example: a fresh binding with translations set holds 0x2 | 0x1 = 0x3, which is nonzero
        // when masked with 0x3, so the six getters run once.
        if ((dirtyFlags & 0x3L) != 0) {

                // If translations is null, the six locals stay null.
                if (translations != null) {
                    // read translations.getTotalBets()
                    translationsTotalBetsTranslationsGetTotalBets = translations.getTotalBets();
                    // read translations.getCancel()
                    translationsCancelTranslationsGetCancel = translations.getCancel();
                    // read translations.getConfirm()
                    translationsConfirmTranslationsGetConfirm = translations.getConfirm();
                    // read translations.getTotal()
                    translationsTotalTranslationsGetTotal = translations.getTotal();
                    // read translations.getDoNotShowMessage()
                    translationsDoNotShowMessageTranslationsGetDoNotShowMessage = translations.getDoNotShowMessage();
                    // read translations.getConfirmBetCancellation()
                    translationsConfirmBetCancellationTranslationsGetConfirmBetCancellation = translations.getConfirmBetCancellation();
                }
        }
        // MaterialButton and CheckBox are TextView subclasses, so the same adapter sets their
        // labels; the card itself gets no text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cancelButton, translationsCancelTranslationsGetCancel);
            TextViewBindingAdapter.setText(this.confirmButton, translationsConfirmTranslationsGetConfirm);
            TextViewBindingAdapter.setText(this.doNotShowCheckBox, translationsDoNotShowMessageTranslationsGetDoNotShowMessage);
            TextViewBindingAdapter.setText(this.confirmBetCancellationText, translationsConfirmBetCancellationTranslationsGetConfirmBetCancellation);
            TextViewBindingAdapter.setText(this.totalBetsText, translationsTotalBetsTranslationsGetTotalBets);
            TextViewBindingAdapter.setText(this.totalText, translationsTotalTranslationsGetTotal);
        }
    }
}
