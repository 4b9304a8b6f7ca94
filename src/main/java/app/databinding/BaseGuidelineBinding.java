/*
 * Abstract base holding four text views and the translations that a subclass's setTranslations and
 * binding pass work with.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class BaseGuidelineBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public Translations translations;

    /**
     * Only the four text views are kept; the guideline argument is accepted but not stored.
     */
    public BaseGuidelineBinding(Object component, View root, int localFieldCount, Guideline guideline, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(component, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setTranslations(Translations translations);
}
