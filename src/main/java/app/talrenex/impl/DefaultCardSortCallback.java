/*
 * Handles the oil card list for the order presenter. On success it shows the cards with the
 * default card first, on failure it shows the error message, and in both cases it turns loading
 * off last.
 */
package app.talrenex.impl;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexListView;
import com.obveno.oilbar.data.DataSource;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefaultCardSortCallback implements DataSource.Callback {
    public final OrderPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        TalreNexListView view = presenter.view;
        if (view != null) {
            view.showError(throwable.message);
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            // The error is shown before loading is turned off, and each step is skipped when no
            // view is attached.
            loadingView.setLoading(false);
        }
    }

    @Override
    public void onSuccess(Object rsp) {
        List list = (List) rsp;
        // A null reply skips showOilCards, so the view keeps its previous cards, but loading is
        // still turned off below.
        if (list != null) {
            TalreNexListView view = presenter.view;
            if (view != null) {
                // sortedWith returns a new list, leaving the reply list unchanged. For example,
                // [A, B(default), C] becomes [B, A, C].
                view.showOilCards(CollectionsKt.sortedWith(list, new DefaultCardComparator()));
            }
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    public DefaultCardSortCallback(OrderPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
