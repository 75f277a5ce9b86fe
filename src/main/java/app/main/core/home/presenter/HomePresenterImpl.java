package app.main.core.home.presenter;

import app.api.RemoteDataSource;
import home.presenter.DefaultHomePresenter;

/** The name the DI component builds the home presenter under; the presenter is DefaultHomePresenter. */
public final class HomePresenterImpl extends DefaultHomePresenter {
    public HomePresenterImpl(RemoteDataSource dataSourceManager) {
        super(dataSourceManager);
    }
}
