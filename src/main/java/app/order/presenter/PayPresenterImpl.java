/*
 * Starts payment requests and keeps the view that PayCallback reports to. The call to pay turns
 * loading on, then lets the data source run the request with a new callback.
 */
package app.order.presenter;

import app.api.RemoteDataSource;
import app.order.contract.PayPresenter;
import app.order.contract.PayView;
import com.obveno.oilbar.data.domain.PayRequest;

public final class PayPresenterImpl implements PayPresenter {
    public PayView view;
    public RemoteDataSource dataSourceManager;

    public PayPresenterImpl(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    public void pay(PayRequest params) {
        // The request is sent even with no view attached.
        if (view != null) {
            view.setLoading(true);
        }
        dataSourceManager.pay(params, new PayCallback(this));
    }

    public void setView(Object view) {
        this.view = (PayView) view;
    }

    @Override
    public void attachView(PayView view) {
        setView(view);
    }

    @Override
    public void destroy() {
        // Only the data source is released here.
        dataSourceManager.destroy();
    }
}
