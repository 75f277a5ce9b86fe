package home.ui;

import com.bigkoo.convenientbanner.ConvenientBanner;

public final class PageIndicatorClickListener implements c.m.b.a.b_2.a_2 {
    public final HomeFragment fragment;

    public PageIndicatorClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** A tap on the indicator's dot turns the banner to that page. */
    @Override
    public final void a(int position) {
        ConvenientBanner banner = HomeFragment.getBanner(fragment);
        if (banner != null) {
            banner.setcurrentitem(position);
        }
    }
}
