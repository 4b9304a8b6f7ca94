/*
 * Attaches a session cookie to outgoing OkHttp requests while a user is logged in, and sends other
 * requests unchanged. The cookie prefix is fixed once at construction. The logged user and token
 * are read from the repository on every call, so a login or logout applies to the next request.
 */
package app.net.interceptors;

import app.di.settings.UserSessionRepository;

import com.valvivo.alvenix.model.user.LoggedUserData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged user's auth token as a cookie to each request, if a user is logged in.
 */
public final class CookieInterceptor implements Interceptor {

    public final UserSessionRepository userSettingsRepository;
    public final String cookieNamePrefix;

    public CookieInterceptor(UserSessionRepository userSettingsRepository) {
        this.userSettingsRepository = userSettingsRepository;
        // Formatting a constant gives a prefix that never varies between instances; the token is
        // appended right after its equals sign.
        this.cookieNamePrefix = String.format(
                "%s-token=",
                "CAMARERO"
        );
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        LoggedUserData loggedUserData = userSettingsRepository.getLoggedUser();
        if (null != loggedUserData) {
            String cookie = cookieNamePrefix + loggedUserData.getAuthToken();
            Request request = chain.request();
            request = request.newBuilder().addHeader("Cookie", cookie).build();
            response = chain.proceed(request);
        }
        // response stays null only when no user is logged in, so the request is proceeded exactly
        // once on either path.
        return response != null ? response : chain.proceed(chain.request());
    }
}
