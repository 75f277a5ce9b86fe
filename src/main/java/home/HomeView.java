/*
 * View contract for the home screen, adding only loading state.
 */
package home;

import app.base.presenter.LoadingView;

public interface HomeView extends LoadingView {}
