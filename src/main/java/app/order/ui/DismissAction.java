/*
 * One-argument Kotlin lambda that dismisses the owner's dialog, ignoring the view it is given.
 */
package app.order.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final LoadingDialog owner;

    @Override
    public Unit invoke(View it) {
        owner.getDialog().dismiss();
        return Unit.INSTANCE;
    }

    public DismissAction(LoadingDialog owner) {
        super(1);
        this.owner = owner;
    }
}
