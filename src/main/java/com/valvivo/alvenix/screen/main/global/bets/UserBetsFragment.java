/*
 * Shows a bets screen with a two-page tab pager and two filter spinners, one for tracks and one
 * for races, that drive the view model of whichever page is visible. onCreate obtains a
 * UserBetsViewModel, onViewCreated adjusts the action bar and builds the pager, and
 * onActivityCreated observes two streams. Each bets filter rebuilds both spinners, restores their
 * selections, attaches the listeners and reveals the filter container. Each ticket result lazily
 * creates a single TicketDialog, binds the details and shows it. Spinner choices are sent by
 * position to the FilterableBetsViewModel of the current page, found through the pager adapter's
 * fragment list.
 */
package com.valvivo.alvenix.screen.main.global.bets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import app.bets.cancel.FilterableBetsViewModel;
import app.bets.cancel.UserBetsFragment2;
import app.bets.cancel.UserBetsViewModel;
import app.bets.history.BetsFilter;
import app.bets.history.TicketDetails;
import app.ui.common.EventObserver;
import app.ui.base.BaseFragment;
import app.minetia.dialog.TicketDialog;
import app.evdedor.ActiveBetsFragment;
import app.lanlatec.CompletedBetsFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment of Bets screen. Represents page containing [ActiveBetsFragment] and [CompletedBetsFragment]
 * displayed in child ViewPager. Responsible for displaying spinners to filter [ActiveBetsFragment] and
 * [CompletedBetsFragment]. Does so by evaluating filter settings of fragment that is currently displayed by
 * accessing its ViewModel.
 */
public final class UserBetsFragment extends BaseFragment {
    /**
     * Created on first use by initTicketDialog and reused for every later ticket event;
     * onDestroyView dismisses it but keeps the reference.
     */
    public TicketDialog ticketDialog;
    public UserBetsViewModel userBetsViewModel;
    /**
     * Assigned in setupViewpager; getCurrentFragmentBetsViewModel reads it, so the spinner
     * listeners depend on setupViewpager having run first.
     */
    public BetsPagerAdapter viewpagerAdapter;
    public final AdapterView.OnItemSelectedListener trackFilterChangeListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(@org.jetbrains.annotations.Nullable
        final AdapterView<?> parent, @org.jetbrains.annotations.Nullable
        final View view, final int position, long id) {
            // The page is resolved at each selection, so a track change applies to whichever tab
            // is visible at that moment. The raw spinner position is passed on, including the
            // leading "all" entry at 0, so the first real track arrives as 1.
            FilterableBetsViewModel<?> betsViewModel = getCurrentFragmentBetsViewModel();
            if (betsViewModel != null) {
                betsViewModel.selectRaceCard(position);
            }
        }

        @java.lang.Override
        public void onNothingSelected(@org.jetbrains.annotations.Nullable
        final AdapterView<?> parent) {
        }
    };
    public final AdapterView.OnItemSelectedListener raceFilterChangeListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(@org.jetbrains.annotations.Nullable
        final AdapterView<?> parent, @org.jetbrains.annotations.Nullable
        final View view, final int position, long id) {
            // Same lookup as the track listener; the raw position, with "all" at 0, goes to
            // selectRace.
            FilterableBetsViewModel<?> betsViewModel = getCurrentFragmentBetsViewModel();
            if (betsViewModel != null) {
                betsViewModel.selectRace(position);
            }
        }

        @java.lang.Override
        public void onNothingSelected(@org.jetbrains.annotations.Nullable
        final AdapterView<?> parent) {
        }
    };

    @org.jetbrains.annotations.Nullable
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull
    final android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    final android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    final android.os.Bundle savedInstanceState) {
        return inflater.inflate(com.valvivo.alvenix.camarero.R.layout.user_bets_fragment, container, false);
    }

    @java.lang.Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    final android.view.View view, @org.jetbrains.annotations.Nullable
    final android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both action bar steps cast the host to AppCompatActivity, so the fragment must live in
        // one; this first step is skipped when detached, while the title step below uses
        // requireActivity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setElevation(0.0F);
            }
        }
        String bets = App.Companion.getTranslations().getBets();
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(bets);
        }
        // Runs here because setupViewpager finds the pager and tab layout through getView, which
        // exists only once the view is created.
        setupViewpager();
    }

    @java.lang.Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    final android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment and built with the factory from BaseFragment, so
        // the same UserBetsViewModel is returned while the fragment's scope lasts.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(UserBetsViewModel.class);
        userBetsViewModel = (UserBetsViewModel) viewModel;
    }

    @java.lang.Override
    public void onActivityCreated(@org.jetbrains.annotations.Nullable
    final android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again with each new view; this runs after onViewCreated, when that
        // owner is available.
        userBetsViewModel.getBetsFilter().observe(getViewLifecycleOwner(),
                (BetsFilter betsFilter) -> updateBetsFilters(betsFilter));
        userBetsViewModel.getTicketResult().observe(getViewLifecycleOwner(),
                new EventObserver<>((TicketDetails ticketDetails) -> {
                    initTicketDialog();
                    TicketDialog dialog = ticketDialog;
                    if (dialog != null) {
                        dialog.bindTicketDetails(ticketDetails);
                        dialog.show();
                    }
                    return Unit.INSTANCE;
                }));
    }

    @java.lang.Override
    public void onDestroyView() {
        // Closes any open ticket dialog with the view; the instance stays in ticketDialog and is
        // shown again after the view is recreated.
        Dialog dialog = this.ticketDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    public final FilterableBetsViewModel<?> getCurrentFragmentBetsViewModel() {
        View view = getView();
        // Maps the pager's current index to a page through getFragment, which gives null for an
        // index outside the list, so this returns null when there is no page there. It requires
        // the view to exist.
        UserBetsFragment2 fragment = viewpagerAdapter.getFragment(
                ((ViewPager) (view == null ? null : view.findViewById(R.id.vpUserBets))).getCurrentItem());
        return fragment != null ? fragment.getFilterViewModel() : null;
    }

    public final void setupViewpager() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // A new adapter on the child fragment manager is made on each call, so the pages are
        // nested fragments of this one.
        this.viewpagerAdapter = new BetsPagerAdapter(childFragmentManager);
        View view = getView();
        ViewPager pager = (ViewPager) (view == null ? null : view.findViewById(R.id.vpUserBets));
        pager.setAdapter(viewpagerAdapter);
        View tabView = getView();
        TabLayout tabLayout = (TabLayout) (tabView == null ? null : tabView.findViewById(R.id.userBetsTab));
        View pagerView = getView();
        // The tab layout takes its labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager((ViewPager) (pagerView == null ? null : pagerView.findViewById(R.id.vpUserBets)));
    }

    public final void setRaceCardFilters(java.util.List<java.lang.String> trackFilter) {
        // The translated "all tracks" label comes first, then the given tracks in order: ["A",
        // "B"] becomes [All, A, B], so track i sits at spinner position i + 1. A fresh adapter
        // replaces whatever the spinner held.
        List<String> items = CollectionsKt.mutableListOf(App.Companion.getTranslations().getAllTracks());
        items.addAll(trackFilter);
        View view = getView();
        Spinner spinner = (Spinner) (view == null ? null : view.findViewById(R.id.spinnerTrackFilter));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                com.valvivo.alvenix.camarero.R.layout.spinner_item_black, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public final void setRaceFilters(java.util.List<java.lang.Integer> raceFilter) {
        List<String> items = CollectionsKt.mutableListOf(App.Companion.getTranslations().getAllRaces());
        // The list is presized to the number of races. Each number becomes the translated race
        // label, a space and the number, so 3 turns into that label followed by " 3", after the
        // leading "all races" entry.
        Collection<String> raceNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raceFilter, 10));
        Iterator<Integer> iterator = raceFilter.iterator();
        while (iterator.hasNext()) {
            int race = iterator.next().intValue();
            raceNames.add(App.Companion.getTranslations().getRace() + " " + race);
        }
        items.addAll(raceNames);
        View view = getView();
        Spinner spinner = (Spinner) (view == null ? null : view.findViewById(R.id.spinnerRaceFilter));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                com.valvivo.alvenix.camarero.R.layout.spinner_item_black, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public final void initTicketDialog() {
        // The dialog is built only once per fragment instance, and requireContext needs the
        // fragment to be attached.
        if (ticketDialog == null) {
            Context context = requireContext();
            ticketDialog = new TicketDialog(context);
        }
    }

    public final void updateBetsFilters(app.bets.history.BetsFilter betsFilter) {
        // Each adapter is set before its selection so the index points into the new items, e.g. a
        // track index of 2 selects spinner position 3. Listeners are attached only after both
        // spinners are filled, and the filter container is made visible last.
        setRaceCardFilters(betsFilter.getRaceCardFilters());
        View view = getView();
        // Offset by one for the leading "all" entry in each spinner
        ((Spinner) (view == null ? null : view.findViewById(R.id.spinnerTrackFilter)))
                .setSelection(betsFilter.indexOfRaceCardFilter() + 1);
        setRaceFilters(betsFilter.getRaceNumberFilters());
        View raceView = getView();
        ((Spinner) (raceView == null ? null : raceView.findViewById(R.id.spinnerRaceFilter)))
                .setSelection(betsFilter.indexOfRaceFilter() + 1);
        setupSpinners();
        View containerView = getView();
        ((LinearLayout) (containerView == null ? null : containerView.findViewById(R.id.llFilterContainer)))
                .setVisibility(View.VISIBLE);
    }

    public final void setupSpinners() {
        View view = getView();
        ((Spinner) (view == null ? null : view.findViewById(R.id.spinnerTrackFilter)))
                .setOnItemSelectedListener(trackFilterChangeListener);
        View raceView = getView();
        ((Spinner) (raceView == null ? null : raceView.findViewById(R.id.spinnerRaceFilter)))
                .setOnItemSelectedListener(raceFilterChangeListener);
    }

    /**
     * Simple class that hold and display `UserBetsFragment2` fragments in a ViewPager (found in UserBetsFragment)
     */
    public final class BetsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * List containing pages displayed by ViewPager: [ActiveBetsFragment] and [CompletedBetsFragment]
         */
        public final java.util.List<app.bets.cancel.UserBetsFragment2> fragments =
                CollectionsKt.mutableListOf(new ActiveBetsFragment(), new CompletedBetsFragment());

        public BetsPagerAdapter(@org.jetbrains.annotations.NotNull
        final androidx.fragment.app.FragmentManager fragmentManager) {
            // Only the current page is resumed
            super(fragmentManager, 1);
        }

        @java.lang.Override
        public int getCount() {
            // The count is fixed by the two-page list, Active then Completed.
            return fragments.size();
        }

        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public java.lang.Object instantiateItem(@org.jetbrains.annotations.NotNull
        final ViewGroup container, int position) {
            // The fragment manager may hand back a page it already holds, so keep that instance.
            Object item = super.instantiateItem(container, position);
            if (item instanceof UserBetsFragment2) {
                // Swapping in the instance the manager returned keeps getFragment pointing at the
                // page actually shown, so the spinners reach its view model.
                fragments.set(position, (UserBetsFragment2) item);
            }
            return item;
        }

        @org.jetbrains.annotations.Nullable
        public java.lang.CharSequence getPageTitle(int position) {
            String title;
            // Position 0 is Active and 1 is Completed, matching the list order; any other position
            // throws.
            if (position != 0) {
                if (position != 1) {
                    throw new IllegalArgumentException("No fragment found at position " + position);
                }
                title = App.Companion.getTranslations().getCompleted();
            } else {
                title = App.Companion.getTranslations().getActive();
            }
            return title;
        }

        @org.jetbrains.annotations.Nullable
        public final app.bets.cancel.UserBetsFragment2 getFragment(int position) {
            // Out-of-range positions give null rather than an exception, e.g. position 2 returns
            // null.
            return CollectionsKt.getOrNull(fragments, position);
        }
    }
}
