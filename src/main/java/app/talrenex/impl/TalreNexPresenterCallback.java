/*
 * Reports an order result to the oil card page view. Success turns loading off before
 * showOrderResult is called, while failure shows the error first and then turns loading off.
 */
package app.talrenex.impl;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexPageView;
import com.obveno.oilbar.data.DataSource;

public final class TalreNexPresenterCallback implements DataSource.Callback<Object> {
    public final TalreNexPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        TalreNexPageView view = presenter.view;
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
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        TalreNexPageView view = presenter.view;
        if (view != null) {
            // The reply is passed on uncast, so the page view must handle whatever type the data
            // source delivers, including null.
            view.showOrderResult(rsp);
        }
    }

    public TalreNexPresenterCallback(TalreNexPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
