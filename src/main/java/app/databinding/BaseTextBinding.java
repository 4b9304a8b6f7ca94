/*
 * Abstract base for a binding around one text view, holding that view and the translations that a
 * subclass's executeBindings reads, as AchDepositInfoBinding does.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView infoText;
    public Translations translations;

    public BaseTextBinding(Object component, View root, int localFieldCount, TextView infoText) {
        super(component, root, localFieldCount);
        this.infoText = infoText;
    }
}
