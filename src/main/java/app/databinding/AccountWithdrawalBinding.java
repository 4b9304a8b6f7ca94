/*
 * Abstract base binding for the withdrawal amount screen: the constructor takes every view of the
 * layout in a fixed positional order and keeps the continue button, the amount field and the label
 * and header text views as public final fields. The translations value is held in the public
 * mTranslations field, and setTranslations is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

/**
 * Base of the withdrawal amount screen (fragment_withdrawal_amount). The parameters follow the
 * view ids in alphabetical order; only the views the binding writes to are kept.
 */
public abstract class AccountWithdrawalBinding extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final CurrencyField amountField;
    /**
     * Each text field is bound to the label view, not the value view beside it: accountText gets
     * tvAccountLabel, while tvAccount is passed in but not kept.
     */
    public final TextView accountText;
    public final TextView availableWithdrawalText;
    public final TextView bankNameText;
    public final TextView unclearedFundsText;
    public final TextView wageringBalanceText;
    public final TextView enterWithdrawalAmountText;
    /**
     * withdrawalHeaderText is taken from tvWithdrawalInfo, the only stored text view whose id has
     * no Label suffix.
     */
    public final TextView withdrawalHeaderText;

    public Translations mTranslations;

    /**
     * Arguments are positional, so a caller must pass all 24 views in exactly this order; swapping
     * two TextViews still compiles but stores the wrong view.
     */
    public AccountWithdrawalBinding(Object bindingComponent, View root, int localFieldCount
        , Group accountGroup
        , Group achLabelsGroup
        , Group bankNameGroup
        , Barrier barrier4
        , Barrier barrier5
        , MaterialButton btnContinue
        , CurrencyField currencyFieldWithdrawalAmount
        , View graySpacing
        , View graySpacing2
        , Guideline guideline16
        , Guideline guideline17
        , Group infoLabelGroup
        , TextView tvAccount
        , TextView tvAccountLabel
        , TextView tvAvailableForWithdrawal
        , TextView tvAvailableForWithdrawalLabel
        , TextView tvBankName
        , TextView tvBankNameLabel
        , TextView tvUnclearedFunds
        , TextView tvUnclearedFundsLabel
        , TextView tvWageringBalance
        , TextView tvWageringBalanceLabel
        , TextView tvWithdrawalAmountLabel
        , TextView tvWithdrawalInfo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = btnContinue;
        this.amountField = currencyFieldWithdrawalAmount;
        this.accountText = tvAccountLabel;
        this.availableWithdrawalText = tvAvailableForWithdrawalLabel;
        this.bankNameText = tvBankNameLabel;
        this.unclearedFundsText = tvUnclearedFundsLabel;
        this.wageringBalanceText = tvWageringBalanceLabel;
        this.enterWithdrawalAmountText = tvWithdrawalAmountLabel;
        this.withdrawalHeaderText = tvWithdrawalInfo;
    }

    public abstract void setTranslations(Translations translations);
}
