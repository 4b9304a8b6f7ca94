/*
 * Abstract base for a got-it dialog binding that stores four of its views and a translations
 * field. It leaves setTranslations to a subclass, which decides which texts change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public abstract class GotItDialogBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView gotItText;
    public final TextView gotItTextTranslated;
    public final TextView txtPromotions;
    public Translations mTranslations;

    public abstract void setTranslations(Translations Translations);

    /**
     * The gotIt button, guideline20 and ivClose arguments are part of the layout's view list but
     * are not kept in fields.
     */
    public GotItDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, GotItButton gotIt, Guideline guideline20, ImageView ivClose, TextView gotItText, TextView gotItTextTranslated, TextView txtPromotions, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gotItText = gotItText;
        this.gotItTextTranslated = gotItTextTranslated;
        this.txtPromotions = txtPromotions;
        this.container = container;
    }
}
