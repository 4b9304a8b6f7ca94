/*
 * Abstract base for a toolbar screen with a StateContainer and a RecyclerView. It declares the
 * Translations field and setter contract and exposes only the state container.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public  abstract class ToolbarScreenBinding extends ViewDataBinding {
    public  ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StateContainer stateContainer
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The recycler view and toolbar parameters are accepted, but only stateContainer is
        // assigned in this class.
        this.stateContainer = stateContainer;
    }

    public Translations   translations ;
    
    /**
     * Subclasses apply translations to whichever of these views show localized text.
     */
    public abstract void setTranslations(Translations translations);
    public final  StateContainer stateContainer;

}
