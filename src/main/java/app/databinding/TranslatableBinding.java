/*
 * Abstract base for bindings that carry only a translations model. Subclasses store it in the
 * public field and bind texts from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class TranslatableBinding extends ViewDataBinding {
    public Translations translations;

    public TranslatableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTranslations(Translations translations);
}
