// Stand-in: PagerBottomTabStrip's NavigationController under its obfuscated name j.a.a.c_2: holds
// the item controller (a) and the bottom layout controller (b).
package j.a.a;

public class c_2 {
    public final b_2 a;
    public final a_2 b;

    public c_2(a_2 bottomLayoutController, b_2 itemController) {
        this.a = itemController;
        this.b = bottomLayoutController;
    }
}
