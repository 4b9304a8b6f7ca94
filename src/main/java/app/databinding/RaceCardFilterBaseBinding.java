/*
 * Abstract base for the race card list binding that keeps only the state container from its three
 * view arguments; the filter view and the list are accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.PelnoRiaFilterView;
import com.valvivo.alvenix.view.StateContainer;

/**
 * Base for the race card list; it keeps only the state container, while the filter view and list
 * arguments are dropped.
 */
public abstract class RaceCardFilterBaseBinding extends ViewDataBinding {
    public final StateContainer stateContainer;
    /**
     * Public, non-final and with no setter here; nothing in this class assigns or reads it.
     */
    public Translations translations;

    public RaceCardFilterBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            PelnoRiaFilterView view,
            StateContainer stateContainer,
            RecyclerView rvRaceCards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }
}
