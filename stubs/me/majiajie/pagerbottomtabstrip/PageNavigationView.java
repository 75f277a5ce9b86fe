// Stand-in for PagerBottomTabStrip's PageNavigationView (not served by any registry), with the
// obfuscated members MainActivity spells out: a() = custom() (the builder b_2: items a, vertical b,
// animateLayoutChanges c), the inner Controller a_2, and the static accessors of its fields
// (a = set vertical / set controller, b/c = tab padding top/bottom, d = controller, e = its own
// tab listener). The view's padding from the layout becomes the tab padding.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import j.a.a.c_2;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends FrameLayout {
    private final int mTabPaddingTop;
    private final int mTabPaddingBottom;
    private boolean mEnableVerticalLayout;
    private c_2 mNavigationController;
    /** The library's own listener switches a ViewPager set up with the tabs; this app sets none. */
    private final j.a.a.c.a_2 mTabItemListener = new j.a.a.c.a_2() {
        @Override
        public void a(int index, int old) {
        }

        @Override
        public void a(int index) {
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

    public b_2 a() {
        return new b_2(this);
    }

    public static void a(PageNavigationView view, boolean enableVerticalLayout) {
        view.mEnableVerticalLayout = enableVerticalLayout;
    }

    public static int b(PageNavigationView view) {
        return view.mTabPaddingTop;
    }

    public static int c(PageNavigationView view) {
        return view.mTabPaddingBottom;
    }

    public static void a(PageNavigationView view, c_2 controller) {
        view.mNavigationController = controller;
    }

    public static c_2 d(PageNavigationView view) {
        return view.mNavigationController;
    }

    public static j.a.a.c.a_2 e(PageNavigationView view) {
        return view.mTabItemListener;
    }

    /** CustomBuilder */
    public static class b_2 {
        public final List<BaseTabItem> a = new ArrayList<>();
        public boolean b;
        public boolean c;
        public final PageNavigationView this$0;

        b_2(PageNavigationView view) {
            this.this$0 = view;
        }
    }

    /** Controller (BottomLayoutController); the argument is the compiler's access marker. */
    public class a_2 implements j.a.a.a_2 {
        public a_2(Object unused) {
        }
    }
}
