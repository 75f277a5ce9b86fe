/*
 * Keeps the page indicator in step with the banner: the page the banner selects is marked selected
 * on the fragment's indicator, while scroll callbacks do nothing.
 */
package home.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.rd.PageIndicatorView;

public final class BannerPageListener implements OnPageChangeListener {
    public final HomeFragment fragment;

    public BannerPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        PageIndicatorView pageIndicator = HomeFragment.getPageIndicator(fragment);
        // The indicator is null until onViewCreated finds it in the header.
        if (pageIndicator != null) {
            pageIndicator.setSelected(position);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
