/*
 * Loads the PNM page address through its own DepositMethodsViewModel and shows it in a WebView,
 * switching to the error view when the load fails. The observer in onViewCreated sets visibility
 * from each LoadState, and the load starts only when the view model has no state yet.
 */
package app.deposit.pnm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.config.LoadState;
import app.databinding.PnmDepositWebBindingImpl;
import app.deposit.methods.viewmodel.DepositMethodsViewModel;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;

/**
 * PayNearMe (cash at a retail store): asks the server for the user's PayNearMe page
 * (GET v1/falcon/user/payments/payNearMe) and shows it in a WebView; an error shows the error view instead.
 */
public final class PnmDepositFragment extends BaseFragment {
    private DepositMethodsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(DepositMethodsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PnmDepositWebBindingImpl binding = (PnmDepositWebBindingImpl) BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.fragment_pnm_deposit, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.wvPNMDeposit);
        // Both settings are applied before loadUrl can run in the observer below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        View error = view.findViewById(R.id.defaultErrorView);
        viewModel.getPnmUrl().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof LoadState.Success) {
                error.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // The address from the Success data goes straight to loadUrl; a repeated Success
                // delivery, such as after the view is recreated, loads the page again.
                webView.loadUrl(((LoadState.Success<PnmDepositUrl>) state).getData().getUrl());
            } else if (state instanceof LoadState.Error) {
                webView.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                TextView message = error.findViewById(R.id.tvErrorViewMessage);
                if (message != null) {
                    message.setText(App.Companion.getTranslations().getUnexpectedNetworkError());
                }
            } else {
                // Loading hides the error view but leaves the WebView's visibility as it was.
                error.setVisibility(View.GONE);
            }
        });
        // After a configuration change the view model still holds a state, so the address is not
        // fetched again; the observer replays the stored state instead.
        if (viewModel.getPnmUrl().getValue() == null) {
            viewModel.loadPnmUrl();
        }
    }
}
