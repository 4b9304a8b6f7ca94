/*
 * Abstract binding base that holds the currency field, its label and the last translations given.
 * It leaves setTranslations to the subclass, which stores the translations and rebinds the hint
 * and label text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

abstract public class BaseCurrencyFieldBinding extends ViewDataBinding {
    public Translations mTranslations;
    public final CurrencyField currencyField;
    public final TextView label;

    public BaseCurrencyFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, CurrencyField currencyField, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyField = currencyField;
        this.label = label;
    }

    public abstract void setTranslations(Translations translations);
}
