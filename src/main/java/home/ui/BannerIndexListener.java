package home.ui;

import android.widget.Toast;

public final class BannerIndexListener implements c.c.a.d.b_2 {
    public final HomeFragment fragment;

    public BannerIndexListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int position) {
        Toast.makeText(fragment.requireActivity(), String.valueOf(position), Toast.LENGTH_SHORT).show();
    }
}
