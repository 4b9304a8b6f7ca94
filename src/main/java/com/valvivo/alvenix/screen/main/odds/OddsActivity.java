/*
 * onCreate binds the layout, sets the toolbar from the intent, registers the tab listener and the
 * observers, then asks the view model for the race's odds. Odds results set the StateContainer
 * and, when there are boards, build the tabs from the view model's menu items. Each selected item
 * rebuilds the tabs if needed, selects its tab and replaces the board fragment. Tab taps go to
 * selectMenuItem, and updatingTabs keeps the tab changes made here from looping back as taps.
 */
package com.valvivo.alvenix.screen.main.odds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import java.util.ArrayList;
import java.util.List;

import app.config.LoadState;
import app.databinding.OddsBindingImpl;
import app.ui.base.ProgressActivity;
import app.ui.betmenu.BetMenuItem;
import app.ui.betmenu.BetMenuItemLabelMapper;
import app.ui.betmenu.BetMenuViewModel;
import app.ui.betmenu.OddsBoardFragment;
import app.ui.betmenu.RaceOddsPageData;
import app.ui.common.EventObserver;
import app.ui.ext.BindingExtensionsKt;
import kotlin.Unit;

/**
 * The odds boards of one race (opened from the wager menu's ODDS with the card's name, the race's id and number):
 * a tab per board (WPS, each exotic, Will Pays) named by BetMenuItemLabelMapper, and the selected board's
 * OddsBoardFragment below them. A race without odds shows the empty view. Up and Back close it.
 */
public final class OddsActivity extends ProgressActivity {
    /**
     * Read in onCreate; a missing race id or race number reads as 0.
     */
    public static final String CARD_NAME_KEY = "odds_card_name";
    public static final String RACE_ID_KEY = "odds_race_id";
    public static final String RACE_NUMBER_KEY = "odds_race_number";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The odds boards of the race with this id and number on the named card. */
        public Intent newIntent(Context context, String cardName, int raceId, int raceNumber) {
            return new Intent(context, OddsActivity.class)
                    .putExtra(CARD_NAME_KEY, cardName)
                    .putExtra(RACE_ID_KEY, raceId)
                    .putExtra(RACE_NUMBER_KEY, raceNumber);
        }
    }

    public BetMenuViewModel viewModel;
    public OddsBindingImpl binding;
    public TabLayout tabs;
    /** The menu items the tabs show now. */
    private final List<BetMenuItem> tabItems = new ArrayList<>();
    /** Set while the tabs are changed here, so that the change is not taken as the user's choice. */
    private boolean updatingTabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingExtensionsKt.inflateBindingFromActivity(R.layout.activity_odds, this);
        binding.setTranslations(App.Companion.getTranslations());
        Toolbar toolbar = findViewById(R.id.oddsToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra(CARD_NAME_KEY));
            getSupportActionBar().setSubtitle(App.Companion.getTranslations().race(getIntent().getIntExtra(RACE_NUMBER_KEY, 0)));
        }
        tabs = findViewById(R.id.tlOddsMenu);
        // Registered before viewModel is assigned; no tab exists yet, so the listener cannot fire
        // before then.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab changes made by updateTabs or showBoard are skipped, so only a user's choice
                // reaches the view model.
                if (!updatingTabs) {
                    viewModel.selectMenuItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(BetMenuViewModel.class);
        viewModel.getOddsResult().observe(this, this::showOdds);
        viewModel.getSelectedMenuItemLive().observe(this, this::showBoard);
        // A board that could not be drawn: back to the first one.
        viewModel.getFirstSelectionEvent().observe(this, new EventObserver<>(unit -> {
            if (!tabItems.isEmpty()) {
                viewModel.selectMenuItem(0);
            }
            return Unit.INSTANCE;
        }));
        viewModel.loadOdds(getIntent().getIntExtra(RACE_ID_KEY, 0));
    }

    /** The state of the boards: loading, an error, none (the empty view) or the tabs of the boards. */
    private void showOdds(LoadState<List<RaceOddsPageData>> state) {
        StateContainer container = binding.stateContainer;
        if (state instanceof LoadState.Success) {
            // A successful empty list shows the empty view and builds no tabs.
            if (((LoadState.Success<List<RaceOddsPageData>>) state).getData().isEmpty()) {
                container.changeState(StateContainer.ContainerState.EMPTY);
            } else {
                container.changeState(StateContainer.ContainerState.DATA);
                // The view model sets its menu items right after the odds.
                tabs.post(this::updateTabs);
            }
        } else if (state instanceof LoadState.Error) {
            container.changeState(StateContainer.ContainerState.ERROR);
        } else if (state instanceof LoadState.Loading) {
            container.changeState(StateContainer.ContainerState.LOADING);
        }
    }

    /** One tab per menu item, rebuilt only when the items change; the selected item's tab stays selected. */
    private void updateTabs() {
        List<BetMenuItem> items = viewModel.getMenuItems();
        // Nothing is done until the view model has items, or when they equal the current tabs, so
        // repeated odds results keep the tabs and their selection.
        if (items == null || items.equals(tabItems)) {
            return;
        }
        updatingTabs = true;
        tabs.removeAllTabs();
        tabItems.clear();
        tabItems.addAll(items);
        for (BetMenuItem item : items) {
            // Added unselected, so adding does not select the first tab by itself; the view
            // model's position is selected afterwards.
            tabs.addTab(tabs.newTab().setText(BetMenuItemLabelMapper.INSTANCE.getLabel(item)), false);
        }
        // updatingTabs is still set, so this selection is not sent back to selectMenuItem.
        selectTab(viewModel.getSelectedMenuItemPosition());
        updatingTabs = false;
    }

    /** The board of the selected menu item in the container below the tabs. */
    private void showBoard(BetMenuItem item) {
        // Builds the tabs first if the item arrives before the posted updateTabs has run.
        updateTabs();
        // Example: the view model selects the item at position 2. Tab 2 is selected while the flag
        // is set, so onTabSelected does not call selectMenuItem(2) again, and the board is
        // replaced only once.
        updatingTabs = true;
        selectTab(viewModel.getMenuItemPosition(item));
        updatingTabs = false;
        // Each selection makes a new OddsBoardFragment for the item, which replaces the one shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flOddsContainer, OddsBoardFragment.Companion.newInstance(item))
                .commit();
    }

    private void selectTab(int position) {
        // getTabAt gives null for a position outside the tabs, for example -1 or before the tabs
        // are built, and then nothing changes. An already-selected tab is left alone, so no extra
        // selection callback runs.
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The boards are never added to the back stack, so Up, acting as Back, closes the
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
