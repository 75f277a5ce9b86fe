package app.di;

import com.alipay.sdk.app.PayResultActivity;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements d.b.b_2 {
    public final NetworkModule module;
    public final g.a.a_2<OkHttpClient> okHttpClientProvider;

    public ProvideRetrofitFactory(NetworkModule module, g.a.a_2<OkHttpClient> okHttpClient) {
        this.module = module;
        this.okHttpClientProvider = okHttpClient;
    }

    /**
     * okHttpClientProvider is consulted on each get(), so every retrofit built uses whatever
     * client it returns then.
     */
    @Override
    public Object get() {
        Retrofit retrofit = this.module.provideRetrofit(this.okHttpClientProvider.get());
        PayResultActivity.a_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
