package app.client.core.widget.tab;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * PagerBottomTabStrip's normal tab item: an icon above a title, both switching to their checked
 * look when the tab bar checks the tab.
 */
public class TabItemView extends BaseTabItem {
    public final ImageView icon;
    public final TextView title;
    public int defaultDrawable;
    public int checkedDrawable;
    public int defaultTextColor = 0x56000000;
    public int checkedTextColor = 0x56000000;
    public boolean checked;

    public TabItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        column.addView(icon);
        column.addView(title);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setup(int drawableRes, int checkedDrawableRes, String title) {
        this.defaultDrawable = drawableRes;
        this.checkedDrawable = checkedDrawableRes;
        this.title.setText(title);
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        this.defaultTextColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        this.checkedTextColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        icon.setImageResource(checked ? checkedDrawable : defaultDrawable);
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
