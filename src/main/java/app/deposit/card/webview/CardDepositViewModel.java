package app.deposit.card.webview;

import androidx.lifecycle.LiveData;

import com.valvivo.alvenix.model.user.LoggedUserData;

import e.r.p;

import app.config.FormatsKt;
import app.di.settings.UserSessionRepository;
import app.ui.base.BaseViewModel;

import j.a0;
import kotlin.jvm.internal.Intrinsics;
import j.q;

import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class CardDepositViewModel extends BaseViewModel {

    public final UserSessionRepository userSettingsRepository;

    public final p<String> urlEvent;
    public final p<a0> finishedEvent;

    public String lastUrl;

    public URL redirectUrl;

    public CardDepositViewModel(UserSessionRepository userSettingsRepository) {
        super();
        this.userSettingsRepository = userSettingsRepository;
        this.finishedEvent = new p<>();
        this.urlEvent = new p<>();
    }

    public final LiveData<a0> getFinishedEvent() {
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

    public final q<String, String> getSessionCookie() {
        UserSessionRepository repository = this.userSettingsRepository;
        LoggedUserData loggedUser = repository.getLoggedUser();
        Intrinsics.checkNotNull(loggedUser);
        String authToken = loggedUser.getAuthToken();
        return new q<>("SESSION", authToken);
    }

    public final String getBaseUrl() {
        return this.getRedirectUrl().getProtocol() + "://" + this.getRedirectUrl().getHost();
    }

    public final void onPageFinished(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String last = this.lastUrl;
        if (last != null && Intrinsics.areEqual(url, last)) {
            this.finishedEvent.k(a0.a);
        }

    }

    public final void loadDepositUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.setRedirectUrl(this.parseRedirectUrl(url));
        this.urlEvent.k(url);
    }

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
