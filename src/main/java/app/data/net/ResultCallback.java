/*
 * Callback for the retried request in ObservableErrorConsumer: it forwards errors and successes to
 * that consumer's callback, casting success data to List because the retry parses bodies as lists.
 */
package app.data.net;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;

import java.util.List;

public final class ResultCallback implements DataSource.Callback {
    public final ObservableErrorConsumer owner;

    @Override
    public void onError(ApiError throwable) {
        this.owner.callback.onError(throwable);
    }

    @Override
    public void onSuccess(Object data) {
        List list = (List) data;
        this.owner.callback.onSuccess(list);
    }

    public ResultCallback(ObservableErrorConsumer owner) {
        this.owner = owner;

    }
}
