package home.ui;

import com.alipay.sdk.app.PayResultActivity;

public final class BannerIndexListener implements c.c.a.d.b_2 {
    public final HomeFragment fragment;

    public BannerIndexListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int position) {
        PayResultActivity.a_2.a(fragment, String.valueOf(position), 0, 2);
    }
}
