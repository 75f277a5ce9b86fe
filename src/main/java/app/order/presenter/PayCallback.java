/*
 * Relays the payment request's outcome to the presenter's current view. Unlike the history
 * callback, a successful result is shown before loading is cleared, while errors clear loading
 * first.
 */
package app.order.presenter;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.PayResponse;

public final class PayCallback implements DataSource.Callback {
    public final PayPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        if (presenter.view != null) {
            presenter.view.setLoading(false);
        }
        if (presenter.view != null) {
            presenter.view.showError(throwable.errorCode);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Throws ClassCastException if the data source passes anything other than a PayResponse.
        PayResponse result = (PayResponse) value;
        if (presenter.view != null) {
            presenter.view.showPayResult(result);
        }
        if (presenter.view != null) {
            presenter.view.setLoading(false);
        }
    }

    public PayCallback(PayPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
