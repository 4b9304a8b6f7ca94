/*
 * Abstract binding base that keeps a state container and the last translations. The runners
 * subclass passes those translations to its included empty and error views when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

abstract public class BaseRunnersBinding extends ViewDataBinding {
    public Translations mTranslations;
    public final StateContainer stateContainer;

    public BaseRunnersBinding(Object _bindingComponent, View _root, int _localFieldCount, StateContainer stateContainer, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setTranslations(Translations translations);
}
