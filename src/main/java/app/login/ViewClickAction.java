/*
 * Adapts a view callback to a Function1<View, Unit>; invoke passes the clicked view on unchanged
 * and returns Unit.
 */
package app.login;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function1<? super View, Unit> block;

    @Override
    public Unit invoke(View it) {
        block.invoke(it);
        return Unit.INSTANCE;
    }

    public ViewClickAction(Function1<? super View, Unit> block) {
        super(1);
        this.block = block;
    }
}
