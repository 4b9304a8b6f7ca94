/*
 * Abstract base for a history list binding that keeps the state container and the translations,
 * leaving setTranslations to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public abstract class BaseHistoryListBinding extends ViewDataBinding {

    public final StateContainer stateContainer;

    public Translations translations;

    /**
     * The recycler view argument is not stored; only the state container is kept.
     */
    public BaseHistoryListBinding(Object component, View root, int localFieldCount, RecyclerView recycler, StateContainer state) {
        super(component, root, localFieldCount);
        this.stateContainer = state;
    }

    public abstract void setTranslations(Translations translations);
}
