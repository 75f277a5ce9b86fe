/*
 * Kotlin one-argument lambda that closes the recharge history screen when invoked with the clicked
 * view, which it ignores.
 */
package app.order.ui;

import android.view.View;

import com.obveno.oilbar.order.ui.RechargeHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final RechargeHistoryActivity activity;

    @Override
    public Unit invoke(View it) {
        activity.finish();
        return Unit.INSTANCE;
    }

    public CloseAction(RechargeHistoryActivity activity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }
}
