/*
 * Shows the outcome of a finished deposit and lets the user return home. The companion's
 * newInstance stores a DepositResult and a BankAccount as arguments. onCreate reads them back into
 * fields and fetches the activity-scoped NavigationViewModel, so it must run before any binding.
 * onViewCreated then sets the toolbar, wires the Done button, fills the detail text views from the
 * stored fields and installs a back-key listener; Done and the released back key both call
 * navigateHome.
 */
package app.deposit.summary;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.banking.accounts.BankAccount;
import app.config.CurrencyFormatter;
import app.databinding.DepositSummaryBinding;
import app.deposit.DepositResult;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;
import app.ui.navigation.Destination;
import app.ui.navigation.NavigationViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import java.math.BigDecimal;

public final class DepositSummaryFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Activity-scoped navigation model assigned in onCreate; navigateHome throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public NavigationViewModel mainVM;

    /**
     * Read from the deposit_result argument in onCreate and bound by bindDepositDetails.
     */
    public DepositResult depositResult;

    public BankAccount account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to requireActivity() means every fragment of the same activity asking for
        // NavigationViewModel gets the same instance, so navigation requests reach the activity's
        // shared model.
        ViewModel viewModel = ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(NavigationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(requireActivity(), provider).get(VM::class.java)");
        this.mainVM = (NavigationViewModel)viewModel;
        Bundle arguments = getArguments();
        // Arguments are required; without them creation fails with IllegalArgumentException before
        // any view is made.
        if (arguments == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The keys deposit_result and bank_account must match the ones newInstance writes.
        this.depositResult = (DepositResult) UiExtensionsKt.requireSerializable(arguments, "deposit_result");
        Bundle accountArguments = getArguments();
        if (accountArguments == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        this.account = (BankAccount) UiExtensionsKt.requireSerializable(accountArguments, "bank_account");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DepositSummaryBinding binding = (DepositSummaryBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_deposit_summary, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View toolbarView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = this.getView();
        if (view2 == null) {
            toolbarView = null;
        } else {
            toolbarView = view2.findViewById(R.id.toolbar);
        }
        Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbar");
        // The toolbar title is the depositSuccess translation regardless of the result shown
        // below.
        UiExtensionsKt.setupToolbar(this, (Toolbar)toolbarView, App.Companion.getTranslations().getDepositSuccess());
        // These run after super.onViewCreated, when getView returns the view being set up, so the
        // lookups below find the inflated layout.
        this.setupDoneButton();
        this.bindDepositDetails();
        this.setupKeyListener();
    }

    /**
     * Returns null only when there is no view, and Unit.INSTANCE otherwise.
     */
    public final Unit setupKeyListener() {
        View view = this.getView();
        if (view == null) {
            return null;
        }
        // A view delivers key events to its OnKeyListener only while focused, so it is made
        // focusable in touch mode and given focus first.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((keyView, keyCode, event) -> handleBackKey(this, keyView, keyCode, event));
        return Unit.INSTANCE;
    }

    /**
     * A click on Done goes home through onDoneClicked; the layout's btnDone must be a
     * MaterialButton for the cast to hold.
     */
    public final void setupDoneButton() 
    {
        View viewObj;
        View view2 = this.getView();
        if (view2 == null) {
            viewObj = null;
        } else {
            viewObj = view2.findViewById(R.id.btnDone);
        }
        ((MaterialButton)viewObj).setOnClickListener(clickedView -> onDoneClicked(this, clickedView));
    }

    /**
     * Copies the deposit result and bank account fields into their text views; both fields must
     * have been set by onCreate, or UninitializedPropertyAccessException is thrown.
     */
    public final void bindDepositDetails()
    {
        String str;
        BigDecimal totalAmount;
        View object;
        View objView;
        View view2;
        View view;

        DepositResult depositResult = this.depositResult;
        if (depositResult == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("depositResult");  
            throw null;
        }
        
        view = this.getView();
        if (view == null) 
        {
            object = null;
        } 
        else 
        {
            object = view.findViewById(R.id.tvTransactionId);
        }
        ((TextView)object).setText(depositResult.getTransactionId());
        view2 = this.getView();
        if (view2 == null) {
            objView = null;
        } else {
            objView = view2.findViewById(R.id.tvReferenceNumber);
        }
        ((TextView)objView).setText(depositResult.getReferenceNumber());
        objView = this.getView();
        if (objView == null) {
            object = null;
        } else {
            object = objView.findViewById(R.id.tvDeposit);
        }
        {
            TextView tvDeposit = (TextView)object;
            str = "";
            {
                String formatAmountDefault;
                // A null amount shows as an empty string; otherwise CurrencyFormatter formats it,
                // and a null formatted result also falls back to empty.
                BigDecimal depositLimit = depositResult.getAmount();
                if (depositLimit != null) {
                    formatAmountDefault = CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, depositLimit, false, null, 6, null);
                } else {
                    formatAmountDefault = null;
                }
                if (formatAmountDefault != null) {
                    str = formatAmountDefault;
                }
                tvDeposit.setText(str);
            }
        }
        
        objView = this.getView();
        if (objView == null) 
        {
            object = null;
        } 
        else 
        {
            object = objView.findViewById(R.id.tvTotal);
        }
        {
            TextView tvTotal = (TextView)object;
            String str2 = "";
            // Same rule as the deposit amount: a null total or a null formatted text leaves
            // tvTotal empty.
            totalAmount = depositResult.getTotalAmount();
            if (totalAmount != null) 
            {
                str = CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, totalAmount, false, null, 6, null);
                if (str != null) 
                {
                    str2 = str;
                }
            }
            tvTotal.setText(str2);
        }

        // The date and time strings are shown exactly as the result supplies them, with no
        // formatting.
        view = this.getView();
        if (view == null) {
            objView = null;
        } else {
            objView = view.findViewById(R.id.tvDepositDate);
        }
        ((TextView)objView).setText(depositResult.getDate());
        view = this.getView();
        if (view == null) {
            object = null;
        } else {
            object = view.findViewById(R.id.tvDepositTime);
        }
        ((TextView)object).setText(depositResult.getTime());

        BankAccount bankAccount = this.account;
        if (bankAccount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("account");
            throw null;
        }

        object = this.getView();
        if (object == null) {
            objView = null;
        } else {
            objView = object.findViewById(R.id.tvAccount);
        }
        ((TextView)objView).setText(bankAccount.getName());
        object = this.getView();
        if (object == null) {
            objView = null;
        } else {
            objView = object.findViewById(R.id.tvBank);
        }
        ((TextView)objView).setText(bankAccount.getBankName());
    }

    /**
     * Both the Done button and the back-key listener end here, sending the shared model to
     * Destination.HOME.
     */
    public final void navigateHome() {
        NavigationViewModel navigationViewModel = this.mainVM;
        if (navigationViewModel != null) {
            navigationViewModel.navigateTo(Destination.HOME);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainVM");
            throw null;
        }
    }

    // Navigates home when the back key (4) is released (action 1).
    public static final boolean handleBackKey(DepositSummaryFragment fragment, View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only the up event is consumed by returning true; the down event returns false and passes
        // on to other handlers.
        if (4 == keyCode && 1 == event.getAction()) {
            fragment.navigateHome();
            return true;
        }
        return false;
    }

    /**
     * The clicked view is ignored; any click on btnDone goes home.
     */
    public static final void onDoneClicked(DepositSummaryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigateHome();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments must be non-null; bundleOf stores them as Serializable values under the
         * keys onCreate reads back.
         */
        public final DepositSummaryFragment newInstance(DepositResult depositResult, BankAccount bankAccount) {
            Intrinsics.checkNotNullParameter(depositResult, "depositResult");
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            DepositSummaryFragment result = new DepositSummaryFragment();
            result.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("deposit_result", depositResult), TuplesKt.to("bank_account", bankAccount)));
            return result;
        }
    }
}
