// Stand-in for kotlinx.coroutines' ThreadState (kotlinx.coroutines.internal, package-private in
// the served library, so code outside it can't use the real one): the context being entered and
// the thread-context values saved for it, with a cursor.
package i.a.b;

import kotlin.coroutines.CoroutineContext;

public final class u {
    private final CoroutineContext context;
    public final Object[] a;
    public int b;

    public u(CoroutineContext context, int n) {
        this.context = context;
        this.a = new Object[n];
    }

    public CoroutineContext a() {
        return context;
    }
}
