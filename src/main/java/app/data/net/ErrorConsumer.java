/*
 * Turns an RxJava error into a callback error: an ApiError is passed on unchanged, and any other
 * throwable becomes an ApiError with code -1 and a fixed message.
 */
package app.data.net;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final DataSource.Callback callback;

    @Override
    public void accept(Object it) {
        if (it instanceof ApiError) {
            this.callback.onError((ApiError) it);
        } else {
            this.callback.onError(new ApiError(-1, "请求异常,请稍候重试"));
        }

    }

    public ErrorConsumer(DataSource.Callback<T> callback) {
        this.callback = callback;
    }
}
