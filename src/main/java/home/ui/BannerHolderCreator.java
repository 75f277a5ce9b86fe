/*
 * Tells the banner which layout each page uses and wraps every inflated page view in a
 * BannerViewHolder.
 */
package home.ui;

import android.view.View;

import com.obveno.oilbar.R;

import app.ui.banner.holder.ItemViewHolder;
import app.ui.banner.holder.ViewHolderFactory;

public final class BannerHolderCreator implements ViewHolderFactory {
    public int getLayoutId() {
        return R.layout.item_home_banner;
    }

    public ItemViewHolder<?> createHolder(View itemView) {
        return new BannerViewHolder(itemView, itemView);
    }
}
