package home.ui;

import android.view.View;

import app.ui.banner.holder.ItemViewHolder;
import app.ui.banner.holder.ViewHolderFactory;

public final class BannerHolderCreator implements ViewHolderFactory {
    public int getLayoutId() {
        return 2131427393;
    }

    public ItemViewHolder<?> createHolder(View itemView) {
        return new BannerViewHolder(itemView, itemView);
    }
}
