/*
 * Fragment that shows a web page whose address comes from its arguments. Callers build it through
 * the static factory, which stores the URL under the "url_key" argument. onCreateView inflates the
 * layout, then onViewCreated clears the action bar title, enables JavaScript and DOM storage,
 * installs a plain WebViewClient and loads the stored URL.
 */
package app.minetia.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;

import app.ui.base.BaseFragment;

import com.valvivo.alvenix.camarero.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the URL passed in the arguments in a web view.
 */
public final class WebViewFragment extends BaseFragment {

    public static final class Factory {
        public Factory() {
        }

        public final WebViewFragment newInstance(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            WebViewFragment fragment = new WebViewFragment();
            // The key must match the one read in onViewCreated; keeping the URL in arguments lets
            // it survive fragment recreation.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("url_key", url)));
            return fragment;
        }

    }

    public static final Factory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }

        WebSettings settings = ((WebView) getView().findViewById(R.id.webView)).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        WebView webView = getView().findViewById(R.id.webView);
        // A WebViewClient keeps navigated links inside this view instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());

        // Arguments are absent only when the fragment was created without the factory; loading is
        // then refused with an exception.
        if (this.getArguments() == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        webView.loadUrl(getArguments().getString("url_key"));
    }

    static {
        Factory instance = new Factory();
        factory = instance;
    }

}
