/*
 * Abstract base for a two-button confirmation layout with two text views, holding the shared
 * Translations field and the setTranslations contract. Its constructor keeps only the two Button
 * views as fields. Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public  abstract class ConfirmationButtonsBinding extends ViewDataBinding {
    public  ConfirmationButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFixBet
        , Button btnCancelBet
        , AppCompatTextView tvBetDoubleOverInfo
        , AppCompatTextView tvBetDoubleUnderInfo
    ) {
        // Passes the local field count on unchanged. The extra views only serve as constructor
        // parameters here.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.submitButton = btnFixBet;
        this.cancelButton = btnCancelBet;
    }

    /**
     * Subclasses set this in setTranslations before requesting a rebind.
     */
    public Translations   translations ;
    
    public abstract void setTranslations(Translations translations);
    public final  Button submitButton;
    public final  Button cancelButton;

}
