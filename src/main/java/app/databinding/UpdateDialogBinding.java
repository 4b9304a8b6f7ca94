/*
 * Abstract binding for an update dialog that keeps the skip and update buttons, a description text
 * view and a Translations slot, leaving setTranslations to UpdateDialogBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    public Translations translations;
    public final AppCompatTextView description;
    public final Button skipButton;
    public final Button updateButton;

    /**
     * The first Button becomes skipButton, the second becomes updateButton, and the second text
     * view argument becomes description.
     */
    public UpdateDialogBinding(Object obj, View view, int i, Button button, Button button2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.skipButton = button;
        this.updateButton = button2;
        this.description = appCompatTextView2;
    }

    public abstract void setTranslations(Translations translations);
}
