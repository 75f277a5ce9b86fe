/*
 * Starts oil-card loads through RemoteDataSource and routes the result, via OilCardsLoadCallback,
 * back to the attached OilCardsView. attachView must run before loadOilCards for the loading state
 * and result to reach a view; with no view attached, the request still goes out but its outcome is
 * dropped.
 */
package app.personal.presenter;

import com.obveno.oilbar.data.domain.TokenRequest;

import app.api.RemoteDataSource;
import app.base.presenter.LoadingView;
import app.personal.OilCardsView;
import app.personal.PersonalPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class OilCardsPresenter implements PersonalPresenter {

  public OilCardsPresenter(RemoteDataSource dataSourceManager) {
    Intrinsics.checkParameterIsNotNull(dataSourceManager, "dataSourceManager");
    this.dataSourceManager = dataSourceManager;
  }

  @Override
  public void loadOilCards(TokenRequest params) {
    Intrinsics.checkParameterIsNotNull(params, "params");

    // Loading is turned on before the request; the callback turns it off on both success and
    // failure.
    LoadingView loadingView = this.view;
    if (loadingView != null) {
      loadingView.setLoading(true);
    }
    this.dataSourceManager
          .userOilCards(params, new OilCardsLoadCallback(this));
  }

  /**
   * Takes Object and casts it, so anything other than an OilCardsView fails with
   * ClassCastException.
   */
  public void setView(Object view) {
    this.view = (OilCardsView) view;
  }

  @Override
  public void destroy() {
    this.dataSourceManager.destroy();
  }

  @Override
  public void attachView(OilCardsView view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.setView(view);
  }

  public OilCardsView view;
  public RemoteDataSource dataSourceManager;
}
