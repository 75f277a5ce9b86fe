/*
 * Presenter contract for the home screen, bound to a HomeView.
 */
package home;

import app.base.presenter.Presenter;

public interface HomePresenter extends Presenter<HomeView> {}
