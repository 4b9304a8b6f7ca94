package com.valvivo.alvenix.screen.prelogin.home;

import android.os.Bundle;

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
    }
}
