/*
 * Hosts AccountInfoFragment full screen in a bare activity: the theme is set before super.onCreate
 * so the fragment's views inflate with it, and a FrameLayout becomes the content view into which
 * the fragment is committed synchronously.
 */
package com.valvivo.alvenix.account;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.account.info.AccountInfoFragment;

/**
 * Test host for the Account tab's screens while MainActivity is not in this branch: it shows
 * AccountInfoFragment full screen, as MainActivity's Account tab does in flMainActivityContainer.
 */
public class AccountHostActivity extends AppCompatActivity {
    /**
     * The container's view id; replace must use the same value so the fragment lands in this
     * layout.
     */
    static final int CONTAINER = 0x7f0f0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        setContentView(container);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER, new AccountInfoFragment()).commitNow();
        }
    }
}
