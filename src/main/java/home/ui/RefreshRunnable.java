/*
 * Applies a refreshing state to the home screen's swipe-refresh spinner when run.
 * HomeFragment.setLoading posts it, so the view is looked up only at run time.
 */
package home.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obveno.oilbar.R;

public final class RefreshRunnable implements Runnable {
    public final HomeFragment fragment;
    public final boolean refreshing;

    public RefreshRunnable(HomeFragment fragment, boolean refreshing) {
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout homeRefresh = (SwipeRefreshLayout) fragment.findCachedViewById(R.id.home_refresh);
        homeRefresh.setRefreshing(refreshing);
    }
}
