/*
 * Abstract base for a binding that shows a recycler list inside a state container. It keeps the
 * container and holds a translations field that subclasses set through setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class RecyclerStateBinding extends ViewDataBinding {
    public final StateContainer stateContainer;
    /**
     * Written by subclasses in setTranslations and read in their binding passes.
     */
    public Translations translations;

    public RecyclerStateBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView mainView, StateContainer stateContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setTranslations(Translations translations);
}
