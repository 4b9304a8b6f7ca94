/*
 * Abstract holder for a layout with an amount field, fee, total, balance and hint texts. It stores
 * six of the seventeen views it receives, exposes the Translations variable through
 * getTranslations, and leaves setTranslations to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WagerBinding extends ViewDataBinding {
    public WagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.valvivo.alvenix.screen.wager.WagerActionButton actionButton
        , com.valvivo.alvenix.view.currencyfield.CurrencyField amountField
        , android.view.View divider
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Barrier hintsBarrier
        , android.widget.ProgressBar progressIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout centerFrame
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView feeText
        , android.widget.TextView totalText
        , android.widget.TextView balanceText
        , android.widget.TextView balanceTitle
        , android.widget.TextView errorText
        , android.widget.TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.amountField = amountField;
        this.feeText = feeText;
        this.totalText = totalText;
        // The balanceText field is assigned the balanceTitle argument; the balanceText argument
        // itself is not stored.
        this.balanceText = balanceTitle;
        this.hintText = hintText;
    }
    /**
     * Holds whatever a subclass assigns; the field defaults to null.
     */
    public com.valvivo.alvenix.model.app.Translations mTranslations;

    /**
     * Returns the field as is, null until something assigns it.
     */
    public com.valvivo.alvenix.model.app.Translations getTranslations() {
        return mTranslations;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.valvivo.alvenix.view.currencyfield.CurrencyField amountField;
    public final android.widget.TextView feeText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView hintText;
    /**
     * Sets the given variable with data binding.
     */
    public abstract void setTranslations(com.valvivo.alvenix.model.app.Translations Translations);

}
