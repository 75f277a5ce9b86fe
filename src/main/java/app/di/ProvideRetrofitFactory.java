/*
 * Dagger factory that takes a client from okHttpClientProvider and has
 * NetworkModule.provideRetrofit build a new Retrofit around it on every get(). A null Retrofit is
 * rejected by Preconditions.checkNotNull, and how many clients exist depends on that provider.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        Retrofit retrofit = this.module.provideRetrofit(this.okHttpClientProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
