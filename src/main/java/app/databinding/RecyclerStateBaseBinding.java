/*
 * Base binding for a list wrapped in a StateContainer. The constructor keeps the container but not
 * the RecyclerView it is given, and subclasses implement setTranslations() for the shared
 * translations field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class RecyclerStateBaseBinding extends ViewDataBinding {


    public final StateContainer stateContainer;
    public Translations translations;

    public RecyclerStateBaseBinding(Object bindingComponent, View root, int localFieldCount
        , StateContainer stateContainer
        , RecyclerView rv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setTranslations(Translations Translations);

}
