/*
 * Tracks the deposit link and its redirect target for CardDepositFragment. loadDepositUrl parses
 * the successfulurlredirect query parameter into redirectUrl, then posts the link on urlEvent for
 * the WebView. The fragment records each URL on the redirect host through setLastUrl, and
 * finishedEvent fires when a page finishes at exactly that URL. getBaseUrl and getSessionCookie
 * supply the origin and the SESSION token that the fragment writes into the cookie store.
 */
package app.deposit.card.webview;

import androidx.lifecycle.LiveData;

import com.valvivo.alvenix.model.user.LoggedUserData;

import androidx.lifecycle.MutableLiveData;

import app.config.FormatsKt;
import app.di.settings.UserSessionRepository;
import app.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class CardDepositViewModel extends BaseViewModel {

    public final UserSessionRepository userSettingsRepository;

    public final MutableLiveData<String> urlEvent;
    public final MutableLiveData<Unit> finishedEvent;

    /**
     * Null until a request on the redirect host is seen, so no page can end the flow before then.
     */
    public String lastUrl;

    public URL redirectUrl;

    public CardDepositViewModel(UserSessionRepository userSettingsRepository) {
        super();
        this.userSettingsRepository = userSettingsRepository;
        this.finishedEvent = new MutableLiveData<>();
        this.urlEvent = new MutableLiveData<>();
    }

    public final LiveData<Unit> getFinishedEvent() {
        return this.finishedEvent;
    }

    public final LiveData<String> getUrlEvent() {
        return this.urlEvent;
    }

    public final URL getRedirectUrl() {
        URL url = this.redirectUrl;
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redirectUrl");
            throw null;
        } else {
            return url;
        }
    }

    /**
     * Requires a logged-in user; checkNotNull throws otherwise.
     */
    public final Pair<String, String> getSessionCookie() {
        UserSessionRepository repository = this.userSettingsRepository;
        LoggedUserData loggedUser = repository.getLoggedUser();
        Intrinsics.checkNotNull(loggedUser);
        String authToken = loggedUser.getAuthToken();
        return new Pair<>("SESSION", authToken);
    }

    public final String getBaseUrl() {
        return this.getRedirectUrl().getProtocol() + "://" + this.getRedirectUrl().getHost();
    }

    /**
     * Exact string match: a finished page with a different query string does not fire the event.
     */
    public final void onPageFinished(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String last = this.lastUrl;
        if (last != null && Intrinsics.areEqual(url, last)) {
            this.finishedEvent.setValue(Unit.INSTANCE);
        }

    }

    /**
     * Parsing comes first, so a link without a valid redirect throws before anything is posted.
     */
    public final void loadDepositUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.setRedirectUrl(this.parseRedirectUrl(url));
        this.urlEvent.setValue(url);
    }

    /**
     * The parameter value is URL-decoded as UTF-8 before becoming a URL. Checked exceptions such
     * as MalformedURLException pass through rethrow unchanged.
     */
    public final URL parseRedirectUrl(String url) {
        try {
            String redirectUrl = (String) FormatsKt.parseQueryParams(new URL(url)).get("successfulurlredirect");
            if (redirectUrl == null) {
                throw new IllegalArgumentException("Missing redirect url for generated deposit link");
            } else {
                redirectUrl = URLDecoder.decode(redirectUrl, StandardCharsets.UTF_8.name());
                return new URL(redirectUrl);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void setRedirectUrl(URL redirectUrl) {
        Intrinsics.checkNotNullParameter(redirectUrl, "<set-?>");
        this.redirectUrl = redirectUrl;
    }

    public final void setLastUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.lastUrl = url;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
