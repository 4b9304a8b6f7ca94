/*
 * Abstract base for the got-it binding; it holds the current translations and leaves
 * setTranslations, which also marks the binding dirty, to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class GotItBindingBase extends ViewDataBinding {
    public Translations translations;

    public abstract void setTranslations(Translations Translations);

    public GotItBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
