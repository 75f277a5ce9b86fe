/*
 * Receives the home data load's result for a DefaultHomePresenter and pushes it into the
 * HomeFragment held as the presenter's view. Both callbacks first turn the loading spinner off and
 * then act only while a view is attached, so a reply that arrives after the view is detached
 * changes nothing on screen. On success one Index fills the product list, the banner pages and the
 * indicator's dot count, and the header flipper's text lines. On error the API message is shown as
 * a toast.
 */
package home.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import app.core.client.net.ApiError;
import app.base.presenter.LoadingView;
import home.HomeView;
import home.ui.BannerHolderCreator;
import home.ui.BannerIndexListener;
import home.ui.HomeFragment;
import home.ui.NoOpBannerClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.DataSource;
import com.obveno.oilbar.data.domain.BannerProduct;
import com.obveno.oilbar.data.domain.Index;
import com.rd.PageIndicatorView;

import java.util.List;

public final class HomePresenterImpl implements DataSource.Callback {
    /**
     * Read on every callback for its current view, which is null while no fragment is attached.
     */
    public final DefaultHomePresenter presenter;

    /**
     * Both steps need an attached view. The cast means the attached HomeView must be a
     * HomeFragment.
     */
    @Override
    public void onError(ApiError throwable) {
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        HomeView homeView = presenter.view;
        if (homeView != null) {
            String message = throwable.message;
            HomeFragment fragment = (HomeFragment) homeView;
            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after the first load and after each pull-to-refresh, so every step replaces earlier
     * content instead of adding to it. A null Index gives zero banners, a null product list and no
     * flipper lines.
     */
    @Override
    public void onSuccess(Object data) {
        Index index = (Index) data;
        LoadingView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.setLoading(false);
        }
        HomeView homeView = presenter.view;
        if (homeView != null) {
            HomeFragment fragment = (HomeFragment) homeView;
            BaseQuickAdapter adapter = fragment.productAdapter;
            // Products come from the Index's setmel list and replace the list's previous contents.
            adapter.setNewData(index != null ? index.getSetmel() : null);
            PageIndicatorView indicator = fragment.pageIndicator;
            if (indicator != null) {
                List<BannerProduct> banners;
                int count;
                // The dot count equals the banner list size: three banners give three dots, and a
                // missing Index or banner list gives 0.
                if (index != null && (banners = index.getBanner()) != null) {
                    count = banners.size();
                } else {
                    count = 0;
                }
                indicator.setCount(count);
            }
            ConvenientBanner banner = fragment.banner;
            if (banner != null) {
                // Pages are built by BannerHolderCreator; each setter's return value is
                // null-checked before the next call in the chain, and automatic turning starts
                // only if every step returned a banner.
                ConvenientBanner withPages = banner.setPages(new BannerHolderCreator(), index != null ? index.getBanner() : null);
                if (withPages != null) {
                    ConvenientBanner withListener = withPages.setOnItemClickListener(new BannerIndexListener(fragment));
                    if (withListener != null) {
                        withListener.startTurning();
                    }
                }
            }
            ConvenientBanner<BannerProduct> pagedBanner = fragment.banner;
            if (pagedBanner != null) {
                pagedBanner.setOnItemClickListener(NoOpBannerClickListener.INSTANCE);
            }
            List<BannerProduct> banners;
            int count;
            if (index != null && (banners = index.getBanner()) != null) {
                count = banners.size();
            } else {
                count = 0;
            }
            // With zero or one banner page, looping is switched off; two or more pages keep the
            // banner's default.
            if (count <= 1) {
                ConvenientBanner<BannerProduct> singleBanner = fragment.banner;
                if (singleBanner != null) {
                    singleBanner.setCanLoop(false);
                }
            }
            // Cleared first so a refresh does not stack a second set of lines behind the old ones.
            if (fragment.headerFlipper != null) {
                fragment.headerFlipper.removeAllViews();
            }
            if (index != null) {
                Iterable radio = index.getRadio();
                if (radio != null) {
                    // Each radio string becomes one inflated text row, built with the flipper view
                    // as layout parent but not attached by the inflater; it is then added
                    // explicitly.
                    for (String text : (Iterable<String>) radio) {
                        View flipperView = LayoutInflater.from(fragment.requireActivity())
                                .inflate(2131427399, (ViewFlipper) fragment.findCachedViewById(R.id.header_home_filpper), false);
                        ((TextView) flipperView.findViewById(R.id.filpper_text)).setText(text);
                        ViewFlipper flipper = fragment.headerFlipper;
                        if (flipper != null) {
                            flipper.addView(flipperView);
                        }
                    }
                }
            }
            // Flipping starts even when no lines were added.
            ViewFlipper flipper = fragment.headerFlipper;
            if (flipper != null) {
                flipper.startFlipping();
            }
        }
    }

    public HomePresenterImpl(DefaultHomePresenter presenter) {
        this.presenter = presenter;
    }
}
