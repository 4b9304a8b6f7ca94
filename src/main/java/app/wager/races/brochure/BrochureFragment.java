/*
 * Shows the races of a card as a swipeable pager, with a bottom action button and a floating
 * button that switches to the list view. BrochureViewModel pushes the page count, button state,
 * navigation events and the page to show. Page swipes flow back as selectWager calls, and action
 * clicks go to performAction. The view model's data subscription opens in onViewCreated and closes
 * in onDestroyView, so those two must stay paired. The buttons panel is moved by translationY
 * relative to buttonsOffset, which setupActionButtons measures before any slide runs.
 */
package app.wager.races.brochure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.wager.WagerActionButton;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.valvivo.alvenix.camarero.R;
import app.ui.common.EventObserver;
import app.minetia.dialog.TrackEvent;
import app.jalvedor.confirm.WagerBaseFragment;
import app.jalvedor.confirm.WagerScreenPosition;
import app.wager.races.ViewType;
import app.wager.races.WagerRacesViewModel;
import app.ui.ext.ActivityExtensionsKt;

public final class BrochureFragment extends WagerBaseFragment {

    /**
     * Measured height of the action button container in pixels; it is the panel's resting
     * translationY and the reference for every slide.
     */
    public float buttonsOffset;

    /**
     * Shared with the parent fragment, so setting the view type here switches the parent's child
     * fragment.
     */
    public WagerRacesViewModel wagerRacesVM;

    public BrochureViewModel brochureVM;

    /**
     * Last slide started, kept so the next slide can cancel it first.
     */
    public ViewPropertyAnimator animator;

    public BrochurePagerAdapter pagerAdapter;

    /**
     * Built during construction, but it reads brochureVM only when a page is selected, which is
     * after onCreate has set it.
     */
    public final ViewPager.OnPageChangeListener pageListener = createPageListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the parent fragment with the same factory, so this returns the parent's
        // WagerRacesViewModel instance; requireNonNull fails at once if the fragment is not
        // nested.
        wagerRacesVM = ViewModelProviders.of(
                Objects.requireNonNull(getParentFragment()),
                getViewModelFactory()
        ).get(WagerRacesViewModel.class);

        brochureVM = ViewModelProviders.of(this, getViewModelFactory()).get(BrochureViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(com.valvivo.alvenix.camarero.R.layout.fragment_races_brochure, container, false);
    }

    @Override
    public void onDestroyView() {
        // The subscription uses observeForever, so it must be removed here or it would keep
        // updating this view model after the view is gone; unsubscribe also resets firstLoad, so
        // the next view picks a page again.
        brochureVM.unsubscribe();
        ((ViewPager) getView().findViewById(R.id.vpRacesDetails)).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posts the page to show again on every resume, so returning to the screen moves the pager
        // to the summary's current race.
        brochureVM.updateSelectedIndex();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        brochureVM.subscribe();

        // Must run before observeViewModel, because the state observer slides the panel and that
        // needs buttonsOffset measured.
        setupActionButtons();

        observeViewModel();
    }

    public final ViewPager.OnPageChangeListener createPageListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Feeds swipes back to the view model, which updates the selected race and the
                // button state.
                brochureVM.selectWager(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
    }

    public final boolean isActionsHidden() {
        // Hidden means the panel sits above its resting offset; with buttonsOffset 120,
        // translationY 0 counts as hidden and 120 does not.
        return ((LinearLayout) getView().findViewById(R.id.buttonsContainer)).getTranslationY() < buttonsOffset;
    }

    public final void showActions() {
        // The slide target comes from the resting position. Without this check, every repeated
        // state update would restart the slide.
        if (!isActionsHidden()) {
            return;
        }

        // With buttonsOffset 120 this slides from -120 to 120; mask 2 makes the duration 300 ms.
        animateButtonsByDefault(this, buttonsOffset, 0L, 2, null);
    }

    public final void hideActions() {
        // Skips when the panel is already above rest, so repeated states do not restart the slide.
        if (isActionsHidden()) {
            return;
        }

        // With buttonsOffset 120 this slides from 120 to 0.
        animateButtonsByDefault(this, -buttonsOffset, 0L, 2, null);
    }

    public final void setupActionButtons() {
        ((FrameLayout) getView().findViewById(R.id.actionButtonContainer)).measure(0, 0);

        buttonsOffset = ((FrameLayout) getView().findViewById(R.id.actionButtonContainer)).getMeasuredHeight();

        ((LinearLayout) getView().findViewById(R.id.buttonsContainer)).setTranslationY(buttonsOffset);

        View buttonsContainer = getView() == null ? null : getView().findViewById(R.id.buttonsContainer);
        buttonsContainer.setVisibility(View.VISIBLE);

        ((WagerActionButton) getView().findViewById(R.id.btnAction))
                .setOnClickListener(this::onActionClicked);

        ((FloatingActionButton) getView().findViewById(R.id.fabRaces))
                .setOnClickListener(this::onListFabClicked);
    }

    public final void observeViewModel() {
        // Each change in the data source's race count rebuilds the whole pager.
        brochureVM.getCountLive().observe(getViewLifecycleOwner(), integer -> setupPager(integer));

        brochureVM.getState().observe(getViewLifecycleOwner(), wagerRacesState -> updateState(wagerRacesState));

        // Fired for an officially completed race; the pair holds the race id and the card name and
        // opens the details screen.
        brochureVM.getErrorLive().observe(getViewLifecycleOwner(), new EventObserver<>(
                new Function1<Pair<Integer, String>, Unit>() {
                    @Override
                    public Unit invoke(Pair<Integer, String> tuple) {
                        openWagerDetails(tuple.getFirst(), tuple.getSecond());
                        return Unit.INSTANCE;
                    }
                }
        ));

        brochureVM.getActionLive().observe(getViewLifecycleOwner(), new EventObserver<>(
                new Function1<Unit, Unit>() {
                    @Override
                    public Unit invoke(Unit unit) {
                        // Fired only after an open race has been handed to the dispatcher, so the
                        // bet type screen has a race to work with.
                        getWagerActivityVM().changeScreen(WagerScreenPosition.BET_TYPE);
                        return Unit.INSTANCE;
                    }
                }
        ));

        // Setting the item fires onPageSelected when the page changes, which calls selectWager
        // with the same index.
        brochureVM.getIndexLive().observe(getViewLifecycleOwner(), new EventObserver<>(
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer index) {
                        ((ViewPager) getView().findViewById(R.id.vpRacesDetails)).setCurrentItem(index);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }

    public final void updateState(WagerRacesState state) {

        if (state instanceof RaceState) {

            // The label is the translated wager text, a space, then the translated label for the
            // race's number.
            setActionText(App.Companion.getTranslations().getWagerOn() + ' '
                    + App.Companion.getTranslations().race(((RaceState) state).getRaceIndex()));

            ((WagerActionButton) getView().findViewById(R.id.btnAction))
                    .setState(WagerActionButton.State.ENABLED_WITH_ARROW);

            hideActions();

        } else if (state == ResultsState.INSTANCE) {

            setActionText(App.Companion.getTranslations().getResults());

            ((WagerActionButton) getView().findViewById(R.id.btnAction))
                    .setState(WagerActionButton.State.ENABLED_WITH_ARROW);

            hideActions();
        } else if (state == EmptyState.INSTANCE) {

            ((WagerActionButton) getView().findViewById(R.id.btnAction))
                    .setState(WagerActionButton.State.DISABLED);

            // Unlike the other two branches, this one leaves the button text unchanged and slides
            // through showActions.
            showActions();
        } else {
            // Any other WagerRacesState subclass ends up here.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void setActionText(String displayText) {
        ((WagerActionButton) getView().findViewById(R.id.btnAction)).setText(displayText);
    }

    public final void openWagerDetails(int id, String name) {
        // requireActivity and requireContext throw if the fragment is detached when the event
        // arrives.
        FragmentActivity activity = requireActivity();
        // Mask 4 leaves the third argument at its default value
        ActivityExtensionsKt.startActivityWithSlideUp(activity, ContainerActivity.Companion.createIntent$default(
                ContainerActivity.Companion, requireContext(), new TrackEvent(id, name), false, 4, null));
    }

    public final void setupPager(int selected) {
        // Half of the padding dimension becomes the gap between pages.
        int rightMargin = getResources()
                .getDimensionPixelSize(com.valvivo.alvenix.camarero.R.dimen.races_viewpager_padding) / 2;

        FragmentManager fragmentManager = getChildFragmentManager();
        // The count becomes the page count; a fresh adapter is built on each count change.
        pagerAdapter = new BrochurePagerAdapter(fragmentManager, brochureVM.getTrackType(), selected);
        ViewPager selectedWagersPager = getView().findViewById(R.id.vpRacesDetails);
        selectedWagersPager.setPageMargin(rightMargin);
        selectedWagersPager.setAdapter(pagerAdapter);
        // Removing first keeps exactly one registration when the pager is rebuilt for a new count.
        selectedWagersPager.removeOnPageChangeListener(pageListener);
        selectedWagersPager.addOnPageChangeListener(pageListener);
        // Points the view model at page 0 to match the freshly set adapter; a later index event
        // can move both.
        brochureVM.selectWager(0);
    }

    private void onListFabClicked(View v) {
        // Updates the parent's view model, which replaces this fragment with the list.
        wagerRacesVM.setViewType(ViewType.LIST);
    }

    private void onActionClicked(View v) {
        brochureVM.performAction();
    }

    // Bit 2 of the mask selects the default duration of 300 ms
    public static void animateButtonsByDefault(BrochureFragment fragment, float v, long l, int mask, Object o) {
        fragment.animateButtonsBy(v, (mask & 2) != 0 ? 300L : l);
    }

    public final void animateButtonsBy(float bottom, long duration) {
        // Cancelling the previous slide first stops two animations from fighting over
        // translationY.
        ViewPropertyAnimator currentAnimator = animator;

        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        animator = ((LinearLayout) getView().findViewById(R.id.buttonsContainer))
                .animate()
                .translationY((bottom < 0 ? buttonsOffset : 0f) + bottom)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        ((LinearLayout) getView().findViewById(R.id.buttonsContainer)).setTranslationY(-bottom);
                    }
                })
                .setDuration(duration);
    }
}
