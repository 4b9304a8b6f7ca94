/*
 * Holds the views of a bet-cancellation card that BetCancelBinding fills with translated text: the
 * card, two buttons, a checkbox and three TextViews. Of the nineteen views the constructor
 * receives, only those seven are stored. The guidelines, dividers, group, progress indicator,
 * result image and remaining labels are accepted and dropped. setTranslations() is abstract and
 * implemented by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

public abstract class BetCancelBaseBinding extends ViewDataBinding {


    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final CardView cardView;
    public final CheckBox doNotShowCheckBox;
    public final TextView confirmBetCancellationText;
    public final TextView totalBetsText;
    public final TextView totalText;
    /**
     * Public and mutable; BetCancelBinding writes it outside its lock and copies it into a local
     * before each binding pass.
     */
    public Translations translations;

    public BetCancelBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton cancelButton
        , MaterialButton confirmButton
        , CardView cardView
        , CheckBox doNotShowCheckBox
        , Group contentGroup
        , View divider1
        , View divider2
        , Guideline endGuideline
        , ImageView ivResult
        , ProgressBar progressIndicator
        , Guideline startGuideline
        , TextView confirmBetCancellationText
        , TextView tvMineTia
        , TextView tvErrorMessage
        , TextView tvPelnoRiaName
        , TextView tvTotalBets
        , TextView totalBetsText
        , TextView tvTotalCost
        , TextView totalText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.cardView = cardView;
        this.doNotShowCheckBox = doNotShowCheckBox;
        this.confirmBetCancellationText = confirmBetCancellationText;
        this.totalBetsText = totalBetsText;
        this.totalText = totalText;
    }

    public abstract void setTranslations(Translations Translations);

}
