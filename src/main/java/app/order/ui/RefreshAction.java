/*
 * Adapts a Kotlin no-argument function to the swipe-to-refresh listener, running it on each swipe
 * refresh.
 */
package app.order.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0<Unit> callback;

    public RefreshAction(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onRefresh() {
        callback.invoke();
    }
}
