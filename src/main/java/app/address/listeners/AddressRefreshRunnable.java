/*
 * A Runnable that turns the address screen's swipe-refresh spinner on or off. Wrapping the change
 * this way lets it be posted to run later instead of in place.
 */
package app.address.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obveno.oilbar.R;
import com.obveno.oilbar.address.ui.AddressManagerActivity;

public final class AddressRefreshRunnable implements Runnable {
    public final AddressManagerActivity activity;
    public final boolean refreshing;

    public AddressRefreshRunnable(AddressManagerActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        // The layout is looked up through the activity's view cache each time the runnable runs,
        // so the runnable keeps only the activity and the flag.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) activity.findViewCached(R.id.address_refresh);
        layout.setRefreshing(refreshing);
    }
}
