// Stand-in: PagerBottomTabStrip's BottomLayoutController under its obfuscated name j.a.a.a_2 (none
// of its members is called).
package j.a.a;

public interface a_2 {
}
