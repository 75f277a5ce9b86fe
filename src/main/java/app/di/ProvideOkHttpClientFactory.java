/*
 * Dagger factory that calls NetworkModule.provideOkHttpClient on every get(), so each call builds
 * a new client. A null result is rejected with a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;

    public ProvideOkHttpClientFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient client = module.provideOkHttpClient();
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
