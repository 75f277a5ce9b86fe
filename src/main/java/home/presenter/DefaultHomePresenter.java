/*
 * loadData turns on the view's loading state and starts homeIndex, passing a HomePresenterImpl
 * built around this presenter as the reply callback. attachView should run first. destroy only
 * passes on to the data source.
 */
package home.presenter;

import app.api.RemoteDataSource;
import app.base.presenter.LoadingView;
import home.HomePresenter;
import home.HomeView;

/**
 * Loads the home page data and hands the reply to HomePresenterImpl, which fills the view.
 */
public class DefaultHomePresenter implements HomePresenter {
    public HomeView view;
    public RemoteDataSource dataSourceManager;

    public DefaultHomePresenter(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    public void loadData() {
        LoadingView loadingView = this.view;
        // The view is null until attachView; the request is still sent without one.
        if (loadingView != null) {
            loadingView.setLoading(true);
        }
        this.dataSourceManager.homeIndex(new HomePresenterImpl(this));
    }

    @Override
    public void attachView(HomeView view) {
        this.view = view;
    }

    @Override
    public void destroy() {
        this.dataSourceManager.destroy();
    }
}
