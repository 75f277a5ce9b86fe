/*
 * Turns a pull-to-refresh gesture into another loadData call on the fragment's injected presenter.
 */
package home.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import home.presenter.DefaultHomePresenter;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    @Override
    public final void onRefresh() {
        DefaultHomePresenter presenter = fragment.mPresenter;
        presenter.loadData();
    }

    public RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
