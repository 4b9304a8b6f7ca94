/*
 * Abstract holder pairing a StateContainer with a RecyclerView. Only the StateContainer is stored,
 * and no setTranslations is declared here, so mTranslations is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StateListBinding extends ViewDataBinding {
    public StateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valvivo.alvenix.view.StateContainer stateContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }
    public com.valvivo.alvenix.model.app.Translations mTranslations;
    public final com.valvivo.alvenix.view.StateContainer stateContainer;

}
