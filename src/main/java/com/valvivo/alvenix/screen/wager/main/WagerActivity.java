/*
 * Hosts the betting flow and keeps its UI in step with one WagerViewModel. The pager, the step bar
 * and the menu all change the view model's current screen, and the screen observer moves the pager
 * to match, so the view model owns the position. The view model's events open the confirm dialog,
 * other activities and error dialogs, or end the activity; endings that return to the main screen
 * set a result that names the tab to show. Back presses go only to the view model, which answers
 * with a screen change or an exit event.
 */
package com.valvivo.alvenix.screen.wager.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.main.odds.OddsActivity;
import com.valvivo.alvenix.screen.tutorial.TutorialActivity;
import com.valvivo.alvenix.screen.video.VideoActivity;
import com.valvivo.alvenix.view.WagerNavBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.account.summary.AccountSummaryDialog;
import app.config.LoadState;
import app.errors.ErrorCodeException;
import app.jalvedor.confirm.AccountState;
import app.jalvedor.confirm.ChangesState;
import app.jalvedor.confirm.HomeState;
import app.jalvedor.confirm.MenuAdapter;
import app.jalvedor.confirm.OddsState;
import app.jalvedor.confirm.PopupMenuItem;
import app.jalvedor.confirm.WagerConfirmDialog;
import app.jalvedor.confirm.WagerMenuItem;
import app.jalvedor.confirm.WagerPagerAdapter;
import app.jalvedor.confirm.WagerScreenPosition;
import app.jalvedor.confirm.WagerViewModel;
import app.jalvedor.confirm.WagersState;
import app.minetia.dialog.ChangesEvent;
import app.racing.model.NoSelection;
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
    /**
     * Holds the WagerSetupDetails to preselect; the extra is set only when the caller passes
     * non-null details.
     */
    public static final String SETUP_DETAILS_KEY = "wager_setup_details";
    /** The result extra MainActivity reads: 1 home tab, 2 account tab, 3 my bets tab. */
    public static final String DESTINATION_KEY = "destination";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Builds the activity's intent; null details leave the extra out, so onCreate starts
         * without a preset selection.
         */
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
            // For example, mask 2 passes null whatever details were given, while mask 0 passes
            // them on; the marker argument is never read.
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
        // The two checks below stop the pager and the view model from echoing each change back to
        // each other: a swipe updates the screen only if it differs, and a screen change moves the
        // pager only if the pager is elsewhere.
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
        // the step bar follows the summary, details and screen; a tap on an enabled step opens it.
        WagerNavBar navBar = findViewById(R.id.wagerNavBar);
        viewModel.getBetSummaryState().observe(this, state -> navBar.update(state.getFirst(), state.getSecond(), state.getThird()));
        navBar.setItemClick(screen -> {
            viewModel.changeScreen(screen);
            return Unit.INSTANCE;
        });

        // The dialog only reports back: confirm places the bet, and the checkbox stores the
        // do-not-show-again choice in the view model; what the dialog shows comes from the
        // confirmation state events.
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
        // Home and bets end the activity at once with tab 1 or 3, while account ends it with tab 2
        // only from its dialog's button; odds and changes open another screen on top and leave
        // this one open, and any other state is ignored.
        viewModel.getNavigationEvent().observe(this, new EventObserver<>(state -> {
            if (state instanceof HomeState) {
                finishTo(1);
            } else if (state instanceof AccountState) {
                // The account summary pop-up; its "My account" button opens the Account tab.
                new AccountSummaryDialog(() -> {
                    finishTo(2);
                    return Unit.INSTANCE;
                }).show(getSupportFragmentManager(), AccountSummaryDialog.class.getSimpleName());
            // the other places of the pop-up menu, its button, the race video, the errors
            } else if (state instanceof WagersState) {
                finishTo(3);
            } else if (state instanceof OddsState) {
                OddsState odds = (OddsState) state;
                startActivity(OddsActivity.Companion.newIntent(this,
                        odds.getRaceCardName(), odds.getFractionNumerator(), odds.getFractionDenominator()));
            } else if (state instanceof ChangesState) {
                ChangesState changes = (ChangesState) state;
                startActivity(ContainerActivity.Companion.createIntent(this,
                        new ChangesEvent(changes.getChangeCount(), changes.getRaceNumber())));
            }
            return Unit.INSTANCE;
        }));
        MenuAdapter menuAdapter = new MenuAdapter();
        ListPopupWindow menu = new ListPopupWindow(this);
        menu.setAdapter(menuAdapter);
        menu.setAnchorView(findViewById(R.id.ibWagerMenu));
        menu.setContentWidth(getResources().getDimensionPixelSize(R.dimen.wager_menu_width));
        menu.setModal(true);
        // The clicked row's tag is cast to WagerMenuItem, so every row the adapter builds must
        // carry one.
        menu.setOnItemClickListener((list, row, position, id) -> {
            menu.dismiss();
            viewModel.onMenuItemSelected((WagerMenuItem) row.getTag());
        });
        findViewById(R.id.ibWagerMenu).setOnClickListener(view -> menu.show());
        // The rows are rebuilt on every change of the item list, in the view model's order; an
        // item that reaches the default branch takes its title from a resource string instead of
        // the translations, and all rows share one icon.
        viewModel.getMenuItems().observe(this, items -> {
            Translations translations = App.Companion.getTranslations();
            List<PopupMenuItem> rows = new ArrayList<>();
            for (WagerMenuItem item : items) {
                String title;
                switch (item) {
                    case HOME: title = translations.getHome(); break;
                    case WAGERS: title = translations.getBets(); break;
                    case ACCOUNT: title = translations.getMyAccount(); break;
                    case CHANGES: title = translations.getChanges(); break;
                    case VIDEO: title = translations.getVideo(); break;
                    default: title = getString(R.string.wager_menu_odds); break;
                }
                rows.add(new PopupMenuItem(item, title, R.drawable.ic_wager_menu_item));
            }
            menuAdapter.setItems(rows);
        });
        viewModel.getVideoIdEvent().observe(this, new EventObserver<>(raceId -> {
            // A video request arrives as a race id; false asks for the live video rather than the
            // replay.
            startActivity(VideoActivity.createRaceCardIntent(this, raceId, false));
            return Unit.INSTANCE;
        }));
        // A user who may not watch video (NoSelection), a failure with the server's message, or any other failure.
        viewModel.getErrors().observe(this, new EventObserver<>(error -> {
            Translations translations = App.Companion.getTranslations();
            // For example, an ErrorCodeException whose message is null falls through to the
            // generic network error text.
            String message = error instanceof NoSelection ? translations.getVideoDisabled()
                    : error instanceof ErrorCodeException && error.getMessage() != null ? error.getMessage()
                    : translations.getUnexpectedNetworkError();
            new AlertDialog.Builder(this).setMessage(message)
                    .setPositiveButton(translations.getClose(), null).show();
            return Unit.INSTANCE;
        }));

        // each step's one-time tip.
        viewModel.getTooltipEvent().observe(this, new EventObserver<>(step -> {
            TutorialActivity.Companion.start(this, step);
            return Unit.INSTANCE;
        }));

        // A missing extra gives null, which fails the instanceof check and skips the preset.
        Serializable details = getIntent().getSerializableExtra(SETUP_DETAILS_KEY);
        // Runs only on a first creation and not when the activity is rebuilt from saved state, so
        // the setup is not applied twice.
        if (savedInstanceState == null && details instanceof WagerSetupDetails) {
            WagerSetupDetails setup = (WagerSetupDetails) details;
            // once chosen, the page the card, race and bet type lead to.
            viewModel.getResultState().observe(this, state -> {
                if (state instanceof LoadState.Success) {
                    viewModel.changeScreen(setup.getPoolId() != null ? WagerScreenPosition.RUNNERS
                            : setup.getRaceId() != null ? WagerScreenPosition.BET_TYPE : WagerScreenPosition.RACE);
                }
            });
            viewModel.setupWager(setup);
        }
    }

    /** Closes the betting screens, asking MainActivity to show the given tab. */
    private void finishTo(int destination) {
        // Sets RESULT_OK with the tab number under DESTINATION_KEY; finish() then returns the
        // result to the caller.
        setResult(RESULT_OK, new Intent().putExtra(DESTINATION_KEY, destination));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the activity directly; leaving goes through
        // the view model's events.
        viewModel.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super, because a dialog still showing when its activity is destroyed
        // leaks its window.
        confirmDialog.dismissIfShowing();
        super.onDestroy();
    }
}
