package com.valvivo.alvenix.screen.wager.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.valvivo.alvenix.camarero.R;

import java.io.Serializable;

import app.jalvedor.confirm.AccountState;
import app.jalvedor.confirm.HomeState;
import app.jalvedor.confirm.WagerConfirmDialog;
import app.jalvedor.confirm.WagerPagerAdapter;
import app.jalvedor.confirm.WagerScreenPosition;
import app.jalvedor.confirm.WagerViewModel;
import app.racing.model.WagerSetupDetails;
import app.ui.base.ProgressActivity;
import app.ui.common.EventObserver;
import kotlin.Unit;

/**
 * The betting screens: a pager of the five wager pages (race cards, races, bet type, runners, amount), moved by the
 * shared WagerViewModel's current screen, with the confirmation dialog of a bet. Back steps one page back and leaves
 * from the race cards. Opened with setup details (card, race, pool) it starts on that selection.
 */
public final class WagerActivity extends ProgressActivity {
    public static final String SETUP_DETAILS_KEY = "wager_setup_details";
    /** The result extra MainActivity reads: 1 home tab, 2 account tab. */
    public static final String DESTINATION_KEY = "destination";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Intent newIntent(Context context, WagerSetupDetails wagerSetupDetails) {
            Intent intent = new Intent(context, WagerActivity.class);
            if (wagerSetupDetails != null) {
                intent.putExtra(SETUP_DETAILS_KEY, wagerSetupDetails);
            }
            return intent;
        }

        /** Bit 2 of the mask: the setup details take their default (none). */
        public static Intent newIntent$default(Companion companion, Context context, WagerSetupDetails wagerSetupDetails,
                                               int mask, Object marker) {
            return companion.newIntent(context, (mask & 2) != 0 ? null : wagerSetupDetails);
        }
    }

    public WagerViewModel viewModel;
    public WagerConfirmDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wager);
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(WagerViewModel.class);

        ViewPager pager = findViewById(R.id.vpWager);
        pager.setAdapter(new WagerPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (viewModel.getCurrentScreen().getValue() != WagerScreenPosition.Companion.fromIndex(position)) {
                    viewModel.changeScreen(WagerScreenPosition.Companion.fromIndex(position));
                }
            }
        });
        viewModel.getCurrentScreen().observe(this, screen -> {
            if (pager.getCurrentItem() != screen.getPosition()) {
                pager.setCurrentItem(screen.getPosition());
            }
        });

        confirmDialog = new WagerConfirmDialog(this);
        confirmDialog.setOnConfirmAction(() -> {
            viewModel.placeBet();
            return Unit.INSTANCE;
        });
        confirmDialog.setOnCheckedChange(doNotShowAgain -> {
            viewModel.setDoNotShowConfirmation(doNotShowAgain);
            return Unit.INSTANCE;
        });
        viewModel.getBetConfirmationState().observe(this, new EventObserver<>(state -> {
            confirmDialog.showState(state);
            return Unit.INSTANCE;
        }));
        viewModel.getExitEvent().observe(this, new EventObserver<>(unit -> {
            finish();
            return Unit.INSTANCE;
        }));
        viewModel.getNavigationEvent().observe(this, new EventObserver<>(state -> {
            if (state instanceof HomeState) {
                finishTo(1);
            } else if (state instanceof AccountState) {
                finishTo(2);
            }
            return Unit.INSTANCE;
        }));

        Serializable details = getIntent().getSerializableExtra(SETUP_DETAILS_KEY);
        if (savedInstanceState == null && details instanceof WagerSetupDetails) {
            viewModel.setupWager((WagerSetupDetails) details);
        }
    }

    /** Closes the betting screens, asking MainActivity to show the given tab. */
    private void finishTo(int destination) {
        setResult(RESULT_OK, new Intent().putExtra(DESTINATION_KEY, destination));
        finish();
    }

    @Override
    public void onBackPressed() {
        viewModel.onBackPressed();
    }

    @Override
    public void onDestroy() {
        confirmDialog.dismissIfShowing();
        super.onDestroy();
    }
}
