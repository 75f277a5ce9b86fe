/*
 * Loads the user's oil cards for a card list view. loadOilCards turns loading on and calls the
 * data source, whose callback later reads this presenter's view field to show the sorted cards and
 * turn loading off. A view must be attached before loading for either step to show; destroy
 * releases the data source.
 */
package app.talrenex.impl;

import app.api.RemoteDataSource;
import app.base.presenter.LoadingView;
import app.talrenex.TalreNexListPresenter;
import app.talrenex.TalreNexListView;
import com.obveno.oilbar.data.domain.TokenRequest;

public final class TalreNexListPresenterImpl implements TalreNexListPresenter {
    public TalreNexListView view;
    public RemoteDataSource dataSourceManager;

    public TalreNexListPresenterImpl(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    @Override
    public void loadOilCards(TokenRequest params) {
        LoadingView loadingView = view;
        if (loadingView != null) {
            // With no view attached the request is still sent; only the indicator is skipped.
            loadingView.setLoading(true);
        }
        // Results are sorted by TalreNexSortCallback before display.
        dataSourceManager.userOilCards(params, new TalreNexSortCallback(this));
    }

    public void bindView(Object view) {
        // The cast fails for any object that is not an TalreNexListView.
        this.view = (TalreNexListView) view;
    }

    @Override
    public void attachView(TalreNexListView view) {
        bindView(view);
    }

    @Override
    public void destroy() {
        dataSourceManager.destroy();
    }
}
