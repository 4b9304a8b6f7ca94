package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationBinding extends ViewDataBinding {
    /**
     * Only the bottom navigation is kept; the content, shadow and root views passed in are not
     * stored.
     */
    public NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainContent
        , View navbarShadow
        , android.widget.FrameLayout root
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    /**
     * Sets the given variable with data binding.
     */
    public abstract void setTranslations(com.valvivo.alvenix.model.app.Translations Translations);

}
