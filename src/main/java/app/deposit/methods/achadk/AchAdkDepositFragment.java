/*
 * Hosts an ACH or ADK deposit flow as a sequence of child fragments swapped into
 * achAdkDepositContainer. Companion.newInstance packs the method type and an AchAdkAccountsDeposit
 * into the arguments, and onCreate reads both back into an AchAdkViewModel, throwing if the
 * arguments are absent. onViewCreated starts observing the view model's events and then asks it to
 * emit a type change; each DepositState event becomes the next screen (account list, amount entry,
 * confirmation or summary), slid into place. The options menu opens a help screen whose text
 * depends on whether the view model's type is ADK.
 */
package app.deposit.methods.achadk;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;

import app.bankaccount.ui.BankAccountListFragment;
import app.minetia.dialog.TitledEvent;
import app.deposit.AchAdkAccountsDeposit;
import app.deposit.DepositMethodType;
import app.deposit.achadk.AchAdkDepositAmountFragment;
import app.deposit.summary.DepositSummaryFragment;
import app.deposit.viewmodel.AchAdkConfirmationFragment;
import app.ui.base.BaseFragment;
import app.ui.ext.UiExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AchAdkDepositFragment extends BaseFragment {

    /**
     * Assigned in onCreate; any read before that throws an uninitialized-property exception.
     */
    public AchAdkViewModel achAdkDepositVM;
    public static final Companion Companion = new Companion(null);

    public final int showChildFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        // Children go into the child fragment manager, so they belong to this fragment and are
        // removed along with it.
        return UiExtensionsKt.replaceFragmentWithSlide(fragmentManager, R.id.achAdkDepositContainer, fragment, null);
    }

    public final void observeViewModel() {
        AchAdkViewModel viewModel = this.achAdkDepositVM;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achAdkDepositVM");
            throw null;
        }

        // Observation is bound to the view lifecycle, so it stops when the view is destroyed and
        // is registered again on the next onViewCreated.
        viewModel.getEvents().observe(this.getViewLifecycleOwner(), state -> {
            Intrinsics.checkNotNullExpressionValue(state, "it");
            this.showState(state);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment would not be asked to build or handle its options menu.
        this.setHasOptionsMenu(true);
        // The view model is fetched from this fragment's store through the factory, so the same
        // instance is returned again after a configuration change.
        ViewModel provided = ViewModelProviders.of(this, this.getViewModelFactory()).get(AchAdkViewModel.class);
        Intrinsics.checkNotNullExpressionValue(provided, "of(this, provider).get(VM::class.java)");
        AchAdkViewModel viewModel = (AchAdkViewModel) provided;
        this.achAdkDepositVM = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achAdkDepositVM");
            throw null;
        }

        Bundle arguments = this.getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            // A missing "type" key falls back to ACH; a name that matches no enum constant makes
            // valueOf throw IllegalArgumentException.
            String type = arguments.getString("type", DepositMethodType.ACH.name());
            Intrinsics.checkNotNullExpressionValue(type, "requireNotNull(arguments).getString(TYPE_KEY, DepositMethodType.ACH.name)");
            viewModel.setType(DepositMethodType.valueOf(type));
            viewModel = this.achAdkDepositVM;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("achAdkDepositVM");
                throw null;
            }
            arguments = this.getArguments();
            if (arguments == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            } else {
                // The "deposit" argument must be present; newInstance always puts it there
                // alongside "type".
                viewModel.setDeposit((AchAdkAccountsDeposit) UiExtensionsKt.requireSerializable(arguments, "deposit"));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,
                                    MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.ach_adk_deposit_menu, menu);
        // The add action from the menu resource is hidden; only action_info is handled below.
        menu.findItem(R.id.action_add).setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ach_adk_deposit, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        boolean handled;
        if (itemId == R.id.action_info) {
            this.showHelp();
            handled = true;
        } else {
            // Unhandled items return false so other handlers in the chain may still consume them.
            handled = false;
        }

        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observer is registered before emitTypeChange so the state that call produces is
        // shown on this view.
        this.observeViewModel();
        AchAdkViewModel viewModel = this.achAdkDepositVM;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achAdkDepositVM");
            throw null;
        }

        viewModel.emitTypeChange();
    }

    public final int showState(DepositState state) {
        BaseFragment fragment;
        // For example, a MethodSelected event opens the bank account list with its title, type and
        // amount, and a later DetailsLoaded replaces it with the amount entry screen.
        if (state instanceof DepositState.MethodSelected) {
            DepositState.MethodSelected selected = (DepositState.MethodSelected) state;
            fragment = BankAccountListFragment.Factory.newDepositInstance(selected.getTitle(), selected.getType(), selected.getAmount());
        } else if (state instanceof DepositState.DetailsLoaded) {
            fragment = AchAdkDepositAmountFragment.Companion.newInstance(((DepositState.DetailsLoaded) state).getDetails());
        } else if (state instanceof DepositState.AccountValidation) {
            DepositState.AccountValidation it = (DepositState.AccountValidation) state;
            fragment = AchAdkConfirmationFragment.Companion.newInstance(it.getAccount(), it.getDetails(), it.getValidationDetails());
        } else {
            if (!(state instanceof DepositState.ValidationResult)) {
                // Any other DepositState subclass throws instead of being silently ignored.
                throw new NoWhenBranchMatchedException();
            }

            DepositState.ValidationResult it = (DepositState.ValidationResult) state;
            fragment = DepositSummaryFragment.Companion.newInstance(it.getResult(), it.getAccount());
        }

        return this.showChildFragment(fragment);
    }

    public final Unit showHelp() {
        Unit result;
        // When the fragment has no activity nothing is launched and null is returned.
        Activity activity = this.getActivity();
        if (activity != null) {
            ContainerActivity.Companion companion = ContainerActivity.Companion;
            DepositMethodType adk = DepositMethodType.ADK;
            AchAdkViewModel viewModel = this.achAdkDepositVM;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("achAdkDepositVM");
                throw null;
            }
            // ADK gets its own help text; every other type, ACH included, gets the ACH help text.
            String helpText = adk == viewModel.getType() ? App.Companion.getTranslations().getAdkDepositHelp() : App.Companion.getTranslations().getAchDepositHelp();
            AchAdkViewModel validationVM = this.achAdkDepositVM;
            if (validationVM == null) {
                Intrinsics.throwUninitializedPropertyAccessException("achAdkDepositVM");
                throw null;
            }

            Integer validationId = validationVM.getValidationId();
            // mask 4: the third argument of createIntent takes its default value
            this.startActivity(ContainerActivity.Companion.createIntent$default(companion, activity, new TitledEvent(helpText, validationId), false, 4, null));
            // The help screen slides up over the current one while the current one stays still.
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Fragment newInstance(DepositMethodType type, AchAdkAccountsDeposit deposit) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(deposit, "deposit");
            // Only ACH and ADK get through; CARD, for instance, throws here before any fragment is
            // built, so onCreate can rely on one of the two.
            if (DepositMethodType.ACH != type && DepositMethodType.ADK != type) {
                throw new IllegalArgumentException("AchAdkDepositFragment supports only ACH and ADK");
            } else {
                Fragment fragment = (Fragment) (new AchAdkDepositFragment());
                // The keys "type" and "deposit" must match the ones onCreate reads back.
                fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("type", type.name()), TuplesKt.to("deposit", deposit)));
                return fragment;
            }
        }
    }
}
