/*
 * Supplies the network chain in dependency order. provideOkHttpClient builds the client,
 * provideRetrofit wraps it with baseUrl and the converters, and provideApiService turns that
 * Retrofit into an ApiService. The module keeps no state, and each method builds new objects on
 * every call.
 */
package app.di;

import app.BuildConfig;
import app.api.ApiEndpoints;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule {
    public final ApiEndpoints.ApiService provideApiService(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkNotNullParameter(null, "retrofit");
            throw null;
        }
        return ApiEndpoints.createApiService(retrofit);
    }

    public final OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Boolean devEnv = BuildConfig.ENV_DEV;
        Intrinsics.checkNotNullExpressionValue(devEnv, "BuildConfig.ENV_DEV");
        // Dev builds log every request and response, headers and bodies included. Other builds add
        // no interceptor at all.
        if (devEnv) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        OkHttpClient client = builder.build();
        Intrinsics.checkNotNullExpressionValue(client, "build.build()");
        return client;
    }

    /**
     * Assembles the Retrofit from okHttpClient and baseUrl; a base whose path does not end in '/'
     * is rejected with IllegalArgumentException.
     */
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        if (okHttpClient == null) {
            Intrinsics.checkNotNullParameter(null, "okHttpClient");
            throw null;
        }
        String baseUrl = ApiEndpoints.getBaseUrl();
        // The scalars converter lets ApiService exchange plain Strings, and the RxJava2 adapter
        // lets its methods return Observables. Without either one, Retrofit rejects those method
        // signatures when they are used.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026ent)\n            .build()");
        return retrofit;
    }
}
