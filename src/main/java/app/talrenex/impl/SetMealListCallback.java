/*
 * Delivers the set meal list to the order view, or the error message on failure. A null reply is
 * replaced with an empty list, and loading is turned off after either outcome.
 */
package app.talrenex.impl;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexListView;
import app.talrenex.OrderView;
import com.obveno.oilbar.data.DataSource;

import java.util.ArrayList;
import java.util.List;

public final class SetMealListCallback implements DataSource.Callback {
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
        List list = (List) rsp;
        if (list == null) {
            // A null reply shows zero set meals instead of skipping the view the way the card list
            // callbacks do.
            list = new ArrayList<>();
        }
        OrderView view = presenter.view;
        if (view != null) {
            // The raw list is passed through without a cast on its elements or sorting.
            view.showSetMeals(list);
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    public SetMealListCallback(OrderPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
