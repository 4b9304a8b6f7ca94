/*
 * Sets a User-Agent made of a fixed app prefix plus the platform's http.agent system property, and
 * adds a platform header marking the caller as mobile.
 */
package app.net.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {

    public final String userAgent() {
        return "DL-Android/0.1 " + System.getProperty("http.agent");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .addHeader("User-Agent", userAgent())
                .addHeader("X-G440-Platform", "Mobile")
                .build());
    }
}
