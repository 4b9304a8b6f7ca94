/*
 * Fills the text of a bank-deposit confirmation screen's labels and confirm button from a
 * Translations object, using the data-binding dirty-flag cycle. The constructor maps the inflated
 * view tree into a 23-slot array, hands the slots to the base class, clears view tags and marks
 * everything dirty. setTranslations stores the object and sets bit 0x1, and invalidateAll sets
 * 0x2; both ask for a rebind. executeBindings then takes and clears the flags under the object's
 * lock and, if either bit was set, reads ten strings and writes them into the views.
 */
package app.databinding;

import android.view.View;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class BankDepositBinding extends app.databinding.BankDepositBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
/**
 * Maps layout view ids to slots 11–22 of the bindings array; slots not listed here (0–10) are
 * filled by mapBindings from the layout's binding tags.
 */
public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(R.id.guideline16, 11);
    sViewsWithIds.put(R.id.guideline17, 12);
    sViewsWithIds.put(R.id.tvDepositInfo1, 13);
    sViewsWithIds.put(R.id.graySpacing, 14);
    sViewsWithIds.put(R.id.tvDepositingFrom, 15);
    sViewsWithIds.put(R.id.tvBankName, 16);
    sViewsWithIds.put(R.id.barrier4, 17);
    sViewsWithIds.put(R.id.tvRoutingNumber, 18);
    sViewsWithIds.put(R.id.tvAccountNumber, 19);
    sViewsWithIds.put(R.id.tvAmountToDeposit, 20);
    sViewsWithIds.put(R.id.tvFee, 21);
    sViewsWithIds.put(R.id.tvTotalDue, 22);
}
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    public BankDepositBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// The size 23 is the highest slot, 22, plus one, so every slot named in sViewsWithIds has a place
// in the array.
this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public BankDepositBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Each argument is cast from a fixed slot, so these slot numbers must agree with sViewsWithIds and
// the layout's tags; a mismatch gives a ClassCastException or, where types match, the wrong view.
super(bindingComponent, root, 0, 
(androidx.constraintlayout.widget.Barrier) bindings[17]
, (com.google.android.material.button.MaterialButton) bindings[10]
, (android.view.View) bindings[14]
, (androidx.constraintlayout.widget.Guideline) bindings[11]
, (androidx.constraintlayout.widget.Guideline) bindings[12]
, (android.widget.TextView) bindings[6]
, (android.widget.TextView) bindings[19]
, (android.widget.TextView) bindings[20]
, (android.widget.TextView) bindings[7]
, (android.widget.TextView) bindings[16]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[13]
, (android.widget.TextView) bindings[1]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[15]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[21]
, (android.widget.TextView) bindings[8]
, (android.widget.TextView) bindings[18]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[22]
, (android.widget.TextView) bindings[9]
);
// Resets to null the tags of the views that receive text, plus the root, once mapping has located
// them.
this.confirmButton.setTag(null);
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
this.accountNumberInfoText.setTag(null);
this.amountToDepositText.setTag(null);
this.bankNameText.setTag(null);
this.pleaseNoteText.setTag(null);
this.bankPaymentConfirmationHeaderText.setTag(null);
this.depositingFromText.setTag(null);
this.feeText.setTag(null);
this.routingNumberText.setTag(null);
this.totalDueText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every text, even if
        // setTranslations is never called.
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
        // Copies and clears the flags in one locked step, so a setTranslations or invalidateAll
        // that arrives while views are being written sets fresh bits and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String translationsTotalDue = null;
        java.lang.String translationsConfirm = null;
        java.lang.String translationsDepositingFrom = null;
        java.lang.String translationsAmountToDeposit = null;
        java.lang.String translationsBankName = null;
        java.lang.String translationsBankPaymentConfirmationHeader2 = null;
        java.lang.String translationsRoutingNumber = null;
        java.lang.String translationsAccountNumberInfo = null;
        // Reads the field once into a local so all ten strings come from the same object, even if
        // setTranslations replaces it while this pass runs.
        Translations translations = mTranslations;
        java.lang.String translationsFee = null;
        java.lang.String translationsPleaseNote = null;

        // The 0x3 mask covers both bits: after setTranslations alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the strings are read; after a pass has cleared them, 0 & 0x3 = 0 and nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no Translations set, every string stays null and the views below are given
                // null text, which leaves them empty.
                if (translations != null) {
                    // read translations.totalDue
                    translationsTotalDue = translations.getTotalDue();
                    // read translations.confirm
                    translationsConfirm = translations.getConfirm();
                    // read translations.depositingFrom
                    translationsDepositingFrom = translations.getDepositingFrom();
                    // read translations.amountToDeposit
                    translationsAmountToDeposit = translations.getAmountToDeposit();
                    // read translations.bankName
                    translationsBankName = translations.getBankName();
                    // read translations.bankPaymentConfirmationHeader2
                    translationsBankPaymentConfirmationHeader2 = translations.getBankPaymentConfirmationHeader2();
                    // read translations.routingNumber
                    translationsRoutingNumber = translations.getRoutingNumber();
                    // read translations.accountNumberInfo
                    translationsAccountNumberInfo = translations.getAccountNumberInfo();
                    // read translations.fee
                    translationsFee = translations.getFee();
                    // read translations.pleaseNote
                    translationsPleaseNote = translations.getPleaseNote();
                }
        }
        // Same test as above, so views are written exactly when strings were read;
        // TextViewBindingAdapter.setText leaves a view untouched when its text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberInfoText, translationsAccountNumberInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountToDepositText, translationsAmountToDeposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, translationsBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankPaymentConfirmationHeaderText, translationsBankPaymentConfirmationHeader2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, translationsConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositingFromText, translationsDepositingFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, translationsFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pleaseNoteText, translationsPleaseNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routingNumberText, translationsRoutingNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDueText, translationsTotalDue);
        }
    }
}
