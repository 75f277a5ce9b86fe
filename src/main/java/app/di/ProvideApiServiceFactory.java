package app.di;

import app.api.ApiEndpoints;
import com.alipay.sdk.app.PayResultActivity;

import retrofit2.Retrofit;

public final class ProvideApiServiceFactory implements d.b.b_2 {
    public final NetworkModule module;
    public final g.a.a_2<Retrofit> retrofitProvider;

    public ProvideApiServiceFactory(NetworkModule module, g.a.a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Asks retrofitProvider on every call and builds a fresh ApiService; this factory caches
     * nothing.
     */
    @Override
    public Object get()  {
        ApiEndpoints.ApiService apiService = module.provideApiService(retrofitProvider.get());
        PayResultActivity.a_2.b(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }
}
