/*
 * Handles the result of an oil-card list request for OilCardsPresenter, pushing a sorted list or
 * an error message to the presenter's current view. Every outcome ends with loading switched off,
 * whether the call failed, succeeded or returned null.
 */
package app.personal.presenter;

import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.TalreNex;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexListView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OilCardsLoadCallback implements DataSource.Callback {

  public final OilCardsPresenter presenter;

  @Override
  public void onError(ApiError apiError) {
    Intrinsics.checkParameterIsNotNull(apiError, "throwable");
    TalreNexListView view = presenter.view;
    if (view != null) {
      view.showError(apiError.message);
    }

    LoadingView loadingView = presenter.view;
    if (loadingView != null) {
      loadingView.setLoading(false);
    }
  }

  @Override
  public void onSuccess(Object result) {
    // Callback is raw, so the result is cast here; a value that is not a List throws
    // ClassCastException.
    List<TalreNex> cards = (List<TalreNex>) result;
    if (cards != null) {
      TalreNexListView view = presenter.view;
      if (view != null) {
        // sortedWith returns a new list with default cards first; an empty list is still passed
        // on, which makes the fragment show its add-card tile.
        view.showOilCards(CollectionsKt.sortedWith(cards, new TalreNexDefaultComparator<>()));
      }
    }

    LoadingView loadingView = presenter.view;
    if (loadingView != null) {
      loadingView.setLoading(false);
    }
  }

  public OilCardsLoadCallback(OilCardsPresenter presenter) {
    this.presenter = presenter;
  }
}
