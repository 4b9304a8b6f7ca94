/*
 * Builds the network stack: OkHttpClient variants with shared timeouts and chosen interceptors,
 * Retrofit services on one base URL, a logging interceptor and a web socket client. Each static
 * provide method, called by the factory classes, delegates to the single static Companion, which
 * does the work. The Retrofit builders and buildFalconWebSocket take an already built client, so
 * which client a service uses is decided by whoever wires the graph.
 */
package app.network.di;

import com.google.gson.Gson;
import com.valvivo.alvenix.data.remote.rest.ApiService;
import com.valvivo.alvenix.data.remote.rest.ConfigService;
import com.valvivo.alvenix.data.remote.rest.AlveNixService;
import com.valvivo.alvenix.data.remote.rest.FalconService;

import app.net.interceptors.LanguageInterceptor;
import app.net.interceptors.TenantInterceptor;
import app.di.repository.ConnectionState;
import app.queue.WebSocketClient;

import io.reactivex.Scheduler;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkModule {

    /**
     * The only Companion used by the provide methods. Companion declares no fields, so its results
     * depend only on the arguments and the system property.
     */
    public static final Companion Companion = new Companion();

    public static final ApiService provideApiService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
        return Companion.buildApiService(gson, client, ioScheduler);
    }

    public static final OkHttpClient provideClient(LanguageInterceptor languageHeadersInterceptor,
                                                   TenantInterceptor tenantHeadersInterceptor) {
        return Companion.buildClient(languageHeadersInterceptor, tenantHeadersInterceptor);
    }

    public static final AlveNixService provideAlveNixService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
        return Companion.buildAlveNixService(gson, client, ioScheduler);
    }

    public static final FalconService provideFalconService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
        return Companion.buildFalconService(gson, client, ioScheduler);
    }

    public static final Interceptor provideLoggingInterceptor() {
        return Companion.buildLoggingInterceptor();
    }

    public static final OkHttpClient provideHeaderClient(LanguageInterceptor languageHeadersInterceptor,
                                                         TenantInterceptor tenantHeadersInterceptor) {
        return Companion.buildHeaderClient(languageHeadersInterceptor, tenantHeadersInterceptor);
    }

    public static final OkHttpClient provideInterceptorClient(Set<okhttp3.Interceptor> interceptors,
                                         TenantInterceptor tenantHeadersInterceptor) {
        return Companion.buildInterceptorClient(interceptors, tenantHeadersInterceptor);
    }

    public static final ConfigService provideConfigService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
        return Companion.buildConfigService(gson, client, ioScheduler);
    }

    public static final WebSocketClient provideFalconWebSocket(OkHttpClient client, ConnectionState internetStatusProvider) {
        return Companion.buildFalconWebSocket(client, internetStatusProvider);
    }

    public static final class Companion {

        /**
         * The REST base URL; the system property "alvenix.server" (e.g. "http://127.0.0.1:8080/api/")
         * points the app at another server, the web socket URL derives from the same value.
         */
        public final String serverUrl() {
            // The property is read on every call, so changing it affects only services and sockets
            // built afterwards. Retrofit's baseUrl rejects a URL without a trailing slash, and
            // buildFalconWebSocket appends its path directly, so the value must end in a slash.
            return System.getProperty("alvenix.server", "https://betting.racecourse.example/api/");
        }

        public final ApiService buildApiService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
            // The Gson converter handles request and response bodies, and Rx return types from the
            // service subscribe on the given io Scheduler, so the network call runs there.
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
                    .baseUrl(serverUrl())
                    .client(client)
                    .build()
                    .create(ApiService.class);
        }

        public final OkHttpClient buildClient(LanguageInterceptor languageHeadersInterceptor,
                                              TenantInterceptor tenantHeadersInterceptor) {

            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            applyTimeouts(httpClient);
            // OkHttp runs application interceptors in the order added. Tenant runs first, then
            // language, then logging, so logging sees the request after both header interceptors
            // have run.
            httpClient.addInterceptor(tenantHeadersInterceptor);
            httpClient.addInterceptor(languageHeadersInterceptor);

            // Logging sits at BASIC level and writes only request lines and response status lines,
            // never headers or bodies.
            httpClient.addInterceptor(buildLoggingInterceptor());

            return httpClient.build();
        }

        public final AlveNixService buildAlveNixService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
                    .baseUrl(serverUrl())
                    .client(client)
                    .build()
                    .create(AlveNixService.class);
        }

        public final FalconService buildFalconService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
                    .baseUrl(serverUrl())
                    .client(client)
                    .build()
                    .create(FalconService.class);
        }

        /**
         * Returns a fresh interceptor on every call, so each client built here and each
         * LoggingInterceptorFactory.get() holds its own instance.
         */
        public final Interceptor buildLoggingInterceptor() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.level(HttpLoggingInterceptor.Level.BASIC);
            return interceptor;
        }

        public final OkHttpClient buildHeaderClient(LanguageInterceptor languageHeadersInterceptor,
                                                    TenantInterceptor tenantHeadersInterceptor) {

            // Same setup and order as buildClient: timeouts, tenant, language, then logging.
            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            applyTimeouts(httpClient);
            httpClient.addInterceptor(tenantHeadersInterceptor);
            httpClient.addInterceptor(languageHeadersInterceptor);

            httpClient.addInterceptor(buildLoggingInterceptor());

            return httpClient.build();
        }

        public final OkHttpClient buildInterceptorClient(Set<okhttp3.Interceptor> interceptors,
                                             TenantInterceptor tenantHeadersInterceptor) {

            final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            applyTimeouts(httpClient);
            // Set members are added in the set's iteration order and so run before the tenant
            // interceptor, which is last among this client's application interceptors. Nothing
            // here adds logging unless the set holds it.
            for (okhttp3.Interceptor interceptor : interceptors){
                httpClient.addInterceptor(interceptor);
            }
            httpClient.addInterceptor(tenantHeadersInterceptor);

            return httpClient.build();
        }

        public final OkHttpClient.Builder applyTimeouts(OkHttpClient.Builder httpClient) {
            // Connect and read may each wait 60 seconds and a write 10 seconds before the call
            // fails. The 30 second ping applies only to HTTP/2 and web socket connections, which
            // OkHttp treats as lost if a ping goes unanswered within that interval.
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .pingInterval(30, TimeUnit.SECONDS);

            // Returns the same builder, changed in place; the callers here ignore the return
            // value.
            return httpClient;
        }

        public final ConfigService buildConfigService(Gson gson, OkHttpClient client, Scheduler ioScheduler) {
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
                    .baseUrl(serverUrl())
                    .client(client)
                    .build()
                    .create(ConfigService.class);
        }

        public final WebSocketClient buildFalconWebSocket(OkHttpClient client, ConnectionState internetStatusProvider) {
            // The anchored replaceFirst changes only a leading scheme: https becomes wss and http
            // becomes ws, while the host and path stay. For example, a base with path api/ and
            // scheme https gives wss and path api/falcon/ws/websocket. A base that does not start
            // with http is left as it is.
            return new WebSocketClient(internetStatusProvider, serverUrl().replaceFirst("^http", "ws") + "falcon/ws/websocket", client);
        }
    }
}
