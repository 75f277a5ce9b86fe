// Stand-in: PagerBottomTabStrip's OnTabItemSelectedListener under its obfuscated name j.a.a.c.a_2:
// a(index, old) = onSelected, a(index) = onRepeat (the checked tab tapped again).
package j.a.a.c;

public interface a_2 {
    void a(int index, int old);

    void a(int index);
}
