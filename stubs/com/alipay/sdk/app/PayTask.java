// Stand-in for the Alipay SDK's PayTask (billing). Paying needs Alipay's app and servers, so it
// answers unpaid ("6001", the user cancelled) unless a test's own call sets the next answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String PAID = "9000";
    public static final String CANCELLED = "6001";

    /** Set only by tests: the next payV2 answers paid, once. */
    private static volatile boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests: makes the next payment succeed. */
    public static void setNextPaid(boolean paid) {
        nextPaid = paid;
    }

    /** Blocks like the SDK does and answers Alipay's result map (resultStatus, result, memo). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = nextPaid;
        nextPaid = false;
        Map<String, String> result = new HashMap<>();
        if (paid && orderInfo != null && !orderInfo.isEmpty()) {
            result.put("resultStatus", PAID);
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", CANCELLED);
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
