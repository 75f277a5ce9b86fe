// Stand-in for PagerBottomTabStrip's ItemController (me.majiajie.pagerbottomtabstrip, not served
// by any registry): adds the listeners told of tab selections.
package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public interface ItemController {
    void addTabItemSelectedListener(OnTabItemSelectedListener listener);

    void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener);
}
