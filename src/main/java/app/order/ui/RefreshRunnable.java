/*
 * Sets the refresh spinner on the recharge history screen when run. The state is fixed at
 * construction, so showing and hiding need separate instances.
 */
package app.order.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obveno.oilbar.R;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;

public final class RefreshRunnable implements Runnable {
    public final RechargeHistoryActivity activity;
    public final boolean refreshing;

    public RefreshRunnable(RechargeHistoryActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        // Looks the layout up on each run rather than holding it.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) activity.findCachedViewById(R.id.recharge_history_refresh);
        layout.setRefreshing(refreshing);
    }
}
