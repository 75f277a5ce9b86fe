package app.order.ui;

import android.view.View;

import com.obveno.oilbar.data.domain.OrderInner;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of a history row's plan area: shows that order's recharge plans in the plans
 * dialog, as the order detail screen does.
 */
public final class OrderItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final RechargeHistoryActivity activity;
    public final OrderInner item;

    @Override
    public Unit invoke(View it) {
        LoadingDialog dialog = LoadingDialog.newInstance(item == null ? null : item.getPlan());
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "plan").commit();
        return Unit.INSTANCE;
    }

    public OrderItemClickListener(RechargeHistoryActivity activity, OrderInner item) {
        super(1);
        this.activity = activity;
        this.item = item;
    }
}
