package app.login;

import app.base.presenter.Presenter;

/**
 * Presenter for the login screen, bound to a LoginView through attachView.
 */
public interface LoginPresenter extends Presenter<LoginView> {}
