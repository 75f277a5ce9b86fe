// Stand-in: PageIndicatorView's DrawController under its obfuscated name c.m.b.a.b_2; only its
// ClickListener (a_2: a(position) = onIndicatorClicked) is used.
package c.m.b.a;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        void a(int position);
    }
}
