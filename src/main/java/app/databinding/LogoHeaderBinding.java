/*
 * Abstract binding for a logo header that keeps the access-your-account text view and a
 * Translations slot, with setTranslations left to LogoHeaderBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class LogoHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView accessYourAccountText;
    /**
     * Read by the subclass's executeBindings for both header texts.
     */
    public Translations translations;

    public abstract void setTranslations(Translations translations);

    public LogoHeaderBinding(
            Object obj,
            View view,
            int i,
            AppCompatImageView logoImage,
            AppCompatTextView accessYourAccountText) {

        super(obj, view, i);

        this.accessYourAccountText = accessYourAccountText;

    }
}
