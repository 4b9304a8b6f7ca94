/*
 * Stamps every request with a tenant header holding a constant literal; the class keeps no state,
 * so all instances behave the same.
 */
package app.net.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the X-G440-Tenant header to all requests.
 */
public final class TenantInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .addHeader("X-G440-Tenant", "CAMARERO")
                .build());
    }
}
