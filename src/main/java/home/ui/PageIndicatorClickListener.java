package home.ui;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.rd.draw.controller.DrawController;

public final class PageIndicatorClickListener implements DrawController.ClickListener {
    public final HomeFragment fragment;

    public PageIndicatorClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** A tap on the indicator's dot turns the banner to that page. */
    @Override
    public final void onIndicatorClicked(int position) {
        ConvenientBanner banner = HomeFragment.getBanner(fragment);
        if (banner != null) {
            banner.setcurrentitem(position);
        }
    }
}
