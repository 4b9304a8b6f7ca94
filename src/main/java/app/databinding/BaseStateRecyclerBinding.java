/*
 * Abstract binding base for a state container with a recycler view, storing the last translations
 * where the subclass's executeBindings reads them. getTranslations returns that stored value,
 * which is null until setTranslations has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

abstract public class BaseStateRecyclerBinding extends ViewDataBinding {
    public Translations mTranslations;

    public Translations getTranslations() {
        return mTranslations;
    }
    public final StateContainer stateContainer;

    public BaseStateRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, StateContainer stateContainer, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setTranslations(Translations translations);
}
