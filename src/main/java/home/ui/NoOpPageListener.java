package home.ui;

public final class NoOpPageListener implements c.c.a.d.b_2 {
    public static final NoOpPageListener INSTANCE = new NoOpPageListener();

    @Override
    public final void a(int position) {}
}
