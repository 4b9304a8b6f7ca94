/*
 * Abstract binding base for an options screen. It stores a continue button, two check boxes and
 * four labels, plus a public Translations field, and declares setTranslations for the concrete
 * binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class OptionsBindingBase extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton continueButton;
    public final android.widget.CheckBox optionOne;
    public final android.widget.CheckBox optionTwo;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;

    public Translations translations;

    /**
     * Takes fourteen views in a fixed order and keeps seven of them; a concrete binding must pass
     * them in this order, because the two check boxes, like the four labels, share a type and a
     * swap would still compile.
     */
    public OptionsBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.google.android.material.button.MaterialButton continueButton,
        android.widget.ImageButton btnBack,
        android.widget.CheckBox optionOne,
        android.widget.CheckBox optionTwo,
        android.view.View view,
        android.view.View view2,
        androidx.constraintlayout.widget.Guideline guideline7,
        androidx.constraintlayout.widget.Guideline guideline8,
        android.widget.Spinner spOptionOne,
        android.widget.Spinner spOptionTwo,
        android.widget.TextView labelOne,
        android.widget.TextView labelTwo,
        android.widget.TextView labelThree,
        android.widget.TextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
    public abstract void setTranslations(Translations Translations);
}
