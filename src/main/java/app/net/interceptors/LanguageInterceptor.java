/*
 * Adds a language header to every request, valued from the settings store's region, which is read
 * per request so a region change applies to the next call.
 */
package app.net.interceptors;

import app.di.settings.SettingsStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LanguageInterceptor implements Interceptor {

    public final SettingsStore appSettings;

    public LanguageInterceptor(SettingsStore appSettings) {
        this.appSettings = appSettings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("X-G440-Language", appSettings.getRegion())
                .build();
        return chain.proceed(request);
    }
}
