/*
 * Shows the add-funds or withdrawal screen: a toolbar titled for the mode, a balance group shown
 * only for withdrawals, and a pager of transfer options with tabs when there is more than one
 * option. The factory packs the mode id, plus a deposit or withdrawal object, into the arguments.
 * onCreate builds a fragment-scoped TransferViewModel and applies that object to it. onViewCreated
 * then wires up the toolbar, balance visibility, keyboard helper, pager and balance observer.
 * Choosing an option moves to the amount screen through the shared payment view model, except that
 * a withdrawal with no amount or a zero amount shows a dialog instead. onDestroyView cancels the
 * keyboard helper and detaches the pager adapter.
 */
package app.transfer.mode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.config.FormatsKt;
import app.config.CurrencyFormatter;
import app.deposit.AlveNixDeposit;
import app.withdrawal.RdlWithdrawalMethod;
import app.withdrawal.WithdrawalFundsDetails;
import app.databinding.TabsBaseBinding;
import alvenix.payment.AlveNixFragment;
import alvenix.payment.AlveNixScreen;
import alvenix.payment.AlveNixViewModel;
import app.form.ViewVisibilityController;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;
import app.ui.MessageDialog;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransferFragment extends AlveNixFragment {

    /**
     * Holds the factory methods. The fragment must be made through them, because onCreate calls
     * requireArguments and then reads the object stored for the mode.
     */
    public static final TransferFragmentFactory Companion = new TransferFragmentFactory(null);
    public TransferViewModel transferViewModel;
    public ViewVisibilityController changeVisibilityOnKeyboard;

    public static final class TransferFragmentFactory {

        public TransferFragmentFactory() {
        }

        public TransferFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final TransferFragment createDeposit(AlveNixDeposit deposit) {
            Intrinsics.checkNotNullParameter(deposit, "deposit");
            TransferFragment fragment = new TransferFragment();
            // The deposit object is stored under its own key and is read back in onCreate only
            // when the mode id maps to DEPOSIT.
            Bundle arguments = BundleKt.bundleOf(TuplesKt.to("mode_id", TransferMode.DEPOSIT.getId()), TuplesKt.to("deposit", deposit));
            fragment.setArguments(arguments);
            return fragment;
        }

        public final TransferFragment createWithdrawal(RdlWithdrawalMethod withdrawal) {
            Intrinsics.checkNotNullParameter(withdrawal, "withdrawal");
            TransferFragment fragment = new TransferFragment();
            // Read back under "withdrawal" in onCreate and passed to applyStatus.
            Bundle arguments = BundleKt.bundleOf(TuplesKt.to("mode_id", TransferMode.WITHDRAWAL.getId()), TuplesKt.to("withdrawal", withdrawal));
            fragment.setArguments(arguments);
            return fragment;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(TransferViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, provider).get(VM::class.java)");
        transferViewModel = (TransferViewModel) viewModel;
        // requireArguments throws IllegalStateException when the fragment has no arguments, so a
        // fragment constructed directly fails here.
        Bundle it = requireArguments();
        transferViewModel.setMode(TransferMode.Companion.fromId(it.getInt("mode_id")));
        // The mode decides which stored object is read and which view model method receives it. A
        // deposit goes to applyFlags and a withdrawal to applyStatus, and any other mode applies
        // nothing.
        switch (transferViewModel.getMode()) {
            case DEPOSIT:
                TransferViewModel depositViewModel = transferViewModel;
                if (depositViewModel != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "");
                    depositViewModel.applyFlags((AlveNixDeposit) UiExtensionsKt.requireSerializable(it, "deposit"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transferViewModel");
                    throw null;
                }
            case WITHDRAWAL:
                TransferViewModel withdrawalViewModel = transferViewModel;
                if (withdrawalViewModel != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "");
                    withdrawalViewModel.applyStatus((RdlWithdrawalMethod) UiExtensionsKt.requireSerializable(it, "withdrawal"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transferViewModel");
                    throw null;
                }
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TabsBaseBinding binding = (TabsBaseBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_digital_link_transfer, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // This requires onViewCreated to have run setupKeyboardHelper. If the controller was never
        // created, the method throws before calling super.
        ViewVisibilityController viewVisibilityController = changeVisibilityOnKeyboard;
        if (viewVisibilityController != null) {
            // Cancelled first, while the views the controller was given still exist.
            viewVisibilityController.cancel();
            ((ViewPager) getView().findViewById(R.id.vpOptions)).setAdapter(null);
            super.onDestroyView();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("changeVisibilityOnKeyboard");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String title;
        TransferViewModel viewModel = transferViewModel;
        if (viewModel != null) {
            // The title follows the mode, and any mode other than the two listed throws
            // NoWhenBranchMatchedException.
            switch (viewModel.getMode()) {
                case DEPOSIT:
                    title = App.Companion.getTranslations().getAddFunds();
                    break;
                case WITHDRAWAL:
                    title = App.Companion.getTranslations().getWithdrawal();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            UiExtensionsKt.setupToolbar(this, toolbar, title);
            // Each of these steps looks up views through getView(), so they run here rather than
            // in onCreate. setupKeyboardHelper must run for onDestroyView to succeed later.
            bindWithdrawalVisibility();
            setupKeyboardHelper();
            setupOptionsPager();
            observeBalances();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transferViewModel");
        throw null;
    }

    public final void bindWithdrawalVisibility() {
        boolean isWithdrawal;
        View findViewById = getView().findViewById(R.id.withdrawalDetailsGroup);
        Intrinsics.checkNotNullExpressionValue(findViewById, "withdrawalDetailsGroup");
        TransferMode withdrawalMode = TransferMode.WITHDRAWAL;
        TransferViewModel viewModel = transferViewModel;
        if (viewModel != null) {
            if (withdrawalMode == viewModel.getMode()) {
                isWithdrawal = true;
            } else {
                isWithdrawal = false;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so in deposit mode the withdrawal details
            // group takes up no space.
            findViewById.setVisibility(isWithdrawal ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("transferViewModel");
            throw null;
        }
    }

    public final void setupKeyboardHelper() {
        Context context = getActivity();
        View root = getView();
        // listOfNotNull drops the logo when the root or the view is missing, so the controller
        // gets an empty list instead of a null entry.
        changeVisibilityOnKeyboard = new ViewVisibilityController((android.app.Activity) context,
                kotlin.collections.CollectionsKt.listOfNotNull(root == null ? null : root.findViewById(R.id.ivLogo)));
    }

    public final void observeBalances() {
        TransferViewModel viewModel = transferViewModel;
        if (viewModel != null) {
            // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
            // Every emission, null included, is passed to bindBalances.
            viewModel.getResult().observe(getViewLifecycleOwner(), funds -> onBalanceUpdated(this, funds));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("transferViewModel");
            throw null;
        }
    }

    public static final void onBalanceUpdated(TransferFragment this$0, WithdrawalFundsDetails funds) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.bindBalances(funds);
    }

    public final void setupOptionsPager() {
        TransferViewModel optionsViewModel = transferViewModel;
        if (optionsViewModel != null) {
            // The option list is read once, at pager setup, and the adapter keeps that same list.
            List<TransferOption> options = optionsViewModel.getAvailableOptions();
            ViewPager pager = (ViewPager) getView().findViewById(R.id.vpOptions);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            TransferViewModel modeViewModel = transferViewModel;
            if (modeViewModel != null) {
                TransferMode mode = modeViewModel.getMode();

                // A withdrawal without an entered amount asks for one instead of moving on.
                final class OptionClickHandler extends Lambda implements Function2 {
                    public OptionClickHandler() {
                        super(2);
                    }

                    /**
                     * Example: a withdrawal with a null amount, or one that FormatsKt.isZero
                     * treats as zero, shows the dialog. A withdrawal of 25, or a deposit with any
                     * amount including null, selects the amount screen with that mode and amount.
                     */
                    public final void invoke(TransferMode mode, BigDecimal amount) {
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        if (TransferMode.WITHDRAWAL == mode && (amount == null || FormatsKt.isZero(amount))) {
                            TransferFragment.onAmountRequested(TransferFragment.this);
                        } else {
                            TransferFragment.getRouter(TransferFragment.this).selectScreen(new AlveNixScreen.AmountScreen(mode, amount));
                        }
                    }

                    @Override
                    public Object invoke(Object mode, Object amount) {
                        invoke((TransferMode) mode, (BigDecimal) amount);
                        return Unit.INSTANCE;
                    }
                }

                OptionClickHandler onOptionClick = new OptionClickHandler();
                pager.setAdapter(new TransferPagerAdapter(context, mode, options, onOptionClick));
                // Tabs are shown and linked to the pager only when there are two or more options.
                // With one option or none, the tab row is hidden.
                if (options.size() > 1) {
                    View tabs = getView().findViewById(R.id.tlOptions);
                    Intrinsics.checkNotNullExpressionValue(tabs, "tlOptions");
                    tabs.setVisibility(View.VISIBLE);
                    TabLayout tabLayout = (TabLayout) getView().findViewById(R.id.tlOptions);
                    // setupWithViewPager takes each tab's text from the adapter's getPageTitle,
                    // which is the option's title.
                    tabLayout.setupWithViewPager((ViewPager) getView().findViewById(R.id.vpOptions));
                    return;
                }
                View tabs = getView().findViewById(R.id.tlOptions);
                Intrinsics.checkNotNullExpressionValue(tabs, "tlOptions");
                tabs.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("transferViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transferViewModel");
        throw null;
    }

    /**
     * Static helpers that let the inner click handler reach the shared payment view model and the
     * amount dialog through this fragment.
     */
    public static final AlveNixViewModel getRouter(TransferFragment fragment) {
        return fragment.getAlveNixVM();
    }

    public static final void onAmountRequested(TransferFragment fragment) {
        fragment.showEnterWithdrawalAmountDialog();
    }

    /**
     * Returns Unit when the balances were bound, and null when funds is null, in which case the
     * text views are left as they were. A null balance inside funds clears its text view instead
     * of being formatted.
     */
    public final Unit bindBalances(WithdrawalFundsDetails funds) {
        Unit ret;
        if (funds != null) {
            AppCompatTextView wageringView = (AppCompatTextView) getView().findViewById(R.id.tvWageringBalance);
            BigDecimal wageringBalance = funds.getAvailableBalance();
            wageringView.setText(wageringBalance == null ? null : CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, wageringBalance, false, null, 6, null));
            AppCompatTextView unclearedView = (AppCompatTextView) getView().findViewById(R.id.tvUnclearedFunds);
            BigDecimal unclearedFunds = funds.getUnclearedFunds();
            unclearedView.setText(unclearedFunds == null ? null : CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, unclearedFunds, false, null, 6, null));
            AppCompatTextView availableView = (AppCompatTextView) getView().findViewById(R.id.tvAvailableForWithdrawal);
            BigDecimal availableForWithdrawal = funds.getAvailableForWithdrawal();
            availableView.setText(availableForWithdrawal == null ? null : CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, availableForWithdrawal, false, null, 6, null));
            ret = Unit.INSTANCE;
        } else {
            ret = null;
        }
        return ret;
    }

    /**
     * Only tells the user that a withdrawal amount is needed. The dialog has a translated
     * description and an OK button, and it collects no input.
     */
    public final void showEnterWithdrawalAmountDialog() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(context);
        builder.setDescription(App.Companion.getTranslations().getEnterWithdrawalAmount());
        MessageDialog.MessageDialogBuilder.setPositiveButton$default(builder, App.Companion.getTranslations().getOk(), null, 2, null);
        builder.build().show();
    }

}
