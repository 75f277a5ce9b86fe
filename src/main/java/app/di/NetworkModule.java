package app.di;

import app.BuildConfig;
import app.api.ApiEndpoints;
import app.util.text.EditTextUtils;
import h.d.b.g_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import n.G;
import n.I;

public final class NetworkModule {
    /**
     * Each call builds a new ApiService proxy; a null retrofit ends in a throw instead.
     */
    public final ApiEndpoints.ApiService provideApiService(G retrofit) {
        if (retrofit == null) {
            g_2.a("retrofit");
            throw null;
        }
        ApiEndpoints apiEndpoints = ApiEndpoints.INSTANCE;
        ApiEndpoints.ApiService createApiService = ApiEndpoints.createApiService(retrofit);
        return createApiService;
    }

    public final k.G provideOkHttpClient() {
        k.G.a_2 builder = new k.G.a_2();
        Boolean devEnv = BuildConfig.ENV_DEV;
        g_2.a(devEnv, "BuildConfig.ENV_DEV");
        // Only when ENV_DEV is true is the logging object added to the builder; otherwise nothing
        // is added before building.
        if (devEnv) {
            k.b.b_2 logging = new k.b.b_2();
            k.b.b_2.a_2 headersLevel = k.b.b_2.a_2.HEADERS;
            Objects.requireNonNull(headersLevel, "level == null. Use Level.NONE instead.");
            logging.d = headersLevel;
            k.b.b_2.a_2 bodyLevel = k.b.b_2.a_2.BODY;
            Objects.requireNonNull(bodyLevel, "level == null. Use Level.NONE instead.");
            logging.d = bodyLevel;
            builder.e.add(logging);
        }
        k.G client = new k.G(builder);
        g_2.a(client, "build.build()");
        return client;
    }

    /**
     * Assembles G from okHttpClient and baseUrl; a base whose path does not end in '/' is rejected
     * with IllegalArgumentException.
     */
    public final G provideRetrofit(k.G okHttpClient) {
        if (okHttpClient == null) {
            g_2.a("okHttpClient");
            throw null;
        }
        n.B platform = n.B.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactoryList = new ArrayList<>();

        ApiEndpoints apiEndpoints = ApiEndpoints.INSTANCE;
        String baseUrl = ApiEndpoints.getBaseUrl();
        I.a(baseUrl, "baseUrl == null");
        k.B httpUrl = k.B.b(baseUrl);
        I.a(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.g;
        // The last path segment is empty only when the URL ends with '/'
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = EditTextUtils.concat("baseUrl must end in /: ", httpUrl);
            throw new IllegalArgumentException(message);
        }
        n.b.a.k_2 factory = new n.b.a.k_2();
        I.a(factory, "factory == null");
        converterFactories.add(factory);
        n.a.a.h_2 factory2 = new n.a.a.h_2(null, false);
        I.a(factory2, "factory == null");
        callAdapterFactoryList.add(factory2);
        I.a(okHttpClient, "client == null");
        I.a(okHttpClient, "factory == null");
        Executor callbackExecutor = platform.a();
        // In this copy the factories added above come before those from
        // platform.a(callbackExecutor).
        List exceptionFactories = new ArrayList(callAdapterFactoryList);
        exceptionFactories.addAll(platform.a(callbackExecutor));
        // The + 1 makes room for the n.a_2 inserted first; with the one factory added above,
        // capacity is 2 + platform.c().
        int capacity = converterFactories.size() + 1 + platform.c();
        List converterFactories2 = new ArrayList(capacity);
        // The order is fixed here: n.a_2, then the factories added above, then platform.b().
        converterFactories2.add(new n.a_2());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.b());
        // Writes through these views throw UnsupportedOperationException.
        List unmodifiableConverterFactories = Collections.unmodifiableList(converterFactories2);
        List unmodifiableCallAdapterFactories = Collections.unmodifiableList(exceptionFactories);
        G retrofit = new G(okHttpClient, httpUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories, callbackExecutor, false);
        g_2.a(retrofit, "Retrofit.Builder()\n     \u2026ent)\n            .build()");
        return retrofit;
    }
}
