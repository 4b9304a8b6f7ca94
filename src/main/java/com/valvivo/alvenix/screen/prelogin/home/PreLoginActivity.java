/*
 * Places the pre-login navigation graph in a NavHostFragment inside R.id.preLoginNavHost, the id
 * every pre-login fragment uses to find its NavController.
 */
package com.valvivo.alvenix.screen.prelogin.home;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.valvivo.alvenix.camarero.R;

import app.ui.base.ProgressActivity;

/**
 * Host of the pre-login screens (home, log in, registration, password reset) in R.id.preLoginNavHost. Opened by the
 * splash, and with the extra "unauthorized_key" by GlobalEventHandler after a 401.
 */
public final class PreLoginActivity extends ProgressActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_login);
        // The navigation host of the pre-login screens (res/navigation/pre_login_navigation).
        if (savedInstanceState == null) {
            // This runs only on first creation; after recreation the fragment manager restores the
            // host along with its back stack. commitNow attaches the host before onCreate returns,
            // and making it the primary navigation fragment lets it receive back presses.
            NavHostFragment navHost = NavHostFragment.create(R.navigation.pre_login_navigation);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.preLoginNavHost, navHost)
                    .setPrimaryNavigationFragment(navHost)
                    .commitNow();
        }
    }
}
