/*
 * Passes the reply, unprocessed, to the card list view's showResult, or the error message to
 * showError, and then turns loading off.
 */
package app.talrenex.impl;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexListView;
import com.obveno.oilbar.data.DataSource;

public final class TalreNexListCallback implements DataSource.Callback<Object> {
    public final TalreNexListPresenterImpl presenter;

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
        TalreNexListView view = presenter.view;
        if (view != null) {
            // The reply is neither cast nor sorted; null is passed on as is.
            view.showResult(rsp);
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            // Loading is turned off after the result, even when no result view was attached at the
            // time.
            loadingView.setLoading(false);
        }
    }

    public TalreNexListCallback(TalreNexListPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
