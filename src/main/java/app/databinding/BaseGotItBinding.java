/*
 * Abstract binding base that holds the container layout and the last translations set. Subclasses
 * implement setTranslations to store the value and rewrite their title and subtitle texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

abstract public class BaseGotItBinding extends ViewDataBinding {
    public Translations mTranslations;
    public final LinearLayout container;

    public BaseGotItBinding(Object _bindingComponent, View _root, int _localFieldCount, GotItButton gotitbutton, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setTranslations(Translations translations);
}
