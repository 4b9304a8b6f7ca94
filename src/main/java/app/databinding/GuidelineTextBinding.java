/*
 * An abstract binding for a layout with a guideline and text views, which exposes three text views
 * and the Translations value its subclasses bind into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Nothing here assigns this field, so it starts null.
     */
    public Translations mTranslations;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and keeps the three
     * text views for subclasses and callers.
     */
    public GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline statisticsGuideline, TextView firstText, TextView extraText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Implementations decide how a new Translations value reaches the views.
     */
    public abstract void setTranslations(Translations translations);
}
