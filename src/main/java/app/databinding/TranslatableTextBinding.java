/*
 * Abstract base for a binding built around one translatable text view. Subclasses supply
 * setTranslations to bind the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class TranslatableTextBinding extends ViewDataBinding {
    public TranslatableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView translationsText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTranslations(Translations translations);
}
