/*
 * Dagger factory that takes a Retrofit from retrofitProvider on each get() and hands it to
 * NetworkModule.provideApiService, which yields a new proxy every time. A null result fails in
 * Preconditions.checkNotNull with Dagger's message about non-@Nullable @Provides methods.
 */
package app.di;

import app.api.ApiEndpoints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiServiceFactory implements Factory<ApiEndpoints.ApiService> {
    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ProvideApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiEndpoints.ApiService get()  {
        ApiEndpoints.ApiService apiService = module.provideApiService(retrofitProvider.get());
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }
}
