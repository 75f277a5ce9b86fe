// Stand-in for PagerBottomTabStrip's BaseTabItem (me.majiajie.pagerbottomtabstrip, not served by
// any registry): the base of a bottom tab; the tab bar checks and unchecks it.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setChecked(boolean checked);
}
