package app.order.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.payment.PaymentEvents;
import com.obveno.oilbar.order.ui.PaymentMethodActivity;

import java.util.Map;

/**
 * Receives Alipay's result map on the main thread (posted by PayRunnable) and shows the outcome.
 */
public final class PaymentHandler extends Handler {
    public final PaymentMethodActivity activity;

    public PaymentHandler(PaymentMethodActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what == PaymentMethodActivity.getPayMethodId(activity)) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            String resultStatus = result == null ? null : result.get(PaymentEvents.RESULT_STATUS);
            // Only "9000" is a payment made; any other status (cancelled, failed) is shown as
            // failed.
            String message = PaymentEvents.STATUS_PAID.equals(resultStatus) ? "支付成功" : "支付失败";
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
