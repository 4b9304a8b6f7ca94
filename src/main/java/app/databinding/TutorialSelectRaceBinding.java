/*
 * An abstract binding for the race-selection tutorial layout. It exposes the action button, three
 * text views and the root ConstraintLayout, along with the Translations value shown in them.
 * TutorialSelectRaceBindingImpl supplies the views and implements setTranslations.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public abstract class TutorialSelectRaceBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView headerText;

    public final TextView infoText;

    /**
     * Starts null; the implementation sets it in setTranslations and reads it in executeBindings.
     */
    public Translations mTranslations;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * The argument order is fixed; TutorialSelectRaceBindingImpl passes slot 5 first and the root
     * layout from slot 0 last.
     */
    public TutorialSelectRaceBinding(Object _bindingComponent, View _root, int _localFieldCount, GotItButton btnWagerRacesSelectGotIt, Button actionButton, TextView headerText, TextView infoText, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.infoText = infoText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /**
     * In TutorialSelectRaceBindingImpl, storing the value marks bit 1 dirty and schedules a
     * rebind.
     */
    public abstract void setTranslations(Translations translations);
}
