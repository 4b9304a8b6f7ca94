/*
 * Declares the home screen's fields for the buttons, labels and state container that the concrete
 * binding writes, plus the translations that binding reads. Subclasses supply all seventeen views
 * through the constructor and implement setTranslations to mark the binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.SimplePageIndicator;
import com.valvivo.alvenix.view.StateContainer;

public abstract class HomeBindingBase extends ViewDataBinding {
    public final MaterialButton helpButton;
    public final TextView labelMtp;
    public final TextView labelRace;
    public final TextView labelRacing;
    public final MaterialButton loginButton;
    public final MaterialButton registerButton;
    public final StateContainer stateContainer;
    /**
     * Read by the subclass during executeBindings and forwarded to the included empty and error
     * views; setting it directly raises no dirty flag.
     */
    public Translations translations;
    public final TextView tvVenue;

    public abstract void setTranslations(Translations Translations);

    /**
     * Keeps eight of the seventeen views. The banner group, indicator, card, progress bar and
     * pager, the results list, refresh layout, top container and time label are accepted but not
     * stored.
     */
    public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Group bannersGroup, SimplePageIndicator bannersIndicator, MaterialButton helpButton, MaterialButton loginButton, MaterialButton registerButton, CardView cardBannersContainer, ProgressBar cardBannersProgress, ViewPager cardBannersViewPager, RecyclerView rvResults, StateContainer stateContainer, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout topContainer, TextView labelMtp, TextView labelRace, TextView labelRacing, TextView tvTime, TextView tvVenue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpButton = helpButton;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.stateContainer = stateContainer;
        this.labelMtp = labelMtp;
        this.labelRace = labelRace;
        this.labelRacing = labelRacing;
        this.tvVenue = tvVenue;
    }
}
