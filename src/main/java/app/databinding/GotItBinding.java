/*
 * Abstract binding that keeps its LinearLayout argument as rootLayout and holds a Translations
 * field, leaving setTranslations for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public abstract class GotItBinding extends ViewDataBinding {

    public Translations mTranslations;
    public final LinearLayout rootLayout;

    public GotItBinding(Object obj, View view, int i, GotItButton gotItButton, LinearLayout linearLayout) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
    }

    public abstract void setTranslations(Translations translations);
}
