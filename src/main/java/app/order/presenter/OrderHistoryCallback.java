/*
 * Relays the order history request's outcome to the presenter's current view. Loading is switched
 * off first in both paths, then the history or error is shown, each step checking for a detached
 * view.
 */
package app.order.presenter;

import app.core.client.net.ApiError;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.OrderHistory;

public final class OrderHistoryCallback implements DataSource.Callback {
    public final OrderHistoryPresenterImpl presenter;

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
        // The cast fails with ClassCastException if the value is not an OrderHistory.
        OrderHistory orders = (OrderHistory) value;
        if (presenter.view != null) {
            presenter.view.setLoading(false);
        }
        if (presenter.view != null) {
            presenter.view.showOrderHistory(orders);
        }
    }

    public OrderHistoryCallback(OrderHistoryPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
