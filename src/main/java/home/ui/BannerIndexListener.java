/*
 * Responds to a tap on a banner page with a short toast showing the page's position number, using
 * the fragment's activity.
 */
package home.ui;

import android.widget.Toast;

import app.ui.banner.listener.OnItemClickListener;

public final class BannerIndexListener implements OnItemClickListener {
    public final HomeFragment fragment;

    public BannerIndexListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        Toast.makeText(fragment.requireActivity(), String.valueOf(position), Toast.LENGTH_SHORT).show();
    }
}
