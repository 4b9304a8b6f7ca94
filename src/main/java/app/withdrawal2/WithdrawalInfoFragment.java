/*
 * Runs one withdrawal as a series of child steps inside withdrawalInfoContainer. onCreate gets the
 * view model, and onViewCreated observes its state and, on a fresh start only, hands it the method
 * from the arguments. The view model then answers with WithdrawalAction events, each taken once
 * and mapped to the next child fragment. The first steps and the receipt are added without a
 * back-stack entry, while the amount after an account is stacked. Reset pops the back stack of the
 * manager that holds this fragment.
 */
package app.withdrawal2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.valvivo.alvenix.camarero.R;

import app.bankaccount.ui.BankAccountListFragment;
import app.ui.base.BaseFragment;
import app.ui.common.ConsumableEvent;
import app.withdrawal.BasicWithdrawalMethod;
import app.withdrawal.WithdrawalMethod;
import app.withdrawal.WithdrawalType;
import app.withdrawal.amount.WithdrawalAmountFragment;
import app.withdrawal.summary.WithdrawalSummaryFragment;

/**
 * Host of one withdrawal by ACH (RACH), ADK (RADK) or check (CHK). It owns the WithdrawalViewModel
 * that its children (bank-account list, amount, receipt) take from their parent fragment, and shows
 * the child that each WithdrawalAction asks for.
 */
public final class WithdrawalInfoFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * The one key under which newInstance stores the method and onViewCreated reads it back.
     */
    private static final String METHOD_KEY = "withdrawal_method";

    private WithdrawalViewModel withdrawalViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keyed by this fragment, so the view model outlives configuration changes of the host and
        // is only new when the fragment itself is created anew.
        withdrawalViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(WithdrawalViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdrawal_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle owner, so observation ends when the view is destroyed and
        // starts once more with the recreated view, instead of adding observers on top of each
        // other.
        withdrawalViewModel.getWithdrawalState().observe(getViewLifecycleOwner(), this::onWithdrawalAction);
        // Skipped when state is restored: the view model and the child fragments already carry the
        // flow, and selecting the method again would restart it at its first step. newInstance
        // must be given a BasicWithdrawalMethod, because the cast below throws ClassCastException
        // for any other WithdrawalMethod.
        if (savedInstanceState == null) {
            // The first step follows the method: the account list for RACH/RADK, the amount for CHK.
            withdrawalViewModel.selectBasicWithdrawalMethod(
                    (BasicWithdrawalMethod) requireArguments().getSerializable(METHOD_KEY));
        }
    }

    private void onWithdrawalAction(ConsumableEvent<WithdrawalAction> event) {
        WithdrawalAction action = event == null ? null : event.getContentIfNotHandled();
        // A null event and an event whose content is already taken both stop here, leaving the
        // current step on screen.
        if (action == null) {
            return;
        }
        // Account-list steps: the list gets the action's name and minimum limit plus the
        // withdrawal type, RACH for ACH and RADK for ADK. It is not stacked, since it is the first
        // step of the flow.
        if (action instanceof WithdrawalAction.AchLink) {
            WithdrawalAction.AchLink link = (WithdrawalAction.AchLink) action;
            showStep(BankAccountListFragment.Factory.newWithdrawalInstance(link.getName(), WithdrawalType.RACH,
                    link.getMinLimit()), false);
        } else if (action instanceof WithdrawalAction.AdkLink) {
            WithdrawalAction.AdkLink link = (WithdrawalAction.AdkLink) action;
            showStep(BankAccountListFragment.Factory.newWithdrawalInstance(link.getName(), WithdrawalType.RADK,
                    link.getMinLimit()), false);
        } else if (action instanceof WithdrawalAction.Check) {
            WithdrawalAction.Check check = (WithdrawalAction.Check) action;
            // A check has no bank account, so it starts at the amount with only the limits and
            // funds details, also as the first, unstacked step.
            showStep(WithdrawalAmountFragment.factory.newCheckInstance(check.getLimits(), check.getFundsDetails()), false);
        } else if (action instanceof WithdrawalAction.Ach) {
            // Back from the amount returns to the account list.
            WithdrawalAction.Ach ach = (WithdrawalAction.Ach) action;
            showStep(WithdrawalAmountFragment.factory.newAchInstance(ach.getAccount(), ach.getLimits(),
                    ach.getFundsDetails()), true);
        } else if (action instanceof WithdrawalAction.Adk) {
            // Stacked like the ACH amount, so back returns to the ADK account list.
            WithdrawalAction.Adk adk = (WithdrawalAction.Adk) action;
            showStep(WithdrawalAmountFragment.factory.newAdkInstance(adk.getAccount(), adk.getLimits(),
                    adk.getFundsDetails()), true);
        } else if (action instanceof WithdrawalAction.Summary) {
            // The receipt ends the flow: the steps before it can't be gone back to.
            getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The immediate pop with a null name and POP_BACK_STACK_INCLUSIVE removes every
            // stacked step before the receipt is added. The receipt itself is not stacked, so the
            // child back stack is empty while it shows.
            showStep(WithdrawalSummaryFragment.factory.create(((WithdrawalAction.Summary) action).getSummary()), false);
        } else if (action instanceof WithdrawalAction.Reset) {
            // Done on the receipt: back to the screen the withdrawal was started from.
            requireFragmentManager().popBackStack();
        }
    }

    private void showStep(Fragment fragment, boolean toBackStack) {
        // Every step goes into withdrawalInfoContainer through the BaseFragment helper with its
        // default transitions; only toBackStack varies between callers.
        pushChildFragmentDefaultTransitions(R.id.withdrawalInfoContainer, fragment, toBackStack, null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The method travels as a Serializable in the arguments, which the framework restores when
         * it recreates the fragment, so onViewCreated can always read it.
         */
        public final Fragment newInstance(WithdrawalMethod method) {
            WithdrawalInfoFragment fragment = new WithdrawalInfoFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable(METHOD_KEY, method);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
