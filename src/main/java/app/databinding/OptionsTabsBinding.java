/*
 * Abstract base for an options screen built from a StateContainer, a LinearLayout and a
 * RecyclerView. It declares the Translations field and setter contract. The constructor keeps only
 * the state container as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public  abstract class OptionsTabsBinding extends ViewDataBinding {
    public  OptionsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StateContainer stateContainer
        , LinearLayout optionsContainer
        , RecyclerView rvOptions
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Only stateContainer is exposed. The options layout and list arrive as parameters but are
        // not kept here.
        this.stateContainer = stateContainer;
    }

    public Translations   translations ;
    
    /**
     * Subclasses decide which of their views read from translations.
     */
    public abstract void setTranslations(Translations translations);
    public final  StateContainer stateContainer;

}
