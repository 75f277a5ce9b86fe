// Stand-in: PagerBottomTabStrip's ItemController under its obfuscated name j.a.a.b_2:
// a(OnTabItemSelectedListener) = addTabItemSelectedListener, a(SimpleTabItemSelectedListener) =
// addSimpleTabItemSelectedListener.
package j.a.a;

public interface b_2 {
    void a(j.a.a.c.a_2 listener);

    void a(j.a.a.c.b_2 listener);
}
