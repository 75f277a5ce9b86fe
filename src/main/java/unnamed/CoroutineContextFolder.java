/*
 * Provides two fold steps over a coroutine context's thread-context elements, each a Kotlin
 * Function2 that takes an accumulator and an element and returns the same accumulator.
 * UPDATE_STATE calls updateThreadContext on each ThreadContextElement and stores the returned
 * value in state.a at index state.b, then moves the index up by one. RESTORE_STATE hands the
 * values back to restoreThreadContext by the same increasing index. Elements of other types are
 * passed over and take no slot.
 */
package unnamed;

import i.a.b.u;
import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoroutineContextFolder extends Lambda implements Function2 {

    /**
     * Both instances are shared and keep no per-call data; everything a pass needs lives in the u
     * passed in.
     */
    public static final CoroutineContextFolder RESTORE_STATE;

    public static final CoroutineContextFolder UPDATE_STATE;
    public final int mode;

    static {
         RESTORE_STATE = new CoroutineContextFolder(0);
         UPDATE_STATE = new CoroutineContextFolder(1);
    }

    public CoroutineContextFolder(int mode) {
        super(2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object stateArg, Object elementArg) {
        int mode = this.mode;
        if (mode == 0) {
            u state = (u) stateArg;
            CoroutineContext.Element element = (CoroutineContext.Element) elementArg;
            if (state == null) {
                Intrinsics.checkNotNullParameter(state, "state");
                throw null;
            } else if (element == null) {
                Intrinsics.checkNotNullParameter(element, "element");
                throw null;
            } else if (element instanceof ThreadContextElement) {
                // Hands the value stored by the update pass back to the element
                CoroutineContext context = state.a();
                // The pairing holds only if the restore pass starts its index where the update
                // pass started and meets the elements in the same order; otherwise a value reaches
                // the wrong element.
                Object saved = state.a[state.b++];
                ((ThreadContextElement) element).restoreThreadContext(context, saved);
            }
            return state;
        } else if (mode == 1) {
            u state = (u) stateArg;
            CoroutineContext.Element element = (CoroutineContext.Element) elementArg;
            if (state == null) {
                Intrinsics.checkNotNullParameter(state, "state");
                throw null;
            } else if (element == null) {
                Intrinsics.checkNotNullParameter(element, "element");
                throw null;
            } else if (element instanceof ThreadContextElement) {
                // Stores the element's value so that the restore pass can hand it back
                CoroutineContext context = state.a();
                Object value = ((ThreadContextElement) element).updateThreadContext(context);
                state.a[state.b++] = value;
            }
            return state;
        } else {
            throw null;
        }
    }
}
