/*
 * Presenter bound to a TalreNexPageView through attachView; it adds no requests.
 */
package app.talrenex;

import app.base.presenter.Presenter;

public interface TalreNexPresenter extends Presenter<TalreNexPageView> {}
