// Stand-in for PagerBottomTabStrip's CustomItemVerticalLayout
// (me.majiajie.pagerbottomtabstrip.internal, not served by any registry): the tab layout of
// CustomItemLayout with the tabs stacked.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;

public class CustomItemVerticalLayout extends CustomItemLayout {
    public CustomItemVerticalLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
