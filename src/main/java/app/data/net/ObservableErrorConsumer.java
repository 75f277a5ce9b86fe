/*
 * Handles a request's error in three ways. An ApiError with the retry code re-subscribes the same
 * observable, parses the body as a list and reports through ResultCallback to the original
 * callback. Any other ApiError goes straight to the callback, and a throwable that is not an
 * ApiError becomes code -1.
 */
package app.data.net;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public final class ObservableErrorConsumer<T> implements Consumer {
    public final Observable observable;
    public final Class dataType;
    public final DataSource.Callback callback;

    @Override
    public void accept(Object it) {
        Throwable t = (Throwable) it;
        if (t instanceof ApiError) {
            int code = ((ApiError) t).code;
            ApiError.retryCode();
            // code 1001: run the request again and parse the body as a list
            if (code == ApiError.RETRY_CODE) {
                // ResultCallback forwards both outcomes to this consumer's callback, so the caller
                // sees the retried result as if it came from the first attempt.
                ResultCallback resultCallback = new ResultCallback(this);
                GsonKt.normalScheduler(this.observable)
                        .map(new ListResponseParser(this.dataType))
                        .onErrorResumeNext(ErrorWrapMapper.INSTANCE)
                        .subscribe(new ResultConsumer(resultCallback), new ErrorConsumer(resultCallback));
            } else {
                this.callback.onError((ApiError) t);
            }
        } else {
            ApiError apiError = new ApiError(-1, "请求异常,请稍候重试");
            this.callback.onError(apiError);
        }

    }

    public ObservableErrorConsumer(Observable observable, Class dataType, DataSource.Callback<T> callback) {
        this.observable = observable;
        this.dataType = dataType;
        this.callback = callback;

    }
}
