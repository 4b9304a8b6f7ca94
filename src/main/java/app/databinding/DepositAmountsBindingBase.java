/*
 * Base for the deposit-amount binding: it holds the six views whose text the subclass sets, plus
 * the mTranslations field that the subclass's executeBindings reads. The constructor receives all
 * sixteen mapped views in a fixed order that the subclass must match, and it passes the root and
 * local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class DepositAmountsBindingBase extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton continueButton;
    public final com.valvivo.alvenix.view.currencyfield.CurrencyField amountField;
    public final android.widget.TextView selectAmountLabel;
    public final android.widget.TextView transferLimitLabel;
    public final android.widget.TextView maxInstantLabel;
    public final android.widget.TextView previousDepositsLabel;

    /**
     * Public field; assigning it sets no dirty bit, so a rebind must be requested before the
     * change reaches the views.
     */
    public Translations mTranslations;

    /**
     * The subclass passes 0 for _localFieldCount, so ViewDataBinding keeps no slots for observed
     * local fields.
     */
    public DepositAmountsBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.google.android.material.button.MaterialButton continueButton,
        com.valvivo.alvenix.view.currencyfield.CurrencyField amountField,
        View graySpacing,
        View graySpacing2,
        androidx.constraintlayout.widget.Guideline guideline13,
        androidx.constraintlayout.widget.Guideline guideline15,
        android.widget.GridView gvDepositAmounts,
        android.widget.LinearLayout linearLayout,
        android.widget.TextView selectAmountLabel,
        android.widget.TextView tvDepositInfo,
        android.widget.TextView transferLimitLabel,
        android.widget.TextView tvMaximumInstant,
        android.widget.TextView maxInstantLabel,
        android.widget.TextView pendingDepositsLabel,
        android.widget.TextView previousDepositsLabel,
        android.widget.TextView transferLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.amountField = amountField;
        this.selectAmountLabel = selectAmountLabel;
        this.transferLimitLabel = transferLimitLabel;
        this.maxInstantLabel = maxInstantLabel;
        this.previousDepositsLabel = previousDepositsLabel;
    }
}
