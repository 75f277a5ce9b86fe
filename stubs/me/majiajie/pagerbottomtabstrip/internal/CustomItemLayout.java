// Stand-in for PagerBottomTabStrip's CustomItemLayout (me.majiajie.pagerbottomtabstrip.internal,
// not served by any registry): the tabs side by side; the first starts checked, a tap checks a tab
// and tells the listeners.
package me.majiajie.pagerbottomtabstrip.internal;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.ItemController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class CustomItemLayout extends LinearLayout implements ItemController {
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private final List<SimpleTabItemSelectedListener> simpleListeners = new ArrayList<>();
    private List<BaseTabItem> items;
    private int selected;

    public CustomItemLayout(Context context) {
        super(context);
    }

    public void initialize(List<BaseTabItem> items, boolean animateLayoutChanges) {
        this.items = items;
        removeAllViews();
        setLayoutTransition(animateLayoutChanges ? new LayoutTransition() : null);
        boolean horizontal = getOrientation() == HORIZONTAL;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            BaseTabItem item = items.get(i);
            item.setChecked(false);
            item.setOnClickListener(v -> setSelect(index));
            addView(item, horizontal ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        selected = 0;
        items.get(0).setChecked(true);
    }

    private void setSelect(int index) {
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
        for (SimpleTabItemSelectedListener listener : simpleListeners) {
            listener.onSelected(index, old);
        }
    }

    @Override
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        simpleListeners.add(listener);
    }
}
