/*
 * An abstract binding for the PIN entry card. It holds the submit button, the two PIN inputs, the
 * card and two text views, plus the Translations value that subclasses bind into them.
 * PinEntryBindingImpl supplies the concrete constructor arguments and implements setTranslations.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.model.app.Translations;

public abstract class PinEntryBinding extends ViewDataBinding {

    public final Button submitButton;

    public final TextInputEditText confirmPinInput;

    public final TextInputEditText newPinInput;

    public final CardView cardView;

    public final AppCompatTextView newPinText;

    public final AppCompatTextView pinInfoText;

    /**
     * Starts null; PinEntryBindingImpl assigns it in setTranslations and reads it in
     * executeBindings.
     */
    public Translations mTranslations;

    /**
     * Receives nine views in a fixed order that PinEntryBindingImpl matches slot by slot; the
     * close image and the two input layouts are among them.
     */
    public PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, TextInputEditText confirmPinInput, TextInputEditText newPinInput, ImageView closeImage, TextInputLayout confirmPinLayout, TextInputLayout newPinLayout, CardView cardView, AppCompatTextView newPinText, AppCompatTextView pinInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.confirmPinInput = confirmPinInput;
        this.newPinInput = newPinInput;
        this.cardView = cardView;
        this.newPinText = newPinText;
        this.pinInfoText = pinInfoText;
    }

    /**
     * In PinEntryBindingImpl this stores the value, marks bit 1 dirty and requests a rebind.
     */
    public abstract void setTranslations(Translations translations);
}
