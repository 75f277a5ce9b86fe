/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's refresh listener, calling it once
 * on each refresh.
 */
package app.prirerio.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the given callback when a refresh is requested.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 callback;

    public SwipeRefreshListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onRefresh() {
        Object result = callback.invoke();
        // The result is discarded, but a null result fails the Kotlin not-null check, which
        // throws.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
