/*
 * Reports the result of receiving a free oil card to the order view: the OrderGenerateResponse on
 * success, the error message on failure, then loading is turned off.
 */
package app.talrenex.impl;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexListView;
import app.talrenex.OrderView;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.OrderGenerateResponse;

public final class OrderFreeTalreNexCallback implements DataSource.Callback {
    public final OrderPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        // OrderView extends TalreNexListView, so the presenter's single view field serves
        // showError, showOrderGenerated and setLoading.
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
        // A reply of another type throws ClassCastException; null is passed on to the view as
        // null.
        OrderGenerateResponse response = (OrderGenerateResponse) rsp;
        OrderView view = presenter.view;
        if (view != null) {
            // This reaches the same showOrderGenerated as a paid order, so the view gets no sign
            // of which request produced it.
            view.showOrderGenerated(response);
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    public OrderFreeTalreNexCallback(OrderPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
