/*
 * Routes a parsed HttpResponse to a callback: status "1" delivers its data to onSuccess, and any
 * other status, including null, becomes an ApiError with code -1 that carries the response's info
 * message.
 */
package app.data.net;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.HttpResponse;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer<T> implements Consumer {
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

    public ResponseConsumer(DataSource.Callback<T> callback) {
        this.callback = callback;
    }
}
