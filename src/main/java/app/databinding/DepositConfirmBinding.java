/*
 * Binds a deposit confirmation layout to a Translations object: the constructors find the views,
 * and executeBindings copies eleven localized strings into the button and ten text views. All
 * state lives in mDirtyFlags, a bit set guarded by synchronized(this). invalidateAll sets it and
 * schedules a rebind, executeBindings takes a snapshot and clears it, and hasPendingBindings
 * reports whether any bit remains. Because the constructor ends with invalidateAll, the first
 * executeBindings after construction writes every text view, with null text when no translations
 * are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;

public class DepositConfirmBinding extends BaseDepositConfirmBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, covering slots 12 to 22. Slots 0 to 11 are not
     * listed here: mapBindings fills them from the views' own tags, which the constructor later
     * clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with a fixed array index. The index must match the cast and
        // argument position in the three-argument constructor: guideline16 lands in slot 12, which
        // is passed on as a Guideline.
        sViewsWithIds.put(R.id.guideline16, 12);
        sViewsWithIds.put(R.id.guideline17, 13);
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
     * Root ConstraintLayout taken from slot 0, stored so its tag can be cleared.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point from a root view. mapBindings walks the tree and returns an array of 23 slots,
     * one past the highest index 22 in sViewsWithIds, which the other constructor unpacks.
     */
    public DepositConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DepositConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the found views to the base class in its parameter order, casting each slot to the
        // expected widget type. If the view at a slot has another type, the cast throws
        // ClassCastException here. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find each expression-bound view. Every view written
        // in executeBindings, plus the root, is cleared this way.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountNumberInfoText.setTag(null);
        this.amountToDepositText.setTag(null);
        this.bankNameText.setTag(null);
        this.bankAchHeaderText.setTag(null);
        this.pleaseNoteText.setTag(null);
        this.bankPaymentHeaderText.setTag(null);
        this.depositingFromText.setTag(null);
        this.feeText.setTag(null);
        this.routingNumberText.setTag(null);
        this.totalDueText.setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first rebind. Without it, no pass would be
        // scheduled after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the same lock that invalidateAll uses. A bit
        // set while the views below are being written therefore survives for the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalDue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsBankACHPaymentConfirmationHeader1 = null;
        // The field is read once into a local, so every getter below runs against the same object
        // even if the field is replaced during the pass.
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirm = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsDepositingFrom = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsAmountToDeposit = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsPleaseNote = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsBankName = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsBankPaymentConfirmationHeader2 = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsRoutingNumber = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsAccountNumberInfo = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsFee = null;

        // Either of the two low bits means the strings are stale. After invalidateAll the snapshot
        // is 0x2, and 0x2 & 0x3 = 0x2, so the strings are read. A snapshot of 0 skips both blocks
        // and leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null translations every string stays null, and the block below sets each
                // view's text to null.
                if (translations != null) {
                    // read translations.getTotalDue()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalDue = translations.getTotalDue();
                    // read translations.getBankACHPaymentConfirmationHeader1()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsBankACHPaymentConfirmationHeader1 = translations.getBankACHPaymentConfirmationHeader1();
                    // read translations.getConfirm()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirm = translations.getConfirm();
                    // read translations.getDepositingFrom()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsDepositingFrom = translations.getDepositingFrom();
                    // read translations.getAmountToDeposit()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsAmountToDeposit = translations.getAmountToDeposit();
                    // read translations.getBankName()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsBankName = translations.getBankName();
                    // read translations.getBankPaymentConfirmationHeader2()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsBankPaymentConfirmationHeader2 = translations.getBankPaymentConfirmationHeader2();
                    // read translations.getRoutingNumber()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsRoutingNumber = translations.getRoutingNumber();
                    // read translations.getAccountNumberInfo()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsAccountNumberInfo = translations.getAccountNumberInfo();
                    // read translations.getFee()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsFee = translations.getFee();
                    // read translations.getPleaseNote()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsPleaseNote = translations.getPleaseNote();
                }


        }
        // Uses the same mask as above, so the views are written exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text, which saves redundant setText calls on repeated passes.
            TextViewBindingAdapter.setText(this.confirmButton, androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirm);
            TextViewBindingAdapter.setText(this.accountNumberInfoText, androidXDatabindingViewDataBindingSafeUnboxTranslationsAccountNumberInfo);
            TextViewBindingAdapter.setText(this.amountToDepositText, androidXDatabindingViewDataBindingSafeUnboxTranslationsAmountToDeposit);
            TextViewBindingAdapter.setText(this.bankNameText, androidXDatabindingViewDataBindingSafeUnboxTranslationsBankName);
            TextViewBindingAdapter.setText(this.bankAchHeaderText, androidXDatabindingViewDataBindingSafeUnboxTranslationsBankACHPaymentConfirmationHeader1);
            TextViewBindingAdapter.setText(this.pleaseNoteText, androidXDatabindingViewDataBindingSafeUnboxTranslationsPleaseNote);
            TextViewBindingAdapter.setText(this.bankPaymentHeaderText, androidXDatabindingViewDataBindingSafeUnboxTranslationsBankPaymentConfirmationHeader2);
            TextViewBindingAdapter.setText(this.depositingFromText, androidXDatabindingViewDataBindingSafeUnboxTranslationsDepositingFrom);
            TextViewBindingAdapter.setText(this.feeText, androidXDatabindingViewDataBindingSafeUnboxTranslationsFee);
            TextViewBindingAdapter.setText(this.routingNumberText, androidXDatabindingViewDataBindingSafeUnboxTranslationsRoutingNumber);
            TextViewBindingAdapter.setText(this.totalDueText, androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalDue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x2 left by invalidateAll until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x2 alone already passes the 0x3 mask in
        // executeBindings, so earlier bits do not need to survive.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the pass collapse into one pass.
        requestRebind();
    }
}
