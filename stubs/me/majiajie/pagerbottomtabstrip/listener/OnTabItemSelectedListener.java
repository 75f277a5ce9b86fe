// Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener
// (me.majiajie.pagerbottomtabstrip.listener, not served by any registry): onSelected(index, old),
// and onRepeat(index) when the checked tab is tapped again.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
