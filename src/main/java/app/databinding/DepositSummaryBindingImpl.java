/*
 * Binds a deposit summary layout whose static labels and done button take their text from a
 * Translations object. The constructor maps 22 views, passes them all to the base class and clears
 * lookup tags on the eight views that receive text. Each pass after construction or
 * setTranslations reads eight strings from the translations and writes each into its matching
 * view. All eight strings are null when translations is null. Views found by id, such as the
 * deposit date and time fields, are passed to the base class and get no text from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class DepositSummaryBindingImpl extends DepositSummaryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 21 hold views with no lookup tag, found by id. Slots 0 to 8 come from tagged
        // views, with slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline18, 9);
        sViewsWithIds.put(R.id.guideline19, 10);
        sViewsWithIds.put(R.id.graySpacing, 11);
        sViewsWithIds.put(R.id.tvDepositDate, 12);
        sViewsWithIds.put(R.id.tvDepositTime, 13);
        sViewsWithIds.put(R.id.tvTransactionId, 14);
        sViewsWithIds.put(R.id.tvReferenceNumber, 15);
        sViewsWithIds.put(R.id.barrier4, 16);
        sViewsWithIds.put(R.id.tvAccount, 17);
        sViewsWithIds.put(R.id.tvBank, 18);
        sViewsWithIds.put(R.id.barrier6, 19);
        sViewsWithIds.put(R.id.tvDeposit, 20);
        sViewsWithIds.put(R.id.tvTotal, 21);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DepositSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root, eight tagged views and thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DepositSummaryBindingImpl(DataBindingComponent _componentmRoot, View _bindingmRoot, Object[] _bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Each cast must
        // match both the view type in its slot and the parameter's position.
        super(_componentmRoot, _bindingmRoot, 0
            , (androidx.constraintlayout.widget.Barrier) _bindings[16]
            , (androidx.constraintlayout.widget.Barrier) _bindings[19]
            , (MaterialButton) _bindings[8]
            , (View) _bindings[11]
            , (androidx.constraintlayout.widget.Guideline) _bindings[9]
            , (androidx.constraintlayout.widget.Guideline) _bindings[10]
            , (TextView) _bindings[17]
            , (TextView) _bindings[4]
            , (TextView) _bindings[18]
            , (TextView) _bindings[5]
            , (TextView) _bindings[20]
            , (TextView) _bindings[12]
            , (TextView) _bindings[6]
            , (TextView) _bindings[13]
            , (TextView) _bindings[15]
            , (TextView) _bindings[3]
            , (TextView) _bindings[1]
            , (TextView) _bindings[21]
            , (TextView) _bindings[7]
            , (TextView) _bindings[14]
            , (TextView) _bindings[2]
            );
        // Only the root and the eight views bound to translations carried lookup tags. The
        // id-mapped views have none to clear.
        this.doneText.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.accountText.setTag(null);
        this.bankText.setTag(null);
        this.depositText.setTag(null);
        this.referenceNumberText.setTag(null);
        this.bankPaymentSummaryHeaderText.setTag(null);
        this.totalIncludedFeesText.setTag(null);
        this.transactionIdText.setTag(null);
        setRootTag(_bindingmRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Drops any other pending bits and keeps only 0x2, which still passes the 0x3 test in
            // executeBindings.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so only this binding's own flags decide the answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 bit. Repeated calls before a pass bind only the
            // last value.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent setTranslations call sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = this.translations;
        java.lang.String translationsDone = null;
        java.lang.String translationsTransactionID = null;
        java.lang.String translationsAccount = null;
        java.lang.String translationsBank = null;
        java.lang.String translationsReferenceNumber = null;
        java.lang.String translationsBankPaymentSummaryHeader = null;
        java.lang.String translationsDeposit = null;
        java.lang.String translationsTotalIncludedFees = null;

        // Example: setTranslations on a new binding turns the flags into 0x2 | 0x1 = 0x3 before
        // the first pass. 0x3 & 0x3 is nonzero, so all eight views are written once in that pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null translations every string stays null and all eight views are cleared. A
            // non-null object that returns null for one getter clears only that view.
            if (translations != null) {
                translationsDone = translations.getDone();
                translationsTransactionID = translations.getTransactionID();
                translationsAccount = translations.getAccount();
                translationsBank = translations.getBank();
                translationsReferenceNumber = translations.getReferenceNumber();
                translationsBankPaymentSummaryHeader = translations.getBankPaymentSummaryHeader();
                translationsDeposit = translations.getDeposit();
                translationsTotalIncludedFees = translations.getTotalIncludedFees();
            }

            // All eight views are written together, so a change to any single translation rewrites
            // the whole group.
            TextViewBindingAdapter.setText(this.doneText, translationsDone);
            TextViewBindingAdapter.setText(this.accountText, translationsAccount);
            TextViewBindingAdapter.setText(this.bankText, translationsBank);
            TextViewBindingAdapter.setText(this.depositText, translationsDeposit);
            TextViewBindingAdapter.setText(this.referenceNumberText, translationsReferenceNumber);
            TextViewBindingAdapter.setText(this.bankPaymentSummaryHeaderText, translationsBankPaymentSummaryHeader);
            TextViewBindingAdapter.setText(this.totalIncludedFeesText, translationsTotalIncludedFees);
            TextViewBindingAdapter.setText(this.transactionIdText, translationsTransactionID);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
