/*
 * Updates the login screen's SMS send button text and colour for each countdown value it receives.
 */
package app.login.ui;

import android.graphics.Color;
import android.widget.TextView;

import com.obveno.oilbar.R;
import com.obveno.oilbar.login.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsSendButtonUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LoginActivity activity;

    // -1 restores the idle label, any other value shows the remaining seconds
    @Override
    public Unit invoke(Integer seconds) {
        // Unboxing throws NullPointerException if seconds is null.
        int remaining = seconds.intValue();
        TextView sendView = (TextView) activity.findCachedViewById(R.id.login_sms_send);
        // A value of 45, for example, shows "45" followed by the suffix; only -1 selects the fixed
        // idle text.
        sendView.setText(remaining == -1 ? "获取验证码" : remaining + "秒后重发");
        TextView colorView = (TextView) activity.findCachedViewById(R.id.login_sms_send);
        // Idle uses the darker #262626 and counting uses the lighter #CCCCCC, so a value of 0
        // still gets the counting colour.
        colorView.setTextColor(Color.parseColor(remaining == -1 ? "#262626" : "#CCCCCC"));
        return Unit.INSTANCE;
    }

    public SmsSendButtonUpdater(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }
}
