/*
 * Abstract binding base that stores the StateContainer view and a public Translations field for a
 * layout that also holds a RecyclerView, and leaves setTranslations to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class StateRecyclerBindingBase extends ViewDataBinding {
    public final com.valvivo.alvenix.view.StateContainer stateContainer;

    public Translations translations;

    public StateRecyclerBindingBase(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.valvivo.alvenix.view.StateContainer stateContainer,
        androidx.recyclerview.widget.RecyclerView stateContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }
    public abstract void setTranslations(Translations Translations);
}
