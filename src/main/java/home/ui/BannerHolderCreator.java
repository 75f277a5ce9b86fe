package home.ui;

import android.view.View;

public final class BannerHolderCreator implements c.c.a.c.a_2 {
    public int a() {
        return 2131427393;
    }

    public c.c.a.c.b_2<?> a(View itemView) {
        return new BannerViewHolder(itemView, itemView);
    }
}
