// Stand-in: PagerBottomTabStrip's CustomItemLayout under its obfuscated name j.a.a.a.b_2: the tabs
// side by side; the first starts checked, a tap checks a tab and tells the listeners.
// a(items, animateLayoutChanges) = initialize.
package j.a.a.a;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class b_2 extends LinearLayout implements j.a.a.b_2 {
    private final List<j.a.a.c.a_2> listeners = new ArrayList<>();
    private final List<j.a.a.c.b_2> simpleListeners = new ArrayList<>();
    private List<BaseTabItem> items;
    private int selected;

    public b_2(Context context) {
        super(context);
    }

    public void a(List<BaseTabItem> items, boolean animateLayoutChanges) {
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
            for (j.a.a.c.a_2 listener : listeners) {
                listener.a(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        for (j.a.a.c.a_2 listener : listeners) {
            listener.a(index, old);
        }
        for (j.a.a.c.b_2 listener : simpleListeners) {
            listener.a(index, old);
        }
    }

    @Override
    public void a(j.a.a.c.a_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void a(j.a.a.c.b_2 listener) {
        simpleListeners.add(listener);
    }
}
