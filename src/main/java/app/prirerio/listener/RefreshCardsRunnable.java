/*
 * A Runnable that, when run, looks up the card list's SwipeRefreshLayout through the activity and
 * sets its refreshing indicator to a flag fixed at construction, so each run applies the same
 * value.
 */
package app.prirerio.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obveno.oilbar.R;
import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the refresh indicator of the card list.
 */
public final class RefreshCardsRunnable implements Runnable {

    public final MineOilCardsActivity activity;
    public final boolean refreshing;

    public RefreshCardsRunnable(MineOilCardsActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        // The layout is looked up on each run rather than at construction, so it is found in the
        // activity's views as they are at that moment.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) activity.findCachedViewById(R.id.mine_olicards_refresh);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "mine_olicards_refresh");
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
