package com.valvivo.alvenix.wager;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivo.alvenix.camarero.R;

import app.ui.wager.racecards.RaceCardsFragment;

/** Hosts the wager flow's race-card page until WagerActivity (with its five pages) joins the build. */
public class WagerHostActivity extends AppCompatActivity {
    static final int CONTAINER = 0x7f0f0002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER, new RaceCardsFragment()).commitNow();
        }
    }
}
