/*
 * Click handler on the order detail screen that opens the payment method screen, passing the order
 * id and the two money amounts as intent extras. The order id is read from a Kotlin Ref box at
 * click time, so a value set after construction is still picked up.
 */
package app.order.ui;

import android.view.View;
import android.widget.TextView;

import com.obveno.oilbar.R;
import com.obveno.oilbar.order.ui.OrderDetailActivity;
import com.obveno.oilbar.order.ui.PaymentMethodActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.jetbrains.anko.internals.AnkoInternals;

public final class OpenPaymentMethodAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrderDetailActivity activity;
    public final Ref.ObjectRef<String> orderIdHolder;

    @Override
    public Unit invoke(View it) {
        Pair[] params = new Pair[3];
        // Reads the boxed id now, not when the action was created; it may still be null if nothing
        // set it.
        params[0] = new Pair<>("orderId", orderIdHolder.element);
        // Amounts are taken from the text currently displayed, so whatever the views show,
        // formatting included, is what gets passed.
        TextView payMoney = (TextView) activity.findCachedViewById(R.id.order_detail_pay_money);
        params[1] = new Pair<>("money", payMoney.getText().toString());
        TextView cheapMoney = (TextView) activity.findCachedViewById(R.id.order_detail_cheap_money);
        params[2] = new Pair<>("cheapMoney", cheapMoney.getText().toString());
        // Anko builds an explicit intent with each pair as a string extra; the keys are the names
        // the started activity receives.
        activity.startActivity(AnkoInternals.createIntent(activity, PaymentMethodActivity.class, params));
        return Unit.INSTANCE;
    }

    public OpenPaymentMethodAction(OrderDetailActivity activity, Ref.ObjectRef<String> orderIdHolder) {
        super(1);
        this.activity = activity;
        this.orderIdHolder = orderIdHolder;
    }
}
