/*
 * Abstract base for a support-options binding that holds only the translations; neither support
 * button passed to the constructor is kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.TechnicalSupportButton;

public abstract class BaseSupportBinding extends ViewDataBinding {

    public Translations translations;

    public BaseSupportBinding(Object component, View root, int localFieldCount, TechnicalSupportButton emailButton, TechnicalSupportButton phoneButton) {
        super(component, root, localFieldCount);
    }

    public abstract void setTranslations(Translations translations);
}
