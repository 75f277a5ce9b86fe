// Stand-in for PagerBottomTabStrip's PageNavigationView (not served by any registry): custom()
// gives the CustomBuilder (items, enableVerticalLayout, animateLayoutChanges) whose build
// MainActivity spells out, reaching the view's fields (tab padding top/bottom, vertical flag,
// navigation controller, its own tab listener) and its Controller. The view's padding from the
// layout becomes the tab padding.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class PageNavigationView extends FrameLayout {
    public final int mTabPaddingTop;
    public final int mTabPaddingBottom;
    public boolean mEnableVerticalLayout;
    public NavigationController mNavigationController;
    /** The library's own listener switches a ViewPager set up with the tabs; this app sets none. */
    public final OnTabItemSelectedListener mTabItemListener = new OnTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
        }

        @Override
        public void onRepeat(int index) {
        }
    };

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabPaddingTop = getPaddingTop();
        mTabPaddingBottom = getPaddingBottom();
        setPadding(0, 0, 0, 0);
    }

    public CustomBuilder custom() {
        return new CustomBuilder(this);
    }

    public static class CustomBuilder {
        public final List<BaseTabItem> items = new ArrayList<>();
        public boolean enableVerticalLayout;
        public boolean animateLayoutChanges;
        public final PageNavigationView navigationView;

        CustomBuilder(PageNavigationView view) {
            this.navigationView = view;
        }
    }

    /** The bottom layout controller. */
    public class Controller implements BottomLayoutController {
    }
}
