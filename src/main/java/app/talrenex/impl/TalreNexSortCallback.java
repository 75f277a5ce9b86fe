/*
 * Card list callback for TalreNexListPresenterImpl. It shows the cards with the default card
 * first, or the error message, and turns loading off at the end in either case.
 */
package app.talrenex.impl;

import app.base.presenter.LoadingView;
import app.core.client.net.ApiError;
import app.talrenex.TalreNexListView;
import com.obveno.oilbar.data.DataSource;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TalreNexSortCallback implements DataSource.Callback {
    public final TalreNexListPresenterImpl presenter;

    @Override
    public void onError(ApiError throwable) {
        TalreNexListView view = presenter.view;
        if (view != null) {
            view.showError(throwable.message);
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    @Override
    public void onSuccess(Object rsp) {
        List list = (List) rsp;
        // A null reply leaves the displayed cards unchanged, but still turns loading off below.
        if (list != null) {
            TalreNexListView view = presenter.view;
            if (view != null) {
                // sortedWith builds a new sorted list; for example, [A, B(default), C] becomes [B,
                // A, C].
                view.showOilCards(CollectionsKt.sortedWith(list, new DefaultCardOrderComparator()));
            }
        }
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
    }

    public TalreNexSortCallback(TalreNexListPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
