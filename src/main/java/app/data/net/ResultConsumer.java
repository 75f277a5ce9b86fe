/*
 * Applies the same status rule as ResponseConsumer and serves the retried request: status "1"
 * passes the data to onSuccess, and otherwise onError receives an ApiError with code -1 and the
 * response's info text.
 */
package app.data.net;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.HttpResponse;

import io.reactivex.functions.Consumer;

public final class ResultConsumer<T> implements Consumer {
    public final DataSource.Callback callback;

    @Override
    public void accept(Object it) {
        HttpResponse response = (HttpResponse) it;
        if ("1".equals(response.getStatus())) {
            this.callback.onSuccess(response.getData());
        } else {
            this.callback.onError(new ApiError(-1, response.getInfo()));
        }

    }

    public ResultConsumer(DataSource.Callback<T> callback) {
        this.callback = callback;
    }
}
