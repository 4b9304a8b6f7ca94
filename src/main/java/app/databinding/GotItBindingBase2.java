/*
 * Abstract binding base for a got-it layout that stores the LinearLayout and a public Translations
 * field, and leaves setTranslations to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class GotItBindingBase2 extends ViewDataBinding {
    public final android.widget.LinearLayout gotItLayout;

    public Translations translations;

    public GotItBindingBase2(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.valvivo.alvenix.view.GotItButton countdownGotIt,
        android.widget.LinearLayout gotItLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItLayout = gotItLayout;
    }
    public abstract void setTranslations(Translations Translations);
}
