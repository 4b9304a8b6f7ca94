/*
 * Abstract base for an info binding that keeps the title, subtitle and body text views and a
 * translations field, leaving setTranslations to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

public abstract class InfoBindingBase extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView subtitleText;
    public Translations mTranslations;
    public final TextView titleText;

    public abstract void setTranslations(Translations Translations);

    /**
     * Of the fourteen views passed in, only titleText, subtitleText and bodyText are stored; the
     * barriers, close and action buttons, icon, and the label and bonus texts are not kept.
     */
    public InfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Barrier buttonBarrier, Barrier titleBarrier, ImageButton closeButton, MaterialButton actionButton, ImageView icon, TextView labelText, TextView titleText, TextView labelText1, TextView bnsExpiredText, TextView subtitleText, TextView labelText2, TextView bonusDepositedText, TextView bodyText, TextView labelText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }
}
