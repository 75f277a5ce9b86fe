/*
 * Starts order history requests and keeps the view that OrderHistoryCallback reports back to.
 * Calling loadOrderHistory turns loading on, then hands the request and a new callback to the data
 * source, which ends the loading state.
 */
package app.order.presenter;

import app.api.RemoteDataSource;
import app.order.contract.OrderHistoryPresenter;
import app.order.contract.OrderHistoryView;
import com.obveno.oilbar.data.domain.OrderHistoryRequest;

public final class OrderHistoryPresenterImpl implements OrderHistoryPresenter {
    public OrderHistoryView view;
    public RemoteDataSource dataSourceManager;

    public OrderHistoryPresenterImpl(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    public void loadOrderHistory(OrderHistoryRequest params) {
        // With no view attached the request still runs; only the loading indicator is skipped.
        if (view != null) {
            view.setLoading(true);
        }
        dataSourceManager.orderHistory(params, new OrderHistoryCallback(this));
    }

    /**
     * A non-view argument throws ClassCastException; null detaches the view.
     */
    public void setView(Object view) {
        this.view = (OrderHistoryView) view;
    }

    @Override
    public void attachView(OrderHistoryView view) {
        setView(view);
    }

    @Override
    public void destroy() {
        dataSourceManager.destroy();
    }
}
