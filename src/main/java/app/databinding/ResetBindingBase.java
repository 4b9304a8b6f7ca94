/*
 * Declares the reset card's button and three label fields, plus a public translations field that
 * the concrete binding reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class ResetBindingBase extends ViewDataBinding {
    public final AppCompatTextView confirmationsText;
    public final AppCompatTextView firstLabel;
    public final Button resetButton;
    public final AppCompatTextView secondLabel;
    /**
     * Assigning this field does not mark the binding dirty; the subclass redraws only after
     * invalidateAll.
     */
    public Translations translations;

    /**
     * The closeIcon argument is not stored; the two confirmation text arguments become firstLabel
     * and secondLabel.
     */
    public ResetBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button resetButton, ImageView closeIcon, AppCompatTextView confirmationFirstText, AppCompatTextView confirmationsText, AppCompatTextView confrirmationSecondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.firstLabel = confirmationFirstText;
        this.confirmationsText = confirmationsText;
        this.secondLabel = confrirmationSecondText;
    }
}
