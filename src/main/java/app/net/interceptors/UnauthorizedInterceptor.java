/*
 * Watches responses for HTTP 401 and posts a global unauthorized event unless the request path is
 * an auth endpoint, leaving the response itself unchanged. The check runs after the rest of the
 * chain returns, so it sees the final status.
 */
package app.net.interceptors;

import app.di.repository.GlobalEventsProcessor;

import com.valvivo.alvenix.model.app.GlobalEvent;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts {@link GlobalEvent#HTTP_401_UNAUTHORIZED} when a request outside the "auth" path
 * gets a 401 response.
 */
public final class UnauthorizedInterceptor implements Interceptor {

    public final GlobalEventsProcessor eventsProcessor;

    public UnauthorizedInterceptor(GlobalEventsProcessor globalEventsProcessor) {
        super();
        eventsProcessor = globalEventsProcessor;
    }

    /**
     * Matches whole path segments only: /api/auth/login counts as an auth request, /api/authorize
     * does not.
     */
    public final boolean isAuthRequest(Request request) {
        return request.url().pathSegments().contains("auth");
    }

    public final void notifyUnauthorized() {
        eventsProcessor.post(GlobalEvent.HTTP_401_UNAUTHORIZED);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (HttpURLConnection.HTTP_UNAUTHORIZED == response.code() &&
                !isAuthRequest(request)) {
            // Posting happens on the thread running the call and does not stop the 401 response
            // from reaching the caller.
            notifyUnauthorized();
        }
        return response;
    }
}
