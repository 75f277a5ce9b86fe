/*
 * Drives the order screen. Each request turns loading on, then calls the data source with a
 * callback that holds this presenter and reads its view field when the reply arrives. Cards are
 * shown with the default card first, set meals as a list, and orders through a free receive or a
 * paid generation chosen by type. attachView must come first for loading and results to reach a
 * view; destroy releases the data source.
 */
package app.talrenex.impl;

import app.api.RemoteDataSource;
import app.base.presenter.LoadingView;
import app.talrenex.OrderPresenter;
import app.talrenex.OrderView;
import com.obveno.oilbar.data.domain.OrderFreeTalreNexReceiveRequest;
import com.obveno.oilbar.data.domain.TokenRequest;

public final class OrderPresenterImpl implements OrderPresenter {
    public OrderView view;
    public RemoteDataSource dataSourceManager;

    public OrderPresenterImpl(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    @Override
    public void attachView(OrderView view) {
        bindView(view);
    }

    public void bindView(Object view) {
        // Any object that is not an OrderView throws ClassCastException here.
        this.view = (OrderView) view;
    }

    @Override
    public void destroy() {
        dataSourceManager.destroy();
    }

    @Override
    public void loadOilCards(TokenRequest params) {
        LoadingView loadingView = view;
        if (loadingView != null) {
            loadingView.setLoading(true);
        }
        // The reply goes to DefaultCardSortCallback, which sorts default cards first and turns
        // loading off.
        dataSourceManager.userOilCards(params, new DefaultCardSortCallback(this));
    }

    @Override
    public void loadSetMeals() {
        LoadingView loadingView = view;
        if (loadingView != null) {
            loadingView.setLoading(true);
        }
        // An empty reply still reaches the view as an empty list.
        dataSourceManager.getSetmeal(new SetMealListCallback(this));
    }

    // type 1 receives a free oil card, any other type generates a paid order
    public void submitOrder(int type, OrderFreeTalreNexReceiveRequest params) {
        LoadingView loadingView = view;
        if (loadingView != null) {
            loadingView.setLoading(true);
        }
        // For example, type 1 calls orderFreeTalreNexReceive, while 0 or 2 both call orderGenerate
        // with the same params.
        if (type == 1) {
            dataSourceManager.orderFreeTalreNexReceive(params, new OrderFreeTalreNexCallback(this));
        } else {
            dataSourceManager.orderGenerate(params, new OrderGenerateCallback(this));
        }
    }
}
