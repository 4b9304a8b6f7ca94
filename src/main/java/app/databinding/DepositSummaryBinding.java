/*
 * Abstract base binding for the deposit summary screen that receives 21 views positionally and
 * keeps the done button and seven label or heading text views; the value views, including the
 * deposit date and time, are passed in but not stored. Subclasses implement setTranslations, with
 * the translations field holding the value.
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
 * Base of the deposit summary screen (fragment_deposit_summary). The parameters follow the view
 * ids in alphabetical order; only the views the binding writes to are kept.
 */
public abstract class DepositSummaryBinding extends ViewDataBinding {
    /**
     * doneText holds the MaterialButton, not a TextView, despite its name.
     */
    public final MaterialButton doneText;
    public final TextView accountText;
    public final TextView bankText;
    public final TextView depositText;
    public final TextView referenceNumberText;
    public final TextView bankPaymentSummaryHeaderText;
    public final TextView totalIncludedFeesText;
    public final TextView transactionIdText;

    public Translations translations;

    /**
     * tvDepositDate and tvDepositTime sit between tvDeposit and tvDepositLabel, so a positional
     * caller that assumes value-label pairs would shift every later argument.
     */
    public DepositSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier4
        , Barrier barrier6
        , MaterialButton btnDone
        , View graySpacing
        , Guideline guideline18
        , Guideline guideline19
        , TextView tvAccount
        , TextView tvAccountLabel
        , TextView tvBank
        , TextView tvBankLabel
        , TextView tvDeposit
        , TextView tvDepositDate
        , TextView tvDepositLabel
        , TextView tvDepositTime
        , TextView tvReferenceNumber
        , TextView tvReferenceNumberLabel
        , TextView tvSummary
        , TextView tvTotal
        , TextView tvTotalLabel
        , TextView tvTransactionId
        , TextView tvTransactionIdLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.doneText = btnDone;
        this.accountText = tvAccountLabel;
        this.bankText = tvBankLabel;
        this.depositText = tvDepositLabel;
        this.referenceNumberText = tvReferenceNumberLabel;
        // The header field takes tvSummary and the fees field takes tvTotalLabel, ids that don't
        // follow the field names.
        this.bankPaymentSummaryHeaderText = tvSummary;
        this.totalIncludedFeesText = tvTotalLabel;
        this.transactionIdText = tvTransactionIdLabel;
    }

    public abstract void setTranslations(Translations translations);
}
