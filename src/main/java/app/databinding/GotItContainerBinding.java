/*
 * Abstract data-binding base for a layout with a container and a translations model. Concrete
 * subclasses implement setTranslations to store the model and bind texts from it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public abstract class GotItContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * Holds the current translations for subclasses to read when binding; it is not set here.
     */
    public Translations mTranslations;

    public GotItContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 GotItButton btnGotIt, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setTranslations(Translations translations);
}
