package home.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

public final class BannerPageListener implements c.c.a.d.c_2 {
    public final HomeFragment fragment;

    public BannerPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position) {
        PageIndicatorView pageIndicator = HomeFragment.getPageIndicator(fragment);
        if (pageIndicator != null) {
            pageIndicator.setSelected(position);
        }
    }

    @Override
    public void a(RecyclerView state, int position) {}

    @Override
    public void a(RecyclerView oldState, int p1, int newState) {}
}
