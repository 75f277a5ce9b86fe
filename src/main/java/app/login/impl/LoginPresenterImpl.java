/*
 * Login presenter that keeps the attached LoginView in a public field, which its result callbacks
 * read, and releases the data source on destroy.
 */
package app.login.impl;

import app.api.RemoteDataSource;
import app.login.LoginPresenter;
import app.login.LoginView;

public final class LoginPresenterImpl implements LoginPresenter {
    public LoginView view;
    public RemoteDataSource dataSourceManager;

    public LoginPresenterImpl(RemoteDataSource dataSourceManager) {
        this.dataSourceManager = dataSourceManager;
    }

    @Override
    public void attachView(LoginView view) {
        bindView(view);
    }

    public void bindView(Object view) {
        // Any object that is not a LoginView throws ClassCastException here.
        this.view = (LoginView) view;
    }

    @Override
    public void destroy() {
        dataSourceManager.destroy();
    }
}
