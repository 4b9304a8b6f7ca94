/*
 * Gives subclasses the three main buttons and a place for translations. The subclass's
 * setTranslations stores the value and rebinds each button's title and description.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.main.alvenix.main.AlveNixMainButton;

/**
 * Binding base for three AlveNixMainButton views. The progress bar passed to the constructor
 * is not stored.
 */
abstract public class BaseMainButtonsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setTranslations and read on the next executeBindings. It may be
     * null, and then the buttons are bound with null texts.
     */
    public Translations mTranslations;
    public final AlveNixMainButton firstButton;
    public final AlveNixMainButton secondButton;
    public final AlveNixMainButton thirdButton;

    public BaseMainButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, AlveNixMainButton firstButton, AlveNixMainButton secondButton, AlveNixMainButton thirdButton, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setTranslations(Translations translations);
}
