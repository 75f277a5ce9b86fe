/*
 * Passes a loaded CityData to the callback's onSuccess. The argument is cast first, so anything
 * else throws ClassCastException before the callback runs.
 */
package app.api;

import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.CityData;

import io.reactivex.functions.Consumer;

public final class  CitySuccessConsumer<T> implements Consumer<Object> {
    public final DataSource.Callback callback;

    public CitySuccessConsumer(DataSource.Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        CityData cityData = (CityData) o;
        this.callback.onSuccess(cityData);
    }
}
