/*
 * Banner item click listener that ignores every click; it holds no state, so one shared INSTANCE
 * is enough.
 */
package home.ui;

import app.ui.banner.listener.OnItemClickListener;

public final class NoOpBannerClickListener implements OnItemClickListener {
    public static final NoOpBannerClickListener INSTANCE = new NoOpBannerClickListener();

    @Override
    public final void onItemClick(int position) {}
}
