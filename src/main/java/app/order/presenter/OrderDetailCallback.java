/*
 * Receives the order detail request's outcome and relays it to the presenter's current view. It
 * reads the presenter's public view field on each step, so a view detached in between is skipped
 * rather than called.
 */
package app.order.presenter;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.OrderDetailResponse;

public final class OrderDetailCallback implements DataSource.Callback {
    public final OrderDetailPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        // On failure the error is shown before the loading state is cleared.
        if (presenter.view != null) {
            presenter.view.showError(throwable.errorCode);
        }
        if (presenter.view != null) {
            presenter.view.setLoading(false);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // The cast throws ClassCastException if the data source passes any type other than
        // OrderDetailResponse.
        OrderDetailResponse detail = (OrderDetailResponse) value;
        if (presenter.view != null) {
            presenter.view.setLoading(false);
        }
        if (presenter.view != null) {
            presenter.view.showOrderDetail(detail);
        }
    }

    public OrderDetailCallback(OrderDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
