/*
 * Base binding for a layout with a GotItButton and a LinearLayout container. The constructor keeps
 * the container but not the button, and subclasses implement setTranslations() for the shared
 * translations field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public abstract class GotItLayoutBaseBinding extends ViewDataBinding {


    public final LinearLayout container;
    public Translations translations;

    public GotItLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount
        , GotItButton gotItButton
        , LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setTranslations(Translations Translations);

}
