/*
 * Shows the account screen: a header with the user's name, balances and rewards points, a list of
 * menu rows, and a logout button. The fragment gets its AccountViewModel in onCreate and observes
 * three LiveData streams once the view exists. The destination list rebuilds the rows, the load
 * state switches the header, and the logout event opens the pre-login screen. Loading follows the
 * visible lifecycle: onResume starts an account load and onPause cancels it. A row tap puts the
 * chosen screen into the main activity's container.
 */
package app.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;
import com.valvivo.alvenix.view.StateContainer;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.LogOutBinding;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;
import app.ui.common.EventObserver;
import app.ui.base.BaseFragment;
import app.bets.history.ui.BetHistoryFragment;
import com.valvivo.alvenix.screen.main.account.info.AccountInfoFragment;
import app.messages.ui.list.MessagesParentFragment;
import app.rewards.submit.RewardsFragment;
import app.ui.settings.AccountSettingsFragment;
import app.ui.transactionhistory.TransactionHistoryFragment;
import app.deposit.methods.viewmodel.DepositMethodsHostFragment;
import app.withdrawal2.WithdrawalMethodsFragment;
import app.config.CurrencyFormatter;
import app.config.LoadState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.List;

public final class AccountFragment extends BaseFragment {

    /**
     * Set in onCreate and read by every later callback, so nothing may touch it before onCreate
     * runs.
     */
    public AccountViewModel accountVM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model and its latest LiveData values survive
        // view recreation while the fragment lives.
        accountVM = (AccountViewModel) ViewModelProviders.of(this, getViewModelFactory()).get(AccountViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_account through the binding helper so the layout can bind the
        // translations object set on the next line.
        LogOutBinding binding = (LogOutBinding) BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.fragment_account, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Disposes the running account load before pausing, so results stop arriving while the
        // screen is hidden; onResume starts a fresh one.
        accountVM.cancelLoad();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the account on every resume, including the first, so the header goes back to
        // Loading before new data arrives.
        accountVM.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();

        // Observers are attached before loadDestinations posts the list; LiveData would still
        // redeliver the latest value to an observer added later.
        observeViewModel();

        ((MaterialButton) getView().findViewById(R.id.btnLogout)).setOnClickListener(v -> accountVM.logout());

        // Only posts the menu list; the rows appear when renderDestinations receives it on the
        // main thread.
        accountVM.loadDestinations();
    }

    /**
     * Makes the layout's toolbar the activity's action bar and titles it with the translated
     * account heading, setting the title only when the activity returns an action bar.
     */
    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        ((androidx.appcompat.app.AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        String myAccount = App.Companion.getTranslations().getMyAccount();
        androidx.appcompat.app.ActionBar supportActionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(myAccount);
        }
    }

    /**
     * Populate account destinations using LinearLayout with the given List<[AccountDestination]>
     * Programmatically inflate a [R.layout.account_destination_item] and bind it with the given destination.
     * Add the inflated view to the container LinearLayout
     */
    public final void renderDestinations(List<? extends AccountDestination> destinations) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        LinearLayout llDestinationsContainer = (LinearLayout) getView().findViewById(R.id.llDestinationsContainer);
        // Clears earlier rows first, so each new list emission replaces the menu instead of
        // appending a second copy.
        llDestinationsContainer.removeAllViews();

        for (AccountDestination destination : destinations) {
            AccountDestinations.DestinationItem destinationItem = AccountDestinations.INSTANCE.getDestination(destination);
            // Destinations with no entry in AccountDestinations are left out instead of drawn
            // blank.
            if (destinationItem == null) {
                continue;
            }

            // Passing the container with attachToRoot false gives the row the container's layout
            // params and leaves the attaching to addView below.
            View itemView = inflater.inflate(
                R.layout.account_destination_item,
                llDestinationsContainer,
                false
            );

            ((ImageView) itemView.findViewById(R.id.ivDestinationIcon))
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), destinationItem.getIconRes()));
            ((TextView) itemView.findViewById(R.id.tvDestinationLabel))
                .setText(destinationItem.getLabel());

            // The listener captures this iteration's destination, so each row opens its own
            // screen.
            itemView.setOnClickListener(v -> onDestinationClicked(destination));
            llDestinationsContainer.addView(itemView);
        }
    }

    /**
     * Start [PreLoginActivity] and call [Activity.finish]
     */
    public final void navigateToPreLogin() {
        Intent intent = new Intent(requireActivity(), PreLoginActivity.class);
        startActivity(intent);
        // Finishing the hosting activity means Back from the pre-login screen cannot return to it.
        requireActivity().finish();
    }

    /**
     * Renders the account header (name, balances and rewards) for the given load state.
     */
    public final void renderAccountState(LoadState<AccountViewData> state) {
        // Each LoadState variant sets both the header's visibility and its StateContainer state;
        // only Success fills the header fields.
        if (state instanceof LoadState.Success) {
            AccountViewData accountData = (AccountViewData) ((LoadState.Success) state).getData();
            StateContainer headerContainer = (StateContainer) getView().findViewById(R.id.headerContainer);
            headerContainer.setVisibility(View.VISIBLE);
            // After the switch to DATA, the greeting joins the translated hi text, first name and
            // last name with single spaces, so first name Ann and last name Lee give hi text,
            // space, Ann Lee. The three balances all go through the same CurrencyFormatter call.
            headerContainer.changeState(StateContainer.ContainerState.DATA);
            ((TextView) getView().findViewById(R.id.tvName)).setText(App.Companion.getTranslations().getHi()
                    + " " + accountData.getUserSessionData().getFirstName()
                    + " " + accountData.getUserSessionData().getLastName());
            ((TextView) getView().findViewById(R.id.tvBalance)).setText(CurrencyFormatter.formatAmountWithDefaults(
                    CurrencyFormatter.INSTANCE, accountData.getAccountBalance().getAvailable(), false, null, 4, null));
            ((TextView) getView().findViewById(R.id.tvInPlayBalance)).setText(CurrencyFormatter.formatAmountWithDefaults(
                    CurrencyFormatter.INSTANCE, accountData.getAccountBalance().getInPlay(), false, null, 4, null));
            ((TextView) getView().findViewById(R.id.tvOnHoldBalance)).setText(CurrencyFormatter.formatAmountWithDefaults(
                    CurrencyFormatter.INSTANCE, accountData.getAccountBalance().getOnHold(), false, null, 4, null));

            // Rewards visibility follows the flag stored in the loaded data, not the current
            // config; when it is off, GONE takes the whole rewards group out of the layout.
            if (accountData.getRewardsEnabled()) {
                getView().findViewById(R.id.rewardsGroup).setVisibility(View.VISIBLE);
                ((TextView) getView().findViewById(R.id.tvRewards))
                        .setText(String.valueOf(accountData.getAvailablePoints()));
            } else {
                getView().findViewById(R.id.rewardsGroup).setVisibility(View.GONE);
            }
        } else if (state instanceof LoadState.Error) {
            StateContainer headerContainer = (StateContainer) getView().findViewById(R.id.headerContainer);
            // An error hides the header entirely while still recording the ERROR state on the
            // container.
            headerContainer.setVisibility(View.GONE);
            headerContainer.changeState(StateContainer.ContainerState.ERROR);
        } else if (LoadState.Idle.INSTANCE.equals(state)) {
            StateContainer headerContainer = (StateContainer) getView().findViewById(R.id.headerContainer);
            // Idle hides the header and marks it EMPTY.
            headerContainer.setVisibility(View.GONE);
            headerContainer.changeState(StateContainer.ContainerState.EMPTY);
        } else if (LoadState.Loading.INSTANCE.equals(state)) {
            StateContainer headerContainer = (StateContainer) getView().findViewById(R.id.headerContainer);
            // Loading keeps the header visible so the container's LOADING state can show.
            headerContainer.setVisibility(View.VISIBLE);
            headerContainer.changeState(StateContainer.ContainerState.LOADING);
        } else {
            // Any other LoadState subtype lands here and crashes the screen, so a new variant
            // needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Open the destination screen by using `replaceFragmentWithSlide(...)`
     */
    public final void onDestinationClicked(AccountDestination destination) {
        // Every branch passes the activity's fragment manager and flMainActivityContainer, so the
        // chosen screen goes into that activity container and not into this fragment's views. A
        // null destination throws NullPointerException at the switch.
        switch (destination) {
            case BET_HISTORY: {
                BetHistoryFragment fragment = new BetHistoryFragment();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            case TRANSACTION_HISTORY: {
                TransactionHistoryFragment fragment = new TransactionHistoryFragment();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            case ADD_FOUNDS: {
                DepositMethodsHostFragment fragment = new DepositMethodsHostFragment();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            case WITHDRAW_FUNDS: {
                WithdrawalMethodsFragment fragment = new WithdrawalMethodsFragment();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            case ACCOUNT_DETAILS: {
                AccountInfoFragment fragment = new AccountInfoFragment();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            case MESSAGES: {
                // Messages is the one destination built through its companion factory instead of a
                // constructor.
                BaseFragment fragment = MessagesParentFragment.Companion.newInstance();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            case REWARDS: {
                RewardsFragment fragment = new RewardsFragment();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            case SETTINGS: {
                AccountSettingsFragment fragment = new AccountSettingsFragment();
                UiExtensionsKt.replaceFragmentWithSlide(requireActivity().getSupportFragmentManager(),
                        R.id.flMainActivityContainer, fragment, null);
                break;
            }
            default:
                // A constant added to AccountDestination without its own case reaches this branch
                // and fails loudly.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * All three observers use the view lifecycle owner, so they fire only while the view is at
     * least started and are removed when it is destroyed. This keeps getView non-null inside the
     * render methods.
     */
    public final void observeViewModel() {
        accountVM.getDestinations().observe(getViewLifecycleOwner(), destinations ->
            renderDestinations(destinations)
        );
        accountVM.getAccountState().observe(getViewLifecycleOwner(), state ->
            renderAccountState(state)
        );
        // The handler returns Unit.INSTANCE because EventObserver takes a Unit-returning callback.
        accountVM.getLogoutEvent().observe(getViewLifecycleOwner(), new EventObserver<Unit>(event -> {
            navigateToPreLogin();
            return Unit.INSTANCE;
        }));
    }
}
