package home.ui;

import android.view.View;
import android.widget.ImageView;

import com.obveno.oilbar.data.domain.BannerProduct;

public final class BannerViewHolder extends c.c.a.c.b_2<BannerProduct> {
    public ImageView image;

    public BannerViewHolder(View view, View itemView) {
        super(itemView);
    }
}
