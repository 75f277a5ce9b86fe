/*
 * Hosts the home screen: a pull-to-refresh product list whose header holds a banner, its page
 * indicator and a text flipper. onViewCreated builds the list and header, wires the listeners,
 * attaches itself to the presenter and asks for data. The presenter's callback then fills the
 * adapter, banner and flipper through this fragment's public fields. Views are found through an id
 * cache that is emptied when the view is destroyed.
 */
package home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.InjectableFragment;

import home.HomeView;
import home.presenter.DefaultHomePresenter;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.BannerProduct;
import com.obveno.oilbar.data.domain.Product;
import com.rd.PageIndicatorView;

import kotlin.jvm.internal.Ref;

import org.jetbrains.anko.AnkoLogger;

import java.util.HashMap;

import javax.inject.Inject;

public final class HomeFragment extends InjectableFragment implements HomeView, AnkoLogger {

    /**
     * Found in the header during onViewCreated and filled with text rows by the presenter
     * callback.
     */
    public ViewFlipper headerFlipper;
    /**
     * Icons and backgrounds are indexed together, so entry i of each forms one product card style;
     * both arrays hold four entries.
     */
    public Integer[] productIcons = {R.mipmap.home_product_icon_1, R.mipmap.home_product_icon_2, R.mipmap.home_product_icon_3, R.mipmap.home_product_icon_4};
    public Integer[] productBackgrounds = {R.mipmap.home_product_bg_1, R.mipmap.home_product_bg_2, R.mipmap.home_product_bg_3, R.mipmap.home_product_bg_4};

    /**
     * Used in onViewCreated, onDestroyView and RefreshListener, so injection must have happened
     * before the view is created.
     */
    @Inject
    public DefaultHomePresenter mPresenter;

    public ConvenientBanner<BannerProduct> banner;

    public PageIndicatorView pageIndicator;

    /**
     * Maps boxed view ids to views of the current view hierarchy.
     */
    public HashMap findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Starts with no data; HomePresenterImpl supplies the product list once the load succeeds.
     */
    public BaseQuickAdapter<Product, BaseViewHolder> productAdapter = new BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_home_product, null) {
        @Override
        public void convert(BaseViewHolder holder, Product item) {
            int index;
            if (holder != null) {
                // The header sits at adapter position 0, so the first product at position 1 gets
                // index 0, and position 6 gets (6-1)%4 = 1. A null holder uses index 0.
                index = (holder.getAdapterPosition() - 1) % HomeFragment.getProductBackgrounds(HomeFragment.this).length;
            } else {
                index = 0;
            }
            // Keeps the index no higher than the last entry of the arrays.
            if (index > HomeFragment.getProductBackgrounds(HomeFragment.this).length - 1) {
                index = HomeFragment.getProductBackgrounds(HomeFragment.this).length - 1;
            }
            if (holder != null) {
                String discount;
                if (item == null || (discount = item.getDiscount()) == null) {
                    discount = "";
                }
                BaseViewHolder withDiscount = holder.setText(R.id.product_desc,
                        new StringBuilder().append(discount).append("").toString());
                if (withDiscount != null) {
                    String soldCount;
                    if (item == null || (soldCount = item.getSoldCount()) == null) {
                        soldCount = "";
                    }
                    BaseViewHolder withSales = withDiscount.setText(R.id.product_sales,
                            new StringBuilder("").append(soldCount).toString());
                    if (withSales != null) {
                        String expiry;
                        if (item == null || (expiry = item.getExpiry()) == null) {
                            expiry = "";
                        }
                        BaseViewHolder withExpiry = withSales.setText(R.id.product_validate,
                                new StringBuilder("").append(expiry).append("").toString());
                        if (withExpiry != null) {
                            BaseViewHolder withIcon = withExpiry.setImageResource(R.id.product_icon,
                                    HomeFragment.getProductIcons(HomeFragment.this)[index]);
                            if (withIcon != null) {
                                withIcon.setBackgroundRes(R.id.product_background,
                                        HomeFragment.getProductBackgrounds(HomeFragment.this)[index]);
                            }
                        }
                    }
                }
            }
        }
    };

    /** Looks up a view of this fragment by id, caching the result. */
    public View findCachedViewById(int id) {
        // Created on the first lookup; clearing it elsewhere empties the map but keeps it
        // allocated.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        // A miss, including a stored null, triggers a fresh search of the current view hierarchy.
        if (view == null) {
            View root = getView();
            // With no root view yet, or none any longer, the caller gets null and nothing is
            // cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that arrives later finds no view to fill; onViewCreated attaches the next one.
        mPresenter.attachView(null);
        // Drops views of the destroyed hierarchy so that a recreated view is searched afresh
        // instead of reusing stale entries.
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView homeList = (RecyclerView) findCachedViewById(R.id.home_list);
        homeList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        homeList.setAdapter(this.productAdapter);
        // The header is inflated with the list as layout parent but not attached, so its views are
        // found inside it directly instead of through the cache.
        View headerView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.header_home, (RecyclerView) findCachedViewById(R.id.home_list), false);
        headerFlipper = (ViewFlipper) headerView.findViewById(R.id.header_home_filpper);
        this.banner = (ConvenientBanner) headerView.findViewById(R.id.header_banner);
        this.pageIndicator = (PageIndicatorView) headerView.findViewById(R.id.page_indicator);
        PageIndicatorView indicator = this.pageIndicator;
        if (indicator != null) {
            indicator.setClickListener(new PageIndicatorClickListener(this));
        }
        ConvenientBanner<BannerProduct> headerBanner = this.banner;
        if (headerBanner != null) {
            headerBanner.setOnPageChangeListener(new BannerPageListener(this));
        }
        // Adding the header puts it at adapter position 0, which is why convert subtracts one from
        // the position.
        this.productAdapter.addHeaderView(headerView);
        this.productAdapter.setOnItemClickListener(new ProductClickListener(this));
        ((SwipeRefreshLayout) findCachedViewById(R.id.home_refresh)).setOnRefreshListener(new RefreshListener(this));
        // Attaching comes before loadData so that the callback finds a view to fill.
        mPresenter.attachView(this);
        mPresenter.loadData();
        // Shared holders that HeaderScrollListener updates on every scroll: the running offset and
        // the current title size.
        Ref.IntRef scrollOffset = new Ref.IntRef();
        scrollOffset.element = 0;
        Ref.FloatRef titleSize = new Ref.FloatRef();
        titleSize.element = 0.0F;
        Ref.ObjectRef avatarParams = new Ref.ObjectRef<>();
        ImageView homeAvatar = (ImageView) findCachedViewById(R.id.home_avatar);
        // The avatar's own LayoutParams object is kept so the scroll listener can resize it in
        // place.
        avatarParams.element = homeAvatar.getLayoutParams();
        ((RecyclerView) findCachedViewById(R.id.home_list)).addOnScrollListener(new HeaderScrollListener(this, scrollOffset, titleSize, avatarParams));
    }

    /**
     * Static accessors that let the listener classes read the fragment's fields.
     */
    public static final ConvenientBanner getBanner(HomeFragment fragment) {
        return fragment.banner;
    }

    public static final Integer[] getProductBackgrounds(HomeFragment fragment) {
        return fragment.productBackgrounds;
    }

    public static final PageIndicatorView getPageIndicator(HomeFragment fragment) {
        return fragment.pageIndicator;
    }

    public static final Integer[] getProductIcons(HomeFragment fragment) {
        return fragment.productIcons;
    }

    /**
     * Empties the view cache without discarding the map.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Posts the change instead of applying it directly, so it runs later on the refresh layout's
     * UI thread queue.
     */
    @Override
    public void setLoading(boolean refreshing) {
        ((SwipeRefreshLayout) findCachedViewById(R.id.home_refresh)).post(new RefreshRunnable(this, refreshing));
    }
}
