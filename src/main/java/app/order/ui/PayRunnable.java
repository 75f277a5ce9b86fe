/*
 * Bridges the Alipay SDK call back to the payment screen.
 */
package app.order.ui;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.obveno.oilbar.data.domain.PayResponse;
import com.obveno.oilbar.order.ui.PaymentMethodActivity;

import java.util.Map;

/**
 * Runs the Alipay payment and posts its result to the activity's handler.
 */
public final class PayRunnable implements Runnable {
    public final PaymentMethodActivity activity;
    public final PayResponse response;

    public PayRunnable(PaymentMethodActivity activity, PayResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        PayTask alipay = new PayTask(activity);
        // With no response, null order info is passed to the SDK.
        Map<String, String> result = alipay.payV2(response != null ? response.getPayinfo() : null, true);
        // payV2 returns only once the payment flow ends, so the result map is handed back as a
        // Handler message.
        Message msg = new Message();
        // Tagged with the activity's current pay method id so the handler can tell which method
        // produced the result.
        msg.what = PaymentMethodActivity.getPayMethodId(activity);
        msg.obj = result;
        PaymentMethodActivity.getPayHandler(activity).sendMessage(msg);
    }
}
