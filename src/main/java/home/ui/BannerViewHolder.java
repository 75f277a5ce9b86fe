/*
 * Binds one banner page, holding its image view and filling it with the product's picture from the
 * API base URL.
 */
package home.ui;

import android.view.View;
import android.widget.ImageView;

import app.api.ApiEndpoints;
import app.ui.banner.holder.ItemViewHolder;
import app.ui.util.ViewExtensionsKt;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.BannerProduct;

public final class BannerViewHolder extends ItemViewHolder<BannerProduct> {
    public ImageView imageView;

    public BannerViewHolder(View view, View itemView) {
        super(itemView);
        // Looked up once per holder from the page's item view and reused on every update.
        imageView = (ImageView) itemView.findViewById(R.id.banner_image);
    }

    /** Loads the banner's image from the base URL plus its src, as BannerAdapter does. */
    @Override
    public void updateUI(BannerProduct data) {
        String src;
        // A null product or src leaves the path empty, so the request goes to the base URL alone
        // while the placeholder image is given as the fallback drawable.
        if (data == null || (src = data.getSrc()) == null) {
            src = "";
        }
        ViewExtensionsKt.loadImage(imageView, ApiEndpoints.getBaseUrl() + src, Integer.valueOf(R.mipmap.home_banner_placeholder), null, false, 12);
    }
}
