/*
 * Abstract base for a screen made of a StateContainer over a RecyclerView. It declares the
 * Translations field and the setter that subclasses implement, and exposes only the state
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public  abstract class RecyclerScreenBinding extends ViewDataBinding {
    public  RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StateContainer stateContainer
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The RecyclerView parameter is not stored in this class, so only stateContainer is
        // available through it.
        this.stateContainer = stateContainer;
    }

    public Translations   translations ;
    
    /**
     * Concrete subclasses pass the translations on to their own views or child bindings.
     */
    public abstract void setTranslations(Translations translations);
    public final  StateContainer stateContainer;

}
