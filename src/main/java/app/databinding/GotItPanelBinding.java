/*
 * Abstract base for a panel made of a "got it" button and a content LinearLayout. It declares the
 * Translations field and the setter contract that subclasses implement. Only the layout is kept,
 * as gotItContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public  abstract class GotItPanelBinding extends ViewDataBinding {
    public  GotItPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GotItButton btnWagerBetMoreGotIt
        , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The content layout becomes gotItContainer. The button parameter is not stored here.
        this.gotItContainer = contentLayout;
    }

    public Translations   translations ;
    
    /**
     * Implementations assign the field, mark themselves dirty and request a rebind.
     */
    public abstract void setTranslations(Translations translations);
    public final  LinearLayout gotItContainer;

}
