/*
 * Reports a paid order generation result, which submitOrder requests for any type other than 1. On
 * success the OrderGenerateResponse goes to showOrderGenerated, on failure the message goes to
 * showError, and loading is turned off afterwards.
 */
package app.talrenex.impl;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexListView;
import app.talrenex.OrderView;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.OrderGenerateResponse;

public final class OrderGenerateCallback implements DataSource.Callback {
    public final OrderPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        TalreNexListView view = presenter.view;
        if (view != null) {
            view.showError(throwable.message);
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    @Override
    public void onSuccess(Object rsp) {
        // Throws ClassCastException unless the reply is an OrderGenerateResponse or null.
        OrderGenerateResponse response = (OrderGenerateResponse) rsp;
        OrderView view = presenter.view;
        if (view != null) {
            view.showOrderGenerated(response);
        }
        LoadingView loadingView = presenter.view;
        // Loading is turned off only after the result has been shown, in both branches.
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    public OrderGenerateCallback(OrderPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
