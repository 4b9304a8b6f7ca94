/*
 * Shows the card deposit payment page in a WebView and sends the user home once the payment
 * finishes. onCreate reads the deposit URL from the arguments written by newInstance, then obtains
 * a fragment-scoped CardDepositViewModel and an activity-scoped NavigationViewModel. onViewCreated
 * installs the WebView client and observers, then asks the view model to load the URL, which comes
 * back through urlEvent. When navigation reaches the redirect host, the client syncs the session
 * cookie and records the URL. Once that page finishes loading, the view model signals completion
 * and the fragment replaces back navigation with a done button.
 */
package app.deposit.card.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.App;

import androidx.lifecycle.ViewModelProviders;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.CardDepositBinding;
import com.valvivo.alvenix.camarero.R;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;
import app.ui.navigation.Destination;
import app.ui.navigation.NavigationViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class CardDepositFragment extends BaseFragment {

    /**
     * Created in onCreate; the WebView client and observers read it through getViewModel and throw
     * if it is still null.
     */
    public CardDepositViewModel cardDepositViewModel;
    public NavigationViewModel mainViewModel;
    /**
     * Deposit link taken from the arguments; onCreate fails if it is missing.
     */
    public String url;

    public static final Companion Companion = new Companion(null);

    /**
     * The navigation view model uses the activity as its owner, so it is shared with other
     * fragments of the same activity, while the deposit view model belongs to this fragment.
     * Missing arguments or a missing card_url_key both end in IllegalArgumentException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavigationViewModel tmp = ViewModelProviders.of(requireActivity(), super.getViewModelFactory()).get(NavigationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(tmp, "of(requireActivity(), provider).get(VM::class.java)");
        this.mainViewModel = tmp;

        CardDepositViewModel tmpParent = ViewModelProviders.of(this, super.getViewModelFactory()).get(CardDepositViewModel.class);
        Intrinsics.checkNotNullExpressionValue(tmpParent, "of(this, provider).get(VM::class.java)");
        this.cardDepositViewModel = tmpParent;

        Bundle arguments = this.getArguments();
        String tmpUrl = arguments != null ? arguments.getString("card_url_key") : null;
        if (tmpUrl == null)
            throw new IllegalArgumentException("Required value was null.".toString());
        this.url = tmpUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates the layout through a data binding and hands it the translations for its text.
        CardDepositBinding b = (CardDepositBinding) BindingExtensionsKt.inflateBindingWithInflater(com.valvivo.alvenix.camarero.R.layout.fragment_card_deposit, inflater, container);
        b.setTranslations(App.Companion.getTranslations());
        return b.getRoot();
    }

    /**
     * Order matters: the client must be installed before loadDepositUrl triggers a load.
     * loadDepositUrl also parses the redirect URL that the client compares hosts against.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View root = getView();
        // A missing toolbar fails this null check immediately rather than inside setupToolbar.
        View toolbar = root == null ? null : root.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        UiExtensionsKt.setupToolbar(this, (Toolbar) toolbar, App.Companion.getTranslations().getCardDebit());

        View buttonRoot = getView();
        MaterialButton btnDone = (MaterialButton) (buttonRoot == null ? null : buttonRoot.findViewById(R.id.btnDone));
        btnDone.setOnClickListener(v -> onDoneClick(this, v));

        this.setupWebView();
        this.observeViewModel();

        CardDepositViewModel viewModel = this.cardDepositViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
            throw null;
        }
        String depositUrl = this.url;
        if (depositUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        viewModel.loadDepositUrl(depositUrl);
    }

    /**
     * Makes the root view focusable and focused so that hardware back presses reach onKeyBack;
     * returns null when there is no view.
     */
    public final Unit focusKeyListener() {
        View view = this.getView();
        Unit result;
        if (view == null) {
            result = null;
        } else {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((v, keyCode, event) -> onKeyBack(this, v, keyCode, event));
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Enables JavaScript and DOM storage for the page and installs a client that watches for the
     * redirect host.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        View root = getView();
        WebView wvCardDeposit = (WebView) (root == null ? null : root.findViewById(R.id.wvCardDeposit));
        wvCardDeposit.getSettings().setJavaScriptEnabled(true);
        wvCardDeposit.getSettings().setDomStorageEnabled(true);

        wvCardDeposit.setWebViewClient((WebViewClient)(new WebViewClient() {
            // Always returns false, so the WebView loads every URL itself and this method only
            // observes. Only the host is compared, so any path on the redirect host counts. On a
            // match, history is cleared so the WebView cannot go back to earlier pages, and the
            // URL becomes lastUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                String host = request.getUrl().getHost();
                CardDepositViewModel viewModel = CardDepositFragment.getViewModel(CardDepositFragment.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
                    throw null;
                } else {
                    // The session cookie is synced before the redirect host loads.
                    if (Intrinsics.areEqual(host, viewModel.getRedirectUrl().getHost())) {
                        view.clearHistory();
                        CardDepositFragment.syncCookiesFromFragment(CardDepositFragment.this);
                        viewModel = CardDepositFragment.getViewModel(CardDepositFragment.this);
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
                            throw null;
                        }

                        String requestUrl = request.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(requestUrl, "request.url.toString()");
                        viewModel.setLastUrl(requestUrl);
                        return false;
                    } else {
                        return false;
                    }
                }
            }

            // Every finished page is reported; the view model decides whether it is the recorded
            // redirect URL.
            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                CardDepositViewModel viewModel = CardDepositFragment.getViewModel(CardDepositFragment.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
                    throw null;
                } else {
                    viewModel.onPageFinished(url);
                    super.onPageFinished(view, url);
                }
            }
        }));
    }

    /**
     * Sends the shared navigation view model to HOME; both the done button and the back key use
     * this.
     */
    public final void navigateHome() {
        NavigationViewModel viewModel = this.mainViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainVM");
            throw null;
        } else {
            viewModel.navigateTo(Destination.HOME);
        }
    }

    /**
     * Observers use the view lifecycle, so they stop when the view is destroyed and are added
     * again on the next onViewCreated.
     */
    public final void observeViewModel() {
        CardDepositViewModel viewModel = this.cardDepositViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
            throw null;
        } else {
            viewModel.getUrlEvent().observe(this.getViewLifecycleOwner(), (url)-> CardDepositFragment.loadUrl2(this, url));
            viewModel = this.cardDepositViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
                throw null;
            } else {
                viewModel.getFinishedEvent().observe(this.getViewLifecycleOwner(), (it)-> CardDepositFragment.onPaymentSuccess(this, it));
            }
        }
    }

    /**
     * Loads the URL posted on urlEvent into the WebView.
     */
    public static final void loadUrl2(CardDepositFragment this$0, String url) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = this$0.getView();
        ((WebView) (view == null ? null : view.findViewById(R.id.wvCardDeposit))).loadUrl(url);
    }

    /**
     * After completion the up arrow is hidden, the root view takes focus to catch back, and the
     * done button appears, so both remaining exits lead home.
     */
    public static final void onPaymentSuccess(CardDepositFragment this$0, Unit it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionBar actionBar = ((AppCompatActivity)this$0.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        this$0.focusKeyListener();
        View view = this$0.getView();
        ((MaterialButton) (view == null ? null : view.findViewById(R.id.btnDone))).setVisibility(View.VISIBLE);
    }

    public static final void onDoneClick(CardDepositFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.navigateHome();
    }

    /**
     * Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so one back press navigates once on
     * release and the down event is left unconsumed.
     */
    public static final boolean onKeyBack(CardDepositFragment this$0, View v, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (4 == keyCode && 1 == event.getAction()) {
            this$0.navigateHome();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes SESSION=<auth token> for the scheme and host of the redirect URL, with path and port
     * dropped, then flush writes the cookie store to storage.
     */
    public final void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        CardDepositViewModel viewModel = this.cardDepositViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
            throw null;
        }
        String cookieDomain = viewModel.getBaseUrl();
        CardDepositViewModel sessionViewModel = this.cardDepositViewModel;
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardDepositViewModel");
            throw null;
        }
        Pair sessionCookie = sessionViewModel.getSessionCookie();
        cookieManager.setCookie(cookieDomain, (String) sessionCookie.getFirst() + "=" + (String) sessionCookie.getSecond());
        cookieManager.flush();
    }

    /**
     * These static accessors let the anonymous client and the lambdas reach the fragment's
     * members.
     */
    public static final void syncCookiesFromFragment(CardDepositFragment instance) {
        instance.syncCookies();
    }

    public static final CardDepositViewModel getViewModel(CardDepositFragment tmp) {
        return tmp.cardDepositViewModel;
    }

    /** For callers in Kotlin: {@code CardDepositFragment.newInstance(url)}. */
    public static CardDepositFragment newInstance(String depositUrl) {
        return Companion.newInstance(depositUrl);
    }

    public static final class Companion {

        /**
         * Stores the URL under card_url_key, the key that onCreate reads.
         */
        public final CardDepositFragment newInstance(String depositUrl) {
            Intrinsics.checkNotNullParameter(depositUrl, "depositUrl");
            CardDepositFragment fragment = new CardDepositFragment();
            Pair[] param = new Pair[]{TuplesKt.to("card_url_key", depositUrl)};
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(param));
            return fragment;
        }

        public Companion() {
        }

        /**
         * Marker overload that only calls the plain constructor; the static Companion field is
         * built through it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

}
