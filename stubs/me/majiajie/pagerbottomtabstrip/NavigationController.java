// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie.pagerbottomtabstrip, not
// served by any registry): holds the item controller and the bottom layout controller.
package me.majiajie.pagerbottomtabstrip;

public class NavigationController {
    public final ItemController mController;
    public final BottomLayoutController mBottomLayoutController;

    public NavigationController(BottomLayoutController bottomLayoutController, ItemController itemController) {
        this.mController = itemController;
        this.mBottomLayoutController = bottomLayoutController;
    }
}
