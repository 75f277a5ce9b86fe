// Stand-in: Anko's __ViewPager_OnPageChangeListener under its obfuscated name m.a.a.c.a.a_2: a
// ViewPager listener whose field b (onPageSelected) gets the selected page.
package m.a.a.c.a;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a_2 implements ViewPager.OnPageChangeListener {
    public Function1<? super Integer, Unit> b;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (b != null) {
            b.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
