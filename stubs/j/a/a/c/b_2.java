// Stand-in: PagerBottomTabStrip's SimpleTabItemSelectedListener under its obfuscated name
// j.a.a.c.b_2: a(index, old) = onSelected.
package j.a.a.c;

public interface b_2 {
    void a(int index, int old);
}
