/*
 * Shows the home screen: a paged banner carousel, a two-column grid of destination buttons and a
 * footer label, all fed by HomeViewModel. onCreate obtains a fragment-scoped HomeViewModel and an
 * activity-scoped NavigationViewModel. onViewCreated then builds the toolbar, banner pager and
 * grid, subscribes to the view model and only then calls start, so observers exist before the
 * first values arrive. Banner and button lists flow from LiveData into the adapters, while single
 * events open the tutorial, advance the carousel, go to pre-login, open a URL or reach
 * onDestinationSelected. That method turns each destination into an activity launch, a fragment
 * replacement or a NavigationViewModel call.
 */
package app.home;

import app.deposit.methods.viewmodel.DepositMethodsHostFragment;
import app.race.results.RaceResultsContainerFragment;
import app.video.streams.VideoStreamsContainerFragment;
import app.rewards.submit.RewardsFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.home.Banner;
import com.valvivo.alvenix.model.home.HomeButton;
import com.valvivo.alvenix.model.home.HomeButtonDestination;
import com.valvivo.alvenix.screen.main.alvenix.AlveNixActivity;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.screen.tutorial.TutorialActivity;
import com.valvivo.alvenix.screen.wager.main.WagerActivity;
import com.valvivo.alvenix.view.SimplePageIndicator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import app.ui.BannerPagerAdapter;
import app.config.TutorialStep;
import app.client.core.home.HomeButtonAdapter;
import app.ui.common.EventObserver;
import app.ui.base.BaseFragment;
import app.ui.navigation.Destination;
import app.ui.navigation.NavigationViewModel;
import app.minetia.dialog.UrlEvent;
import braledex.ui.HotPoolsFragment;
import braledex.ui.HotPoolsTab;
import app.ui.ext.UiExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import timber.log.Timber;

import java.util.List;

public final class HomeFragment extends BaseFragment {

    /**
     * Both adapters are created in the setup methods called from onViewCreated and stay null
     * before that, so nothing may touch them earlier.
     */
    public HomeButtonAdapter homeDestinationsAdapter;
    public BannerPagerAdapter bannersAdapter;
    /**
     * Both view models are assigned in onCreate, before any view exists.
     */
    public NavigationViewModel mainVM;
    public HomeViewModel homeVM;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same HomeViewModel instance is returned across view
        // re-creation and configuration changes.
        homeVM = ViewModelProviders.of(this, getViewModelFactory()).get(HomeViewModel.class);
        // Scoped to the host activity, so other fragments of that activity share this
        // NavigationViewModel; it handles the BETS and ACCOUNT destinations.
        mainVM = ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(NavigationViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onDestroyView() {
        // Empties Glide's in-memory image cache as the banner images leave the screen.
        Glide.get(requireContext()).clearMemory();
        ((RecyclerView) requireView().findViewById(R.id.rvDestinations)).setAdapter(null);

        ViewPager viewPager = requireView().findViewById(R.id.cardBannersViewPager);
        // The page listener calls requireView, which throws once the view is gone, so it must be
        // removed here.
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onViewCreated has already
        // called start.
        homeVM.refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        setupBanners();
        setupHomeButtons();
        observeViewModel();
        setupFooterVersion();
        // Called last so every LiveData observer above is already registered when the view model
        // starts emitting.
        homeVM.start();
    }

    public final void setupToolbar() {
        // The casts assume the host is an AppCompatActivity; any other host throws
        // ClassCastException.
        Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        ((androidx.appcompat.app.AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar supportActionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();
        // getSupportActionBar can return null, hence the check before setting the title.
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.CLIENT_NAME);
        }
    }

    public final void setupBanners() {
        // A banner tap opens the container screen for the banner's URL, the same intent
        // openContainerScreen builds.
        bannersAdapter = new BannerPagerAdapter(
                requireContext(),
                url -> {
                    // mask 4: the third argument takes its declared default
                    startActivity(ContainerActivity.Companion.createIntent$default(ContainerActivity.Companion,
                            requireContext(),
                            new UrlEvent(url),
                            false, 4, null));
                    // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        ((ViewPager) requireView().findViewById(R.id.cardBannersViewPager)).setAdapter(bannersAdapter);

        ViewPager bannerViewPager = requireView().findViewById(R.id.cardBannersViewPager);
        // Clearing first means calling this method again still leaves exactly one page listener.
        bannerViewPager.clearOnPageChangeListeners();
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Auto-advance is paused while the user drags or the pager settles and resumed
                // only when scrolling stops, so banner ticks do not fight a manual swipe.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    homeVM.resumeBanners();
                } else {
                    homeVM.pauseBanners();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Fires for both user swipes and showNextBanner, keeping the indicator dot on the
            // selected page.
            @Override
            public void onPageSelected(int position) {
                ((SimplePageIndicator) requireView().findViewById(R.id.bannersIndicator))
                        .activateElement(position);
            }
        });
    }

    public final void setupHomeButtons() {
        // Taps are not handled here; each button goes to homeVM.handleButtonClick.
        homeDestinationsAdapter = new HomeButtonAdapter(button -> {
            homeVM.handleButtonClick(button);
            return Unit.INSTANCE;
        });

        RecyclerView recyclerView = requireView().findViewById(R.id.rvDestinations);
        // The grid has 2 spans per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter decides how many of the 2 spans each position takes; a return of 2
                // makes that item fill its row.
                return homeDestinationsAdapter.getSpanSize(position);
            }
        });


        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(homeDestinationsAdapter);
        // With no item animator, replacing the button list updates the grid without change
        // animations.
        recyclerView.setItemAnimator(null);
    }

    public final void setupFooterVersion() {
        TextView footerText = requireView().findViewById(R.id.footerText);
        // The same text is set as content description so screen readers announce it as shown.
        footerText.setText("V:  4.2.98 ");
        footerText.setContentDescription("V:  4.2.98 ");
    }

    public final void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop at onDestroyView and a new view
        // registers a fresh set instead of stacking on the old one.
        homeVM.getBanners().observe(getViewLifecycleOwner(),
                banners -> updateBanners(banners)
        );

        homeVM.getButtons().observe(getViewLifecycleOwner(),
                buttons -> updateHomeButtons(buttons)
        );

        // The five single events below are wrapped in EventObserver, while banners and buttons
        // receive the whole list on each change.
        homeVM.getShowStartup().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            TutorialActivity.Companion.start(requireActivity(), TutorialStep.HOME_WELCOME);
            return Unit.INSTANCE;
        }));

        homeVM.getBannerTick().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            showNextBanner();
            return Unit.INSTANCE;
        }));

        homeVM.getShowPreLogin().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            startPreLoginActivity();
            return Unit.INSTANCE;
        }));

        homeVM.getNavigateDestination().observe(getViewLifecycleOwner(), new EventObserver<>(destination -> {
            onDestinationSelected(destination);
            return Unit.INSTANCE;
        }));

        homeVM.getOpenUrl().observe(getViewLifecycleOwner(), new EventObserver<>(url -> {
            openContainerScreen(url);
            return Unit.INSTANCE;
        }));
    }

    public final void updateBanners(List<Banner> banners) {
        View bannersGroup = requireView().findViewById(R.id.bannersGroup);
        View bannersIndicator = requireView().findViewById(R.id.bannersIndicator);
        View cardBannersProgress = requireView().findViewById(R.id.cardBannersProgress);

        // The spinner is hidden on every result, including an empty list.
        cardBannersProgress.setVisibility(View.GONE);

        // With no banners the whole banner group is hidden and the adapter and indicator keep
        // their previous state.
        if (banners.isEmpty()) {
            bannersGroup.setVisibility(View.GONE);
            return;
        }

        bannersGroup.setVisibility(View.VISIBLE);
        cardBannersProgress.setVisibility(View.GONE);
        bannersAdapter.setBanners(banners);

        // The indicator is shown only for two or more pages: 3 banners give 3 dots, while a single
        // banner hides it.
        if (banners.size() > 1) {
            ((SimplePageIndicator) requireView().findViewById(R.id.bannersIndicator))
                    .initWithElementsCount(banners.size());
            bannersIndicator.setVisibility(View.VISIBLE);
        } else {
            bannersIndicator.setVisibility(View.GONE);
        }
    }

    public final void updateHomeButtons(List<HomeButton> buttons) {
        homeDestinationsAdapter.setItems(buttons);
    }

    public final void onDestinationSelected(HomeButtonDestination destination) {
        // Each case either starts an activity, replaces the main container fragment or calls a
        // view model; HOME does nothing because this screen is already shown.
        switch (destination) {
            case WAGER:
                openWagerScreen();
                break;
            case VIDEO_STREAMS:
                showVideoStreamsFragment();
                break;
            case RESULT:
                showResultFragment();
                break;
            case WITHDRAWAL:
                showWithdrawalFragment();
                break;
            case ADD_FUNDS:
                showAddFundsFragment();
                break;
            case REWARDS:
                showRewardsFragment();
                break;
            case BETS:
                mainVM.navigateTo(Destination.BETS);
                break;
            case ACCOUNT:
                mainVM.navigateTo(Destination.ACCOUNT);
                break;
            case TOP_POOLS:
                showPoolsFragment(HotPoolsTab.TOP_POOLS);
                break;
            case CARRYOVERS:
                showPoolsFragment(HotPoolsTab.CARRYOVERS);
                break;
            case PRELOGIN:
                // Handled by the view model's logout rather than by opening a screen here.
                homeVM.logout();
                break;
            case DIGITAL_LINK:
                // AlveNixActivity is started on top; this activity is not finished.
                startActivity(AlveNixActivity.Companion.fromScratchIntent(requireContext()));
                break;
            case HOME:
                break;
            case UNKNOWN:
                Timber.w("Home, unknown button destination");
                break;
            default:
                // Reached only by an enum constant that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void openContainerScreen(String url) {
        // mask 4: the third argument takes its declared default
        startActivity(ContainerActivity.Companion.createIntent$default(ContainerActivity.Companion,
                requireContext(), new UrlEvent(url), false, 4, null));
    }

    public final void startPreLoginActivity() {
        startActivity(new Intent(requireActivity(), PreLoginActivity.class));
        // The home activity is finished so Back from pre-login does not return to it.
        requireActivity().finish();
    }

    /**
     * Advances one page and wraps: with 3 banners on index 2, (2 + 1) % 3 = 0 returns to the
     * first.
     */
    public final void showNextBanner() {
        ((ViewPager) requireView().findViewById(R.id.cardBannersViewPager))
                .setCurrentItem((((ViewPager) requireView()
                        .findViewById(R.id.cardBannersViewPager))
                        .getCurrentItem() + 1) % bannersAdapter.getCount());
    }

    public final void openWagerScreen() {
        FragmentActivity activity = getActivity();
        // getActivity is null when the fragment is detached, in which case nothing starts.
        if (activity != null) {
            // mask 2: the second argument takes its declared default
            activity.startActivityForResult(WagerActivity.Companion.newIntent$default(WagerActivity.Companion,
                    requireContext(), null, 2, null), 3);
        }
    }

    public final void showResultFragment() {
        // All five show methods replace the content of flMainActivityContainer with a new fragment
        // and differ only in which fragment they pass.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        UiExtensionsKt.replaceFragmentWithAnimations$default(fragmentManager, R.id.flMainActivityContainer,
                new RaceResultsContainerFragment(), null, 0, 0, 0, 0, 124, null);
    }

    public final void showPoolsFragment(HotPoolsTab tab) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        UiExtensionsKt.replaceFragmentWithAnimations$default(fragmentManager, R.id.flMainActivityContainer,
                HotPoolsFragment.Companion.newInstance(tab), null, 0, 0, 0, 0, 124, null);
    }

    public final void showVideoStreamsFragment() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        UiExtensionsKt.replaceFragmentWithAnimations$default(fragmentManager, R.id.flMainActivityContainer,
                new VideoStreamsContainerFragment(), null, 0, 0, 0, 0, 124, null);
    }

    public final void showAddFundsFragment() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        UiExtensionsKt.replaceFragmentWithAnimations$default(fragmentManager, R.id.flMainActivityContainer,
                new DepositMethodsHostFragment(), null, 0, 0, 0, 0, 124, null);
    }

    public final void showWithdrawalFragment() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        UiExtensionsKt.replaceFragmentWithAnimations$default(fragmentManager, R.id.flMainActivityContainer,
                new app.withdrawal2.WithdrawalMethodsFragment(), null, 0, 0, 0, 0, 124, null);
    }

    public final void showRewardsFragment() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        UiExtensionsKt.replaceFragmentWithAnimations$default(fragmentManager, R.id.flMainActivityContainer,
                new RewardsFragment(), null, 0, 0, 0, 0, 124, null);
    }
}
