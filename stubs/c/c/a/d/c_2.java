// Stand-in: ConvenientBanner's OnPageChangeListener under its obfuscated name c.c.a.d.c_2:
// a(recyclerView, newState) = onScrollStateChanged, a(recyclerView, dx, dy) = onScrolled,
// a(index) = onPageSelected with the data index.
package c.c.a.d;

import androidx.recyclerview.widget.RecyclerView;

public interface c_2 {
    void a(RecyclerView recyclerView, int newState);

    void a(RecyclerView recyclerView, int dx, int dy);

    void a(int index);
}
