// Stand-in: PagerBottomTabStrip's CustomItemVerticalLayout under its obfuscated name j.a.a.a.d_2:
// the tab layout of j.a.a.a.b_2 with the tabs stacked.
package j.a.a.a;

import android.content.Context;

public class d_2 extends b_2 {
    public d_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
