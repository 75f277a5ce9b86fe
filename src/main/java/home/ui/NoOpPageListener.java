package home.ui;

import app.ui.banner.listener.OnItemClickListener;

public final class NoOpPageListener implements OnItemClickListener {
    public static final NoOpPageListener INSTANCE = new NoOpPageListener();

    @Override
    public final void onItemClick(int position) {}
}
