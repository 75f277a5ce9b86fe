// Stand-in: ConvenientBanner's CBViewHolderCreator under its obfuscated name c.c.a.c.a_2:
// a() = getLayoutId, a(itemView) = createHolder.
package c.c.a.c;

import android.view.View;

public interface a_2 {
    int a();

    b_2<?> a(View itemView);
}
