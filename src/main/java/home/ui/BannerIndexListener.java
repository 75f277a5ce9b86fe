package home.ui;

import app.ui.banner.listener.OnItemClickListener;

import com.alipay.sdk.app.PayResultActivity;

public final class BannerIndexListener implements OnItemClickListener {
    public final HomeFragment fragment;

    public BannerIndexListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        PayResultActivity.a_2.a(fragment, String.valueOf(position), 0, 2);
    }
}
