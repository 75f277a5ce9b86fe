package home.ui;

public final class PageIndicatorClickListener implements c.m.b.a.b_2.a_2 {
    public final HomeFragment fragment;

    public PageIndicatorClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
