/*
 * Supplies the app's shared objects: the application, the current Environment, per-request
 * headers, JSON, logging, an HTTP client, and the BatmobileApi built from them.
 * provideBatmobileApi takes the other providers as arguments, so the component assembles them
 * first.
 */
package com.weldeto.member;

import android.os.Build;

import com.google.gson.Gson;
import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.api.MockBatmobileApi;
import com.weldeto.member.api.OscarGson;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.EnvironmentManager;
import com.weldeto.member.storage.Preferences;

import dagger.Provides;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import javax.inject.Singleton;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Request;
import retrofit.client.UrlConnectionClient;
import retrofit.converter.GsonConverter;

import timber.log.Timber;

@dagger.Module
public class OscarModule {

    private static final String VERSION_HEADER = "X-Oscar-Client-Version";
    private static final String LANGUAGE_HEADER = "X-Oscar-Client-Language";
    private static final String DEVICE_HEADER = "X-Oscar-Client-Device";
    private static final String OS_HEADER = "X-Oscar-Client-OS";
    private static final String AUTH_HEADER = "Authorization";
    private static final String MAGIC_SIGN_IN_HEADER = "X-Oscar-Client-Impostor";
    private static final String APP_IDENTIFIER_HEADER = "X-Oscar-Client-AppIdentifier";
    private static final String INSTALLATION_ID_HEADER = "X-Oscar-Client-InstallationId";

    private static final String OS_ANDROID = "Android";

    /**
     * Object that every dependency needing the application receives, and the source of assets for
     * the mock API.
     */
    private final OscarApplication application;

    public OscarModule(final OscarApplication application) {
        this.application = application;
    }

    @Provides
    public OscarApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Environment providesEnvironment(final EnvironmentManager environmentManager) {
        return environmentManager.environment();
    }

    @Provides
    public RequestInterceptor provideRequestInterceptor(final Preferences preferences) {
        // Builds every header again for each request, so language and impersonation changes apply
        // at once. For example, version name 1.2 with code 34 gives "1.2 34 Android".
        return new RequestInterceptor() {
            @Override
            public void intercept(final RequestFacade request) {
                request.addHeader(VERSION_HEADER, String.format("%s %d %s", BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, OS_ANDROID));
                request.addHeader(LANGUAGE_HEADER, Locale.getDefault().getLanguage());
                request.addHeader(DEVICE_HEADER, String.format("%s %s", Build.MANUFACTURER, Build.MODEL));
                request.addHeader(OS_HEADER, String.format("%s %s", OS_ANDROID, Build.VERSION.RELEASE));
                request.addHeader(MAGIC_SIGN_IN_HEADER, String.valueOf(preferences.isImpersonatingUser()));
                request.addHeader(APP_IDENTIFIER_HEADER, BuildConfig.APPLICATION_ID);
                request.addHeader(INSTALLATION_ID_HEADER, preferences.getInstallationId());
            }
        };
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return OscarGson.gson();
    }

    @Provides
    public RestAdapter.Log provideLog() {
        return new RestAdapter.Log() {
            @Override
            public void log(final String message) {
                Timber.v(message);
            }
        };
    }

    /**
     * Every connection gets a 15 second connect timeout and a 60 second read timeout.
     */
    @Provides
    @Singleton
    public UrlConnectionClient provideClient() {
        return new UrlConnectionClient() {
            @Override
            protected HttpURLConnection openConnection(final Request request) throws IOException {
                final HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(15 * 1000);
                connection.setReadTimeout(60 * 1000);
                return connection;
            }
        };
    }

    @Provides
    @Singleton
    public BatmobileApi provideBatmobileApi(final Environment env, final RequestInterceptor requestInterceptor, final Gson gson,
                                            final RestAdapter.Log log, final UrlConnectionClient client) {
        // A mock endpoint is served from the app's bundled assets and makes no network calls.
        if (env.batmobileEndpoint.isMock()) {
            return new MockBatmobileApi(gson, application.getAssets(), true);
        }
        // FULL log level sends request and response headers and bodies to Timber at verbose level.
        return new RestAdapter.Builder().setEndpoint(env.batmobileEndpoint).setRequestInterceptor(requestInterceptor)
                .setConverter(new GsonConverter(gson)).setLog(log).setLogLevel(RestAdapter.LogLevel.FULL).setClient(client).build()
                .create(BatmobileApi.class);
    }
}
