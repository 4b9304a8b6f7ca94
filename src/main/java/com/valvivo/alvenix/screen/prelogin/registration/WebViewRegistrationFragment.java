/*
 * Loads DeepLinkViewModel's registration URL into a web view with JavaScript enabled, and routes
 * the web view's callbacks to the view model. Every navigation is checked with isLoginPath, and
 * every finished page is reported with onUrlOpened. The view model answers through two event
 * streams: one shows or hides the progress dialog, and the other moves to the log-in screen.
 */
package com.valvivo.alvenix.screen.prelogin.registration;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valvivo.alvenix.camarero.R;

import app.ui.base.BaseFragment;
import app.ui.common.EventObserver;
import kotlin.Unit;
import ui.deeplink.DeepLinkViewModel;

/**
 * Registration: the server's registration page (appConfig.system.registrationUrl) in a web view. When the page goes
 * to a URL with a "login" path segment (the deep link back), the user is taken to the log-in screen.
 */
public final class WebViewRegistrationFragment extends BaseFragment {
    private DeepLinkViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(DeepLinkViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view_registration, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the URL. Older Android versions
                // call this String overload and newer ones call the request overload below; both
                // apply the same path test.
                return viewModel.isLoginPath(Uri.parse(url).getPathSegments());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return viewModel.isLoginPath(request.getUrl().getPathSegments());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reports every finished page to the view model, the first one included.
                viewModel.onUrlOpened(url);
            }
        });
        // The progress shows until the registration page has opened.
        viewModel.getRegistrationOpen().observe(getViewLifecycleOwner(), new EventObserver<>(loading -> {
            if (loading) {
                getProgressDialog().show();
            } else {
                getProgressDialog().dismiss();
            }
            return Unit.INSTANCE;
        }));
        viewModel.getLoginNavigation().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            // Dismissed before navigating, so no progress dialog is left showing over the log-in
            // screen.
            getProgressDialog().dismiss();
            Navigation.findNavController(requireActivity(), R.id.preLoginNavHost)
                    .navigate(R.id.action_webViewRegistrationFragment_to_loginFragment);
            return Unit.INSTANCE;
        }));
        // Loaded last, after the client and the observers are in place, so none of the first
        // page's callbacks or events are missed.
        webView.loadUrl(viewModel.getRegistrationUrl());
    }
}
