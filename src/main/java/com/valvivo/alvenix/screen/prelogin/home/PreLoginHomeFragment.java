/*
 * Renders what PreLoginViewModel supplies: race cards as a LoadState, the banner list, banner
 * timer events and support config events. These become the race-card list, the banner pager with
 * its dots, and the help dialog. The view model is created in onCreate and outlives the view. All
 * observers are tied to the view lifecycle and are registered in onViewCreated, after the adapters
 * exist. Banner rotation runs as a loop: each timer event advances the pager and restarts the
 * timer, while onPause, onResume and touches on the pager pause and resume it.
 */
package com.valvivo.alvenix.screen.prelogin.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.home.Banner;
import com.valvivo.alvenix.screen.prelogin.help.CustomerHelpDialog;
import com.valvivo.alvenix.view.SimplePageIndicator;
import com.valvivo.alvenix.view.StateContainer;

import java.util.List;

import app.config.ItemCard;
import app.config.LoadState;
import app.databinding.HomeBinding;
import app.prelogin.adapter.PreLoginAdapter;
import app.prelogin.adapter.PreLoginViewModel;
import app.ui.BannerPagerAdapter;
import app.ui.base.BaseFragment;
import app.ui.common.EventObserver;
import kotlin.Unit;

import static app.ui.ext.BindingExtensionsKt.inflateBindingWithInflater;

/**
 * The first pre-login screen (start of the pre-login navigation): today's race cards (pull down to refresh), the
 * pre-login banners, and the Register, Login and "Do you need help?" buttons.
 */
public final class PreLoginHomeFragment extends BaseFragment {
    private PreLoginViewModel viewModel;
    private HomeBinding binding;
    private PreLoginAdapter raceCardsAdapter;
    private BannerPagerAdapter bannersAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the fragment rather than its view, so race cards and banners survive a rebuilt
        // view, for example when coming back from log in.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(PreLoginViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBindingWithInflater(R.layout.fragment_pre_login_home, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        raceCardsAdapter = new PreLoginAdapter(requireContext());
        RecyclerView raceCards = view.findViewById(R.id.rvResults);
        raceCards.setLayoutManager(new LinearLayoutManager(requireContext()));
        raceCards.setAdapter(raceCardsAdapter);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // A pull only asks for a reload; showRaceCards stops the spinner once a state other than
        // Loading arrives.
        swipeRefreshLayout.setOnRefreshListener(viewModel::refreshRaceCards);

        binding.loginButton.setOnClickListener(v -> navigate(R.id.action_preLoginHomeFragment_to_loginFragment));
        binding.registerButton.setOnClickListener(
                v -> navigate(R.id.action_preLoginHomeFragment_to_webViewRegistrationFragment));
        // The button only loads the config; the dialog opens later, when getSupportConfig emits.
        binding.helpButton.setOnClickListener(v -> viewModel.loadSupportConfig());
        setupBanners();

        viewModel.getRaceCards().observe(getViewLifecycleOwner(), this::showRaceCards);
        viewModel.getBanners().observe(getViewLifecycleOwner(), this::updateBanners);
        // Each timer event moves the pager one banner, and showNextBanner restarts the timer
        // itself.
        viewModel.getBannerTimer().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            showNextBanner();
            return Unit.INSTANCE;
        }));
        viewModel.getSupportConfig().observe(getViewLifecycleOwner(), new EventObserver<>(support -> {
            new CustomerHelpDialog(requireContext(), support).show();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the rotation runs only while the screen is in front.
        viewModel.resumeBannerTimers();
    }

    @Override
    public void onPause() {
        viewModel.pauseBannerTimers();
        super.onPause();
    }

    /**
     * Finds the controller by the activity's nav host id, which is the same controller that
     * PreLoginActivity's host created.
     */
    private void navigate(int actionId) {
        Navigation.findNavController(requireActivity(), R.id.preLoginNavHost).navigate(actionId);
    }

    private void showRaceCards(LoadState<List<ItemCard>> state) {
        if (state instanceof LoadState.Loading) {
            // During a pull-to-refresh the spinner already shows progress, so the list stays
            // visible instead of switching to the loading state.
            if (!swipeRefreshLayout.isRefreshing()) {
                binding.stateContainer.changeState(StateContainer.ContainerState.LOADING);
            }
            return;
        }
        // Every final state ends a pull-to-refresh. An empty list shows the EMPTY state rather
        // than an empty DATA view.
        swipeRefreshLayout.setRefreshing(false);
        if (state instanceof LoadState.Success) {
            List<ItemCard> cards = ((LoadState.Success<List<ItemCard>>) state).getData();
            raceCardsAdapter.setItems(cards);
            binding.stateContainer.changeState(cards.isEmpty()
                    ? StateContainer.ContainerState.EMPTY : StateContainer.ContainerState.DATA);
        } else if (state instanceof LoadState.Error) {
            binding.stateContainer.changeState(StateContainer.ContainerState.ERROR);
        }
    }

    private void setupBanners() {
        // A tap on a banner opens its link.
        bannersAdapter = new BannerPagerAdapter(requireContext(), url -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return Unit.INSTANCE;
        });
        ViewPager pager = requireView().findViewById(R.id.cardBannersViewPager);
        pager.setAdapter(bannersAdapter);
        // Drops any page-change listener already on the pager, so only this one drives the timers
        // and the dots.
        pager.clearOnPageChangeListeners();
        // Touching the banners pauses the rotation until the pager settles again.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Non-idle means dragging or settling. A smooth setCurrentItem from showNextBanner
                // also settles, so it too pauses the timer and then resumes it.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    viewModel.resumeBannerTimers();
                } else {
                    viewModel.pauseBannerTimers();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps the active dot under the selected page, whether the user swiped or the timer
            // advanced.
            @Override
            public void onPageSelected(int position) {
                ((SimplePageIndicator) requireView().findViewById(R.id.bannersIndicator)).activateElement(position);
            }
        });
    }

    /** No banners: the banner area is hidden; one: no page dots; more: one dot per banner. */
    private void updateBanners(List<Banner> banners) {
        View bannersGroup = requireView().findViewById(R.id.bannersGroup);
        View indicator = requireView().findViewById(R.id.bannersIndicator);
        // The banner progress is hidden for every list, empty or not.
        requireView().findViewById(R.id.cardBannersProgress).setVisibility(View.GONE);
        if (banners.isEmpty()) {
            bannersGroup.setVisibility(View.GONE);
            return;
        }
        bannersGroup.setVisibility(View.VISIBLE);
        bannersAdapter.setBanners(banners);
        // A single banner gets no dots; three banners, for example, initialise three dots.
        if (banners.size() > 1) {
            ((SimplePageIndicator) indicator).initWithElementsCount(banners.size());
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /** One rotation tick: the next banner (after the last, the first), then the timer runs again. */
    private void showNextBanner() {
        ViewPager pager = requireView().findViewById(R.id.cardBannersViewPager);
        // Guards the modulo, because with no banners getCount is 0 and % would throw. With three
        // banners and page 2 showing, (2 + 1) % 3 = 0, which wraps to the first banner.
        if (bannersAdapter.getCount() > 0) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % bannersAdapter.getCount());
        }
        // The timer is restarted whether or not a banner moved.
        viewModel.startBannersTimer();
    }
}
