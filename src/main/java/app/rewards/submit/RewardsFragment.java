/*
 * Shows the user's loyalty points and lets them redeem a typed dollar amount. onCreate obtains the
 * RewardsViewModel and starts loading, and onActivityCreated wires four of its LiveData streams to
 * render methods. The load state drives the state container and fills the points views, the amount
 * verdict enables or disables submit, the computed points are echoed beside the amount field, and
 * the submit state drives a lazily built RewardsSubmitDialog. Typing forwards text to
 * onAmountChanged and the submit button calls redeemPoints, so every decision is made in the view
 * model while this class only renders.
 */
package app.rewards.submit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.AbstractToolbarBinding;
import app.config.LoadState;
import app.banking.accounts.LoyaltyPoints;
import app.banking.accounts.Rewards;
import app.banking.accounts.RewardsDetails;
import app.banking.accounts.UiState;
import app.banking.accounts.UiStateEmpty;
import app.banking.accounts.UiStateIdle;
import app.banking.accounts.UiStateLoading;
import app.banking.accounts.UiStateSelected;
import app.ui.base.BaseFragment;
import app.ui.ext.UiExtensionsKt;
import app.ui.ext.BindingExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.math.BigInteger;

public final class RewardsFragment extends BaseFragment {
    public RewardsViewModel rewardsViewModel;
    /**
     * Built on the first getDialog call rather than in the constructor, because requireContext
     * throws until the fragment is attached to a host.
     */
    public final Lazy<RewardsSubmitDialog> dialog;

    public RewardsFragment() {
        dialog = LazyKt.lazy(() -> new RewardsSubmitDialog(requireContext(), new DialogCloseHandler(this)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are bound to the view lifecycle owner, so they detach when the view is
        // destroyed instead of stacking on the fragment's longer lifecycle when the view is
        // recreated.
        rewardsViewModel.getRewardsState().observe(getViewLifecycleOwner(), this::showResourceState);
        rewardsViewModel.getAmountState().observe(getViewLifecycleOwner(), this::updateSubmitButton);
        // The submit state starts as Pending, so this first delivery already constructs the
        // dialog; Pending only dismisses it, so nothing appears until redeemPoints runs.
        rewardsViewModel.getSubmitState().observe(getViewLifecycleOwner(), state -> getDialog().renderState(state));
        rewardsViewModel.getPointsFromAmount().observe(getViewLifecycleOwner(), this::showPointsFromAmount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to this fragment keeps one view model across configuration changes.
        // Loading starts here before any observer exists; LiveData hands the latest value to each
        // observer when it starts observing.
        rewardsViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(RewardsViewModel.class);
        rewardsViewModel.loadRewards();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractToolbarBinding binding =
                (AbstractToolbarBinding) BindingExtensionsKt.inflateBinding(R.layout.fragment_rewards, inflater, container);
        // Layout text comes from the app-wide translations object bound here.
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes so the dialog window does not outlive it; if the dialog
        // was never built, getDialog builds it first.
        getDialog().dismiss();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        ((StateContainer) getView().findViewById(R.id.rewardsStateContainer))
                .changeState(StateContainer.ContainerState.DATA);
        // Touches on the container layout close the soft keyboard opened by the amount field.
        BindingExtensionsKt.hideKeyboardOnTouch(getView().findViewById(R.id.rewardsContainerLayout));
    }

    @SuppressLint("SetTextI18n")
    public final void showRewards(Rewards rewards) {
        LoyaltyPoints points = rewards.getPoints();
        // The available count fills both the detail row and the headline points view.
        String pointsAsString = String.valueOf(points.getAvailable());
        ((AppCompatTextView) getView().findViewById(R.id.tvPointsAvailableValue)).setText(pointsAsString);
        ((AppCompatTextView) getView().findViewById(R.id.tvPoints)).setText(pointsAsString);
        ((AppCompatTextView) getView().findViewById(R.id.tvPointsEarnedValue))
                .setText(String.valueOf(points.getEarned()));
        ((AppCompatTextView) getView().findViewById(R.id.tvPointsUsedValue))
                .setText(String.valueOf(points.getUsed()));
        ((AppCompatTextView) getView().findViewById(R.id.tvPointsExpiredValue))
                .setText(String.valueOf(points.getExpired()));
        ((AppCompatTextView) getView().findViewById(R.id.tvPointsLockedValue))
                .setText(String.valueOf(points.getLocked()));
        // Builds the redemption hint from the details. With redemption 1, points 10 and minAmount
        // 5 it reads "$1.00 = 10 <points>" and then "(<minimum> $5.00, 50 pts.)"; the 50 is a
        // numeric product because * binds before string +.
        RewardsDetails details = rewards.getDetails();
        ((AppCompatTextView) getView().findViewById(R.id.tvRedemptionsInfo))
                .setText(App.Companion.getTranslations().getPleaseEnterAmountToRedeem() + "\n$"
                        + details.getRedemption() + ".00 = " + details.getPoints() + " "
                        + App.Companion.getTranslations().getPoints() + "\n("
                        + App.Companion.getTranslations().getMinimumAmountForRedemption() + " $"
                        + details.getMinAmount() + ".00, " + details.getPoints() * details.getMinAmount() + " pts.)");

        // These listeners are attached on every Success delivery. The text callback feeds each
        // edit to onAmountChanged, which requires the rewards value to be set already.
        UiExtensionsKt.setOnTextChanged((EditText) getView().findViewById(R.id.etAmount), (String it) -> {
            rewardsViewModel.onAmountChanged(it);
            return Unit.INSTANCE;
        });
        ((Button) getView().findViewById(R.id.btnSubmit))
                .setOnClickListener(view -> rewardsViewModel.redeemPoints());
    }

    /**
     * Forces the lazy value, so the first caller constructs the dialog with this fragment's
     * context and close handler.
     */
    public final RewardsSubmitDialog getDialog() {
        return dialog.getValue();
    }

    /**
     * Echoes the view model's truncated point count; for example, 17 is shown as "= 17 <points>".
     */
    @SuppressLint("SetTextI18n")
    public final void showPointsFromAmount(BigInteger points) {
        ((AppCompatTextView) getView().findViewById(R.id.tvPointsFromAmount))
                .setText("= " + points + " " + App.Companion.getTranslations().getPoints());
    }

    @SuppressLint("SetTextI18n")
    public final void updateSubmitButton(UiState state) {
        // Maps the view model's amount verdict. Empty (valid amount) enables submit. Selected (too
        // many points) disables it and names the available total. Loading (below the minimum) and
        // Idle (zero or blank) disable it without a message. Any other state leaves the views
        // untouched.
        if (UiStateEmpty.INSTANCE.equals(state)) {
            ((Button) getView().findViewById(R.id.btnSubmit)).setEnabled(true);
            getView().findViewById(R.id.tvError).setVisibility(View.GONE);
        } else if (state instanceof UiStateSelected) {
            ((Button) getView().findViewById(R.id.btnSubmit)).setEnabled(false);
            getView().findViewById(R.id.tvError).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.tvError))
                    .setText(App.Companion.getTranslations().getExceedRewardsPoints() + " "
                            + ((UiStateSelected) state).getValue() + " "
                            + App.Companion.getTranslations().getPoints() + ".");
        } else if (UiStateLoading.INSTANCE.equals(state) || UiStateIdle.INSTANCE.equals(state)) {
            ((Button) getView().findViewById(R.id.btnSubmit)).setEnabled(false);
            getView().findViewById(R.id.tvError).setVisibility(View.GONE);
        }
    }

    /**
     * Success switches to DATA before filling the views. Error, Loading and Idle map to ERROR,
     * LOADING and EMPTY, and any other value, null included, throws NoWhenBranchMatchedException.
     */
    public final void showResourceState(LoadState<Rewards> resourceState) {
        if (resourceState instanceof LoadState.Success) {
            ((StateContainer) getView().findViewById(R.id.rewardsStateContainer))
                    .changeState(StateContainer.ContainerState.DATA);
            showRewards(((LoadState.Success<Rewards>) resourceState).getData());
        } else {
            StateContainer container;
            StateContainer.ContainerState newState;
            if (resourceState instanceof LoadState.Error) {
                container = (StateContainer) getView().findViewById(R.id.rewardsStateContainer);
                newState = StateContainer.ContainerState.ERROR;
            } else if (LoadState.Loading.INSTANCE.equals(resourceState)) {
                container = (StateContainer) getView().findViewById(R.id.rewardsStateContainer);
                newState = StateContainer.ContainerState.LOADING;
            } else {
                if (!LoadState.Idle.INSTANCE.equals(resourceState)) {
                    throw new NoWhenBranchMatchedException();
                }
                container = (StateContainer) getView().findViewById(R.id.rewardsStateContainer);
                newState = StateContainer.ContainerState.EMPTY;
            }
            container.changeState(newState);
        }
    }

    /**
     * Does nothing unless the host is an AppCompatActivity. In that case it installs the layout's
     * toolbar as the action bar, hides the up arrow and sets the translated title.
     */
    public final void setupToolbar() {
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            View view = getView();
            appCompatActivity.setSupportActionBar((Toolbar) (view == null ? null : view.findViewById(R.id.toolbar)));
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
            ((Toolbar) getView().findViewById(R.id.toolbar)).setTitle(App.Companion.getTranslations().getRewards());
        }
    }
}
