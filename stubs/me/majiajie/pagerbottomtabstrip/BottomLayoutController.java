// Stand-in for PagerBottomTabStrip's BottomLayoutController (me.majiajie.pagerbottomtabstrip, not
// served by any registry); none of its members is called.
package me.majiajie.pagerbottomtabstrip;

public interface BottomLayoutController {
}
