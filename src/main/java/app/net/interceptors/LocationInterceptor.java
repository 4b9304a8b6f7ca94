/*
 * Adds latitude and longitude headers, taken from the stored location, to each request when a
 * location is stored; otherwise the request goes out unchanged. The location is fetched from the
 * session repository on every call, so an update applies to the next request.
 */
package app.net.interceptors;

import app.di.settings.UserSessionRepository;

import com.valvivo.alvenix.model.app.Location;
import com.valvivo.alvenix.model.app.Position;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds X-G440-Latitude and X-G440-Longitude headers with the stored location, if there is one.
 */
public final class LocationInterceptor implements Interceptor {

    public final UserSessionRepository userSettingsRepository;

    public LocationInterceptor(UserSessionRepository userSettingsRepository) {
        this.userSettingsRepository = userSettingsRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        Location location = userSettingsRepository.getLocation();
        if (null != location) {
            Position position = location.getPosition();
            Request request = chain.request();
            // addHeader appends rather than replaces, so any coordinate headers already on the
            // request stay alongside these.
            request = request.newBuilder()
                    .addHeader("X-G440-Latitude", String.valueOf(position.getLatitude()))
                    .addHeader("X-G440-Longitude", String.valueOf(position.getLongitude()))
                    .build();
            response = chain.proceed(request);
        }
        // response is still null only when no location is stored, so the chain is proceeded
        // exactly once either way.
        return response != null ? response : chain.proceed(chain.request());
    }
}
