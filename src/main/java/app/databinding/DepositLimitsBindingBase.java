/*
 * Declares the view fields and the translations holder for the deposit-limits binding. A concrete
 * subclass supplies the views from its bindings array and implements setTranslations to trigger
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public abstract class DepositLimitsBindingBase extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final CurrencyField depositAmount;
    public final TextView maxInstantPrice;
    public final TextView pendingDepositsPrice;
    public final TextView selectDepositAmount;
    /**
     * Read by the subclass in executeBindings; assigning it directly raises no dirty flag, so
     * setTranslations is what makes a change show.
     */
    public Translations mTranslations;

    public Translations getTranslations() {
        return mTranslations;
    }
    public final TextView transferLimitPrice;

    public abstract void setTranslations(Translations Translations);

    /**
     * Keeps six of the seventeen views passed in. By argument, transferLimitPrice receives the
     * transferLimit argument and maxInstantPrice the maxInstant argument, while the arguments
     * named transferLimitPrice and maximumInstant are not stored.
     */
    public DepositLimitsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueButton, CurrencyField depositAmount, View graySpacing, View graySpacing2, Guideline guideline13, Guideline guideline15, GridView gvDepositAmounts, Group limitsGroup, LinearLayout linearLayout, TextView selectDepositAmount, TextView tvDepositInfo, TextView transferLimit, TextView maximumInstant, TextView maxInstant, TextView pendingDeposits, TextView pendingDepositsPrice, TextView transferLimitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.depositAmount = depositAmount;
        this.selectDepositAmount = selectDepositAmount;
        this.maxInstantPrice = maxInstant;
        this.pendingDepositsPrice = pendingDepositsPrice;
        this.transferLimitPrice = transferLimit;
    }
}
