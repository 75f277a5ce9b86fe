/*
 * Holds the order detail screen and the remote data source; OrderDetailCallback reads the view
 * field directly when results arrive.
 */
package app.order.presenter;

import app.api.RemoteDataSource;
import app.order.contract.OrderDetailPresenter;
import app.order.contract.OrderDetailView;

public final class OrderDetailPresenterImpl implements OrderDetailPresenter {
    public OrderDetailView view;
    public RemoteDataSource dataSourceManager;

    public OrderDetailPresenterImpl(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    @Override
    public void attachView(OrderDetailView view) {
        setView(view);
    }

    /**
     * Casts to the view type, so a non-view argument throws ClassCastException; null clears the
     * view.
     */
    public void setView(Object view) {
        this.view = (OrderDetailView) view;
    }

    @Override
    public void destroy() {
        // Releases the data source; the view reference is left as it is.
        dataSourceManager.destroy();
    }
}
