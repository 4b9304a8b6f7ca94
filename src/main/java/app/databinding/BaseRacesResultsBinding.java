/*
 * Abstract binding base for a state container that frames a tab layout and a view pager. It keeps
 * the container and the last translations, and the subclass passes those translations on to its
 * included empty and error views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

abstract public class BaseRacesResultsBinding extends ViewDataBinding {
    public Translations mTranslations;
    public final StateContainer stateContainer;

    public BaseRacesResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, StateContainer stateContainer, TabLayout tlraceresults, ViewPager vpraceresults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateContainer = stateContainer;
    }

    public abstract void setTranslations(Translations translations);
}
