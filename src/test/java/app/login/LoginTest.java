/*
 * Drives the login screen end to end under Robolectric against StubApi's server.
 * launchToPersonalTab goes from SplashActivity, with the guide turned off, into MainActivity and
 * clicks its second tab. openLogin then clicks the recharge-history entry, which opens
 * LoginActivity while no token is stored. The tests type into the screen's fields, read the SMS
 * code the server recorded, and check the views, the stored preferences and the result code; the
 * countdown test records each text the send label takes. launchToPersonalTab, prefs and started
 * are public and static so PersonalTest can reuse them.
 */
package app.login;

import static com.obveno.oilbar.testing.StubApi.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.client.core.widget.tab.TabItemView;
import app.util.SmsCountdown;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.R;
import com.obveno.oilbar.SplashActivity;
import com.obveno.oilbar.login.ui.LoginActivity;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;
import com.obveno.oilbar.testing.StubApi;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login, reached from the launcher through a token-gated entry of the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The mobile every login test types; PersonalTest imports it as well.
     */
    public static final String MOBILE = "13800138000";

    @BeforeClass
    public static void startApi() {
        // Called once before any test, through the same accessor the tests and helpers later use
        // to reach the server.
        StubApi.server();
    }

    @Before
    public void idleCountdown() {
        // SmsCountdown.getInstance() hands out one shared object, so it is reset before each test
        // to keep one test's countdown from carrying into the next.
        SmsCountdown.getInstance().reset();
    }

    public static SharedPreferences prefs() {
        // The same "default" file in which the session keys token, expire, nickname and mobile are
        // asserted.
        return RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    /** The launcher, past the guide, to MainActivity showing the personal tab. */
    public static MainActivity launchToPersonalTab() {
        // With the flag false the splash starts MainActivity; StartTest shows that a first launch
        // without it goes to GuideActivity. commit() writes synchronously, so the splash reads the
        // flag.
        prefs().edit().putBoolean("showGuideView", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds is the splash delay that StartTest measures; with less,
        // getNextStartedActivity would still return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = shadowOf(splash).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        List<View> tabs = new ArrayList<>();
        // Tabs are gathered depth-first in layout order, so index 1 is the second TabItemView,
        // which the assert below proves is the personal tab.
        collectTabs(activity.findViewById(R.id.bottom_navigation), tabs);
        tabs.get(1).performClick();
        // Runs the fragment switch that the click posted before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getPersonalFragment().isHidden());
        return activity;
    }

    /**
     * Recursion stops at a TabItemView, so nothing nested inside one is collected; views that are
     * not groups add nothing.
     */
    private static void collectTabs(View view, List<View> tabs) {
        if (view instanceof TabItemView) {
            tabs.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    /** The class of the next screen the activity started. */
    public static String started(android.app.Activity activity) {
        // Pops the next intent from the shadow's queue, so each call consumes one started screen;
        // with none started, getNextStartedActivity returns null and the call throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static LoginActivity openLogin() {
        MainActivity main = launchToPersonalTab();
        // No token is stored at this point, so the gated entry starts LoginActivity instead of its
        // own screen.
        main.findViewById(R.id.personal_recharge_history).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static TextView send(LoginActivity login) {
        return login.findViewById(R.id.login_sms_send);
    }

    private static boolean loading(LoginActivity login) {
        // Searches the whole content tree, so a spinner added anywhere under android.R.id.content
        // counts.
        return hasSpinner(login.findViewById(android.R.id.content));
    }

    /**
     * Depth-first search that returns on the first SpinKitView it meets.
     */
    private static boolean hasSpinner(View view) {
        if (view instanceof SpinKitView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasSpinner(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aWholeLoginStoresTheSessionAndOpensTheGatedEntry() {
        LoginActivity login = openLogin();
        View clear = login.findViewById(R.id.login_mobile_del);
        View submit = login.findViewById(R.id.login);
        // The clear button shows only while the mobile field holds text.
        assertEquals(View.GONE, clear.getVisibility());
        type(login, R.id.login_mobile, MOBILE);
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(View.VISIBLE, send(login).getVisibility());
        // A valid mobile alone does not enable login; a code is needed as well.
        assertFalse(submit.isEnabled());

        send(login).performClick();
        // The label gains its seconds suffix once the send went through and the countdown began;
        // its color turns gray while counting.
        idleUntil(() -> send(login).getText().toString().endsWith("秒后重发"));
        assertEquals(Color.parseColor("#CCCCCC"), send(login).getCurrentTextColor());
        // The code the server recorded for this mobile, so the test types the right one.
        String code = StubApi.server().lastCode(MOBILE);
        type(login, R.id.login_sms_code, code);
        assertTrue(submit.isEnabled());

        submit.performClick();
        // Checked right after the click, before any idling, so the spinner must be added
        // synchronously.
        assertTrue(loading(login));
        idleUntil(login::isFinishing);
        assertFalse(loading(login));
        assertEquals(10001, shadowOf(login).getResultCode());
        SharedPreferences prefs = prefs();
        assertEquals(MOBILE, prefs.getString("mobile", ""));
        assertFalse(prefs.getString("token", "").isEmpty());
        long expire = prefs.getLong("expire", 0);
        // The expiry must be a whole number of seconds expressed in milliseconds, and must lie in
        // the future.
        assertTrue(expire % 1000 == 0 && expire > System.currentTimeMillis());
        // The stored nickname keeps the first three and last four digits of the mobile and masks
        // the middle four.
        assertEquals("138****8000", prefs.getString("nickname", ""));

        // The gated entry now runs its action; the field is filled with the last number next time.
        MainActivity main = launchToPersonalTab();
        main.findViewById(R.id.personal_recharge_history).performClick();
        assertEquals(RechargeHistoryActivity.class.getName(), started(main));
        // Built without an intent, so the mobile shown in the field can only come from what the
        // first login stored.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MOBILE, ((EditText) again.findViewById(R.id.login_mobile)).getText().toString());
        // Clearing empties the field and hides the clear button again.
        again.findViewById(R.id.login_mobile_del).performClick();
        assertEquals("", ((EditText) again.findViewById(R.id.login_mobile)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.login_mobile_del).getVisibility());

        // clearToken ends the session, so hasToken then reports false.
        LoginNavigator.instance.clearToken(main);
        assertFalse(LoginNavigator.instance.hasToken(main));
    }

    @Test
    public void aWrongCodeShowsTheErrorAndStays() {
        LoginActivity login = openLogin();
        type(login, R.id.login_mobile, MOBILE);
        // A code the server never issued.
        type(login, R.id.login_sms_code, "000000");
        login.findViewById(R.id.login).performClick();
        // Waits for the server's error toast; the screen must then have dropped its spinner,
        // stayed open and stored no token.
        idleUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading(login));
        assertFalse(login.isFinishing());
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void anInvalidNumberKeepsSendHiddenAndLoginDisabled() {
        LoginActivity login = openLogin();
        type(login, R.id.login_sms_code, "123456");
        // Each value is rejected: one digit short, first digit 2, second digit 2. Send stays
        // hidden and login disabled even though a code is typed.
        for (String mobile : new String[]{"1380013800", "23800138000", "12800138000"}) {
            type(login, R.id.login_mobile, mobile);
            assertEquals(View.GONE, send(login).getVisibility());
            assertFalse(login.findViewById(R.id.login).isEnabled());
        }
        // A valid mobile plus the code typed earlier enables login; emptying the code disables it
        // again.
        type(login, R.id.login_mobile, MOBILE);
        assertTrue(login.findViewById(R.id.login).isEnabled());
        type(login, R.id.login_sms_code, "");
        assertFalse(login.findViewById(R.id.login).isEnabled());
    }

    @Test
    public void theCountdownTicksAndEnds() {
        LoginActivity login = openLogin();
        List<String> labels = new ArrayList<>();
        // Records every text the send label takes, in order, so the full sequence can be compared.
        send(login).addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                labels.add(s.toString());
            }
        });
        // Starts a two-second countdown directly, without a send: the label reads 2 seconds, then
        // 1, then returns to its initial text.
        login.showSmsCountdown(2);
        idleUntil(() -> labels.contains("获取验证码"));
        assertEquals(List.of("2秒后重发", "1秒后重发", "获取验证码"), labels);
        assertEquals(Color.parseColor("#262626"), send(login).getCurrentTextColor());
        // The shared countdown's count is left at -1 once it ends.
        assertEquals(-1, SmsCountdown.getInstance().count);
    }
}
