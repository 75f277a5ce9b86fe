/*
 * Handles two clicks of OrderDetailActivity, and the mode given at construction picks which. Mode
 * 0 finishes the activity and mode 1 shows a LoadingDialog built from the activity's recharge
 * plans. Both modes reject a null clicked view and return Unit, and any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.order.ui.LoadingDialog;
import com.obveno.oilbar.order.ui.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailClickHandler extends Lambda implements Function1 {
    // 0 closes the screen, 1 shows the plan dialog
    public final int mode;
    public final Object activity;

    @Override
    public final Object invoke(Object clicked) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                View view = (View) clicked;
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // The plans are read when the click happens, so the dialog gets whatever the
                // activity holds at that moment.
                LoadingDialog dialog = LoadingDialog.newInstance(OrderDetailActivity.getRechargePlans((OrderDetailActivity) this.activity));
                FragmentTransaction transaction = ((OrderDetailActivity) this.activity).getSupportFragmentManager().beginTransaction();
                // The fragment is added with no container view under the tag plan, so it can be
                // found later by that tag; commit schedules the change instead of running it at
                // once.
                transaction.add(dialog, "plan");
                transaction.commit();
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view = (View) clicked;
        if (view != null) {
            ((OrderDetailActivity) this.activity).finish();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public OrderDetailClickHandler(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
