/*
 * Abstract base binding for the wager confirmation dialog that receives all 27 dialog views in a
 * fixed positional order and keeps only the cancel and confirm buttons, the do-not-show check box
 * and seven label views. The result image, progress indicator, error message and value views are
 * passed in but not stored. Subclasses implement setTranslations, and the translations field holds
 * the value.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

/**
 * Base of the wager confirmation dialog (wager_confirmation_dialog). The parameters follow the
 * view ids in alphabetical order; only the views the binding writes to are kept.
 */
public abstract class BaseJalveDorItemBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    /**
     * The check box is the only input besides the two buttons that stays reachable through this
     * binding.
     */
    public final CheckBox doNotShowCheckBox;
    public final TextView baseAmountText;
    public final TextView confirmBetSelectionsText;
    public final TextView betTypeText;
    public final TextView raceText;
    public final TextView selectionsText;
    public final TextView totalBetsLabelText;
    public final TextView totalCostLabelText;

    public Translations translations;

    public BaseJalveDorItemBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , MaterialButton btnCancel
        , MaterialButton btnConfirm
        , CheckBox chbDoNotShowConfirmation
        , Group contentGroup
        , View divider1
        , View divider2
        , Guideline endGuideline
        , ImageView ivResult
        , ProgressBar progressIndicator
        , Guideline startGuideline
        , TextView tvBaseAmount
        , TextView tvBaseAmountLabel
        , TextView tvBetConfirmationLabel
        , TextView tvBetType
        , TextView tvBetTypeLabel
        , TextView tvErrorMessage
        , TextView tvPelnoRiaName
        , TextView tvRaceLabel
        , TextView tvRaceNumber
        , TextView tvSelections
        , TextView tvSelectionsHelper
        , TextView tvSelectionsLabel
        , TextView tvTotalBets
        , TextView tvTotalBetsLabel
        , TextView tvTotalCost
        , TextView tvTotalCostLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnCancel;
        this.confirmButton = btnConfirm;
        this.doNotShowCheckBox = chbDoNotShowConfirmation;
        this.baseAmountText = tvBaseAmountLabel;
        // confirmBetSelectionsText is fed from tvBetConfirmationLabel; the field name differs from
        // the view id, so look here when tracing which view a field holds.
        this.confirmBetSelectionsText = tvBetConfirmationLabel;
        this.betTypeText = tvBetTypeLabel;
        this.raceText = tvRaceLabel;
        this.selectionsText = tvSelectionsLabel;
        // Total bets and total cost keep only their labels; tvTotalBets and tvTotalCost, which sit
        // just before them in the list, are dropped.
        this.totalBetsLabelText = tvTotalBetsLabel;
        this.totalCostLabelText = tvTotalCostLabel;
    }

    public abstract void setTranslations(Translations translations);
}
