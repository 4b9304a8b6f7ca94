/*
 * Fills the labels, continue button and amount-field hint of a deposit-amount screen from a
 * Translations object through the data-binding dirty-flag cycle. The constructor maps a 17-slot
 * view array, passes the slots to the base class, clears the tags on the six text-bearing views
 * and the root, and calls invalidateAll. executeBindings takes and clears the flags under lock
 * and, when bit 0x1 or 0x2 is set, reads six strings from mTranslations and writes them.
 * mTranslations is a plain base-class field, so after assigning it, invalidateAll is the call here
 * that marks the views dirty and schedules a pass.
 */
package app.databinding;

import android.view.View;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class DepositAmountsBinding extends app.databinding.DepositAmountsBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
/**
 * Slots 7–16 are filled by view id; slots 0–6 (the root, the four labels, the amount field and the
 * button) come from binding tags.
 */
public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(R.id.guideline13, 7);
    sViewsWithIds.put(R.id.guideline15, 8);
    sViewsWithIds.put(R.id.tvDepositInfo, 9);
    sViewsWithIds.put(R.id.graySpacing, 10);
    sViewsWithIds.put(R.id.linearLayout, 11);
    sViewsWithIds.put(R.id.tvTransferLimit, 12);
    sViewsWithIds.put(R.id.tvPendingDeposits, 13);
    sViewsWithIds.put(R.id.tvMaximumInstant, 14);
    sViewsWithIds.put(R.id.graySpacing2, 15);
    sViewsWithIds.put(R.id.gvDepositAmounts, 16);
}
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // pending rebind bits; invalidateAll sets 0x2
    public long dirtyFlags = -1L;
    public DepositAmountsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// The size 17 is one more than the highest slot, 16.
this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DepositAmountsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Arguments follow the base constructor's parameter order, not slot order; for example
// selectAmountLabel is slot 4 and transferLimitLabel slot 1, so reordering either side puts text
// on the wrong label without any error, because both are TextViews.
super(bindingComponent, root, 0, 
(com.google.android.material.button.MaterialButton) bindings[6]
, (com.valvivo.alvenix.view.currencyfield.CurrencyField) bindings[5]
, (android.view.View) bindings[10]
, (android.view.View) bindings[15]
, (androidx.constraintlayout.widget.Guideline) bindings[7]
, (androidx.constraintlayout.widget.Guideline) bindings[8]
, (android.widget.GridView) bindings[16]
, (android.widget.LinearLayout) bindings[11]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[9]
, (android.widget.TextView) bindings[1]
, (android.widget.TextView) bindings[14]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[13]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[12]
);
// Tags are reset only on the views that mapBindings found by tag; the views found by id keep their
// tags.
this.continueButton.setTag(null);
this.amountField.setTag(null);
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
this.selectAmountLabel.setTag(null);
this.transferLimitLabel.setTag(null);
this.maxInstantLabel.setTag(null);
this.previousDepositsLabel.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first pass writes all six texts, as null if mTranslations
        // is still unset.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so an invalidateAll racing with this pass
        // leaves its bit set for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all six strings come from one object; a null value leaves all six strings
        // null.
        Translations translations = mTranslations;
        java.lang.String translationsContinueWord = null;
        java.lang.String translationsTapToEnterAmount = null;
        java.lang.String translationsMaxAvailableInstantly = null;
        java.lang.String translationsPreviousDeposits = null;
        java.lang.String translationsSelectDepositAmount = null;
        java.lang.String translationsInstantACHTransferLimit = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the strings are
        // read; a second call with the flags at 0 reads and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.continueWord
                    translationsContinueWord = translations.getContinueWord();
                    // read translations.tapToEnterAmount
                    translationsTapToEnterAmount = translations.getTapToEnterAmount();
                    // read translations.maxAvailableInstantly
                    translationsMaxAvailableInstantly = translations.getMaxAvailableInstantly();
                    // read translations.previousDeposits
                    translationsPreviousDeposits = translations.getPreviousDeposits();
                    // read translations.selectDepositAmount
                    translationsSelectDepositAmount = translations.getSelectDepositAmount();
                    // read translations.instantACHTransferLimit
                    translationsInstantACHTransferLimit = translations.getInstantACHTransferLimit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, translationsContinueWord);
            // The amount field receives its translation as a hint through its own setHint, not
            // through TextViewBindingAdapter, so it is set on every pass that passes the mask.
            this.amountField.setHint(translationsTapToEnterAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxInstantLabel, translationsMaxAvailableInstantly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previousDepositsLabel, translationsPreviousDeposits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAmountLabel, translationsSelectDepositAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferLimitLabel, translationsInstantACHTransferLimit);
        }
    }
}
