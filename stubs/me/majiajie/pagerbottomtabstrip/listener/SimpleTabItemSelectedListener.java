// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener
// (me.majiajie.pagerbottomtabstrip.listener, not served by any registry): onSelected(index, old).
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
