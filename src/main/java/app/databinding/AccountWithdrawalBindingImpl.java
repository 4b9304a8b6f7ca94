/*
 * Fills the withdrawal screen's labels, continue-button text and amount-field hint from a
 * Translations object. The constructor maps 25 view slots and passes them to the
 * AccountWithdrawalBinding superclass. It then clears the tags on the views it writes to and
 * invalidates everything. setTranslations and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, and if either is set it reads nine strings
 * and writes all of them in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class AccountWithdrawalBindingImpl extends AccountWithdrawalBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot for each view found by id rather than by tag. Slots 1 to 9 hold the views
     * that receive strings (seven text views, the amount field at 8 and the button at 9). Those
     * slots are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline16, 10);
        sViewsWithIds.put(R.id.guideline17, 11);
        sViewsWithIds.put(R.id.graySpacing, 12);
        sViewsWithIds.put(R.id.infoLabelGroup, 13);
        sViewsWithIds.put(R.id.tvAccount, 14);
        sViewsWithIds.put(R.id.tvBankName, 15);
        sViewsWithIds.put(R.id.accountGroup, 16);
        sViewsWithIds.put(R.id.bankNameGroup, 17);
        sViewsWithIds.put(R.id.achLabelsGroup, 18);
        sViewsWithIds.put(R.id.barrier4, 19);
        sViewsWithIds.put(R.id.barrier5, 20);
        sViewsWithIds.put(R.id.tvWageringBalance, 21);
        sViewsWithIds.put(R.id.tvUnclearedFunds, 22);
        sViewsWithIds.put(R.id.tvAvailableForWithdrawal, 23);
        sViewsWithIds.put(R.id.graySpacing2, 24);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AccountWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 25 slots: 0 is the root, 1 to 9 are the views given text, and 10 to 24 are
        // the guidelines, groups, barriers, spacers and labels listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public AccountWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for one superclass parameter, so the order must match that
        // constructor. If it is changed on either side, text goes to the wrong view or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.valvivo.alvenix.view.currencyfield.CurrencyField) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the root and on the nine views that receive text.
        this.continueButton.setTag(null);
        this.amountField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText.setTag(null);
        this.availableWithdrawalText.setTag(null);
        this.bankNameText.setTag(null);
        this.unclearedFundsText.setTag(null);
        this.wageringBalanceText.setTag(null);
        this.enterWithdrawalAmountText.setTag(null);
        this.withdrawalHeaderText.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 2, the full-refresh bit that passes the 0x3 test.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable. Other ids return false and change nothing, and a value of the
     * wrong type for id 1 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the translations variable
        if (1 == variableId) {
            setTranslations((Translations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            // Bit 1 records a translations change. It is ORed in so a pending full refresh stays
            // set: 2 becomes 3.
            mDirtyFlags |= 1L;
        }
        // Tells property-change listeners that property 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any update made during binding for the next pass.
            mDirtyFlags = 0;
        }
        Translations Translations = this.mTranslations;
        java.lang.String translationsAvailableWithdrawal = null;
        java.lang.String translationsEnterWithdrawalAmount = null;
        java.lang.String translationsWageringBalance = null;
        java.lang.String translationsAccount = null;
        java.lang.String translationsUnclearedFunds = null;
        java.lang.String translationsBank = null;
        java.lang.String translationsTapToEnterAmount = null;
        java.lang.String translationsWithdrawalHeader = null;
        java.lang.String translationsContinue = null;

        // Either bit (1 for translations, 2 for full refresh) triggers the reads. With flags of 0,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Translations all nine strings stay null and are still written below,
                // so every label, the button and the hint are set from null.
                if (Translations != null) {
                    // read translations.availableWithdrawal
                    translationsAvailableWithdrawal = Translations.getAvailableWithdrawal();
                    // read translations.enterWithdrawalAmount
                    translationsEnterWithdrawalAmount = Translations.getEnterWithdrawalAmount();
                    // read translations.wageringBalance
                    translationsWageringBalance = Translations.getWageringBalance();
                    // read translations.account
                    translationsAccount = Translations.getAccount();
                    // read translations.unclearedFunds
                    translationsUnclearedFunds = Translations.getUnclearedFunds();
                    // read translations.bank
                    translationsBank = Translations.getBank();
                    // read translations.tapToEnterAmount
                    translationsTapToEnterAmount = Translations.getTapToEnterAmount();
                    // read translations.withdrawalHeader
                    translationsWithdrawalHeader = Translations.getWithdrawalHeader();
                    // read translations.continueWord
                    translationsContinue = Translations.getContinueWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hint goes through the CurrencyField's own setHint, while the other eight strings
            // go through TextViewBindingAdapter.setText.
            this.amountField.setHint(translationsTapToEnterAmount);
            TextViewBindingAdapter.setText(this.accountText, translationsAccount);
            TextViewBindingAdapter.setText(this.availableWithdrawalText, translationsAvailableWithdrawal);
            TextViewBindingAdapter.setText(this.bankNameText, translationsBank);
            TextViewBindingAdapter.setText(this.continueButton, translationsContinue);
            TextViewBindingAdapter.setText(this.unclearedFundsText, translationsUnclearedFunds);
            TextViewBindingAdapter.setText(this.wageringBalanceText, translationsWageringBalance);
            TextViewBindingAdapter.setText(this.enterWithdrawalAmountText, translationsEnterWithdrawalAmount);
            TextViewBindingAdapter.setText(this.withdrawalHeaderText, translationsWithdrawalHeader);
        }
    }
}
