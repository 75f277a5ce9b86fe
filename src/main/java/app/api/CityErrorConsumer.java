/*
 * Reports any failure from city loading to the callback as one fixed ApiError with code 1001.
 */
package app.api;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;

import io.reactivex.functions.Consumer;

public final class  CityErrorConsumer<T> implements Consumer<Object> {
    public final DataSource.Callback callback;

    public CityErrorConsumer(DataSource.Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        // The cast runs first, so an argument that is not a Throwable throws ClassCastException
        // before the callback is reached.
        Throwable error = (Throwable) o;
        ApiError.initialize();
        callback.onError(new ApiError(1001, "城市解析异常"));
    }
}
