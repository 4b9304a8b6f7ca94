/*
 * Abstract holder for a title layout. It stores the primary TextView, does not store the subtitle
 * view passed in, and leaves setTranslations to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryText
        , android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
    }
    public com.valvivo.alvenix.model.app.Translations mTranslations;
    public final android.widget.TextView primaryText;
    /**
     * Sets the given variable with data binding.
     */
    public abstract void setTranslations(com.valvivo.alvenix.model.app.Translations Translations);

}
