package app.di;

import com.alipay.sdk.app.PayResultActivity;

import k.G;

public final class ProvideRetrofitFactory implements d.b.b_2 {
    public final NetworkModule module;
    public final g.a.a_2<G> okHttpClientProvider;

    public ProvideRetrofitFactory(NetworkModule module, g.a.a_2<G> okHttpClient) {
        this.module = module;
        this.okHttpClientProvider = okHttpClient;
    }

    /**
     * okHttpClientProvider is consulted on each get(), so every retrofit built uses whatever
     * client it returns then.
     */
    @Override
    public Object get() {
        n.G retrofit = this.module.provideRetrofit(this.okHttpClientProvider.get());
        PayResultActivity.a_2.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
