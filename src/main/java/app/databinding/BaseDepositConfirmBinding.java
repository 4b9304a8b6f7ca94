/*
 * Abstract base binding for the ACH deposit confirmation screen with the same 22-view constructor
 * as BankDepositBindingBase, keeping the confirm button and ten label and info text views. It
 * differs in storing tvDepositInfo1 as bankAchHeaderText and in naming its value field
 * translations instead of mTranslations, with no abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

/**
 * Base of the ACH deposit confirmation screen (fragment_deposit_ach_confirmation). The parameters
 * follow the view ids in alphabetical order; only the views the binding writes to are kept. The
 * binding has no setTranslations, so translations stays as set here.
 */
public abstract class BaseDepositConfirmBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final TextView accountNumberInfoText;
    public final TextView amountToDepositText;
    public final TextView bankNameText;
    public final TextView bankAchHeaderText;
    public final TextView bankPaymentHeaderText;
    public final TextView pleaseNoteText;
    public final TextView depositingFromText;
    public final TextView feeText;
    public final TextView routingNumberText;
    public final TextView totalDueText;

    /**
     * Public and not final, so any code holding the binding can assign it; nothing in this class
     * reads it.
     */
    public Translations translations;

    /**
     * tvAccountNumberLabel precedes tvAccountNumber in this list, while the amount pair runs value
     * first and label second, so positional callers must keep this exact order.
     */
    public BaseDepositConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier4
        , MaterialButton btnConfirm
        , View graySpacing
        , Guideline guideline16
        , Guideline guideline17
        , TextView tvAccountNumberLabel
        , TextView tvAccountNumber
        , TextView tvAmountToDeposit
        , TextView tvAmountToDepositLabel
        , TextView tvBankName
        , TextView tvBankNameLabel
        , TextView tvDepositInfo1
        , TextView tvDepositInfo2
        , TextView tvDepositInfo3
        , TextView tvDepositingFrom
        , TextView tvDepositingFromLabel
        , TextView tvFee
        , TextView tvFeeLabel
        , TextView tvRoutingNumber
        , TextView tvRoutingNumberLabel
        , TextView tvTotalDue
        , TextView tvTotalDueLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = btnConfirm;
        this.accountNumberInfoText = tvAccountNumberLabel;
        this.amountToDepositText = tvAmountToDepositLabel;
        this.bankNameText = tvBankNameLabel;
        // The three info views map in order to the ACH header, the payment header and the note
        // text.
        this.bankAchHeaderText = tvDepositInfo1;
        this.bankPaymentHeaderText = tvDepositInfo2;
        this.pleaseNoteText = tvDepositInfo3;
        this.depositingFromText = tvDepositingFromLabel;
        this.feeText = tvFeeLabel;
        this.routingNumberText = tvRoutingNumberLabel;
        this.totalDueText = tvTotalDueLabel;
    }
}
