/*
 * Abstract base for a payment layout with a constraint root and three text views, plus a
 * translations model. Subclasses implement setTranslations to store the model and bind texts from
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class TitledPaymentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView footerText;
    /**
     * Not set here. Subclasses assign it in setTranslations.
     */
    public Translations mTranslations;

    public TitledPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout,
                                TextView labelText, TextView valueText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        // The subtitleText argument is stored as footerText, so callers reach that view through
        // footerText.
        this.footerText = subtitleText;
    }

    public abstract void setTranslations(Translations translations);
}
