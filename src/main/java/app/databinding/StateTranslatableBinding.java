/*
 * Abstract base for a binding with a state container and a recycler view. It keeps the container
 * and exposes a translations field that subclasses fill through setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class StateTranslatableBinding extends ViewDataBinding {
    public Translations translations;
    public final StateContainer stateContainer;

    public StateTranslatableBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            StateContainer stateContainer, RecyclerView mainView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setTranslations(Translations translations);
}
