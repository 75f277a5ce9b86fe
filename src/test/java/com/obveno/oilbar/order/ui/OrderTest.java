/*
 * Drives the order detail, payment and recharge history screens under Robolectric against the
 * StubApi server, which is started once for the class. Each test logs in a new user through
 * login(), whose session is written to the prefs the app reads, and orders() creates data through
 * direct API calls before any activity is built. Replies are awaited with idleUntil on view state.
 * Toasts are read through ShadowToast's running count, so each toast() call must pass how many
 * toasts the test has already seen.
 */
package com.obveno.oilbar.order.ui;

import static com.obveno.oilbar.testing.StubApi.idleUntil;
import static app.login.LoginTest.launchToPersonalTab;
import static app.login.LoginTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.order.ui.LoadingDialog;
import app.order.ui.RechargeHistoryLoader;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.OrderDetailResponse;
import com.obveno.oilbar.data.domain.OrderHistory;
import com.obveno.oilbar.testing.StubApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Order detail and its plans, payment, and the recharge history, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Counter shared by every test in the class; login() increments it before formatting, so each
     * login gets a different number, the first being 13920000001.
     */
    private static int users;
    /**
     * Token of the user who logged in last; orders() and the payment test pass it to StubApi.call.
     */
    private String token;

    @BeforeClass
    public static void startApi() {
        // Calling server() here starts the StubApi server before any test builds an activity or
        // calls the API.
        StubApi.server();
    }

    /** Logs a new user in and stores the session where the app reads it. */
    private void login() {
        // %04d pads the counter to four digits, giving an eleven-digit number; the reply carries
        // the token and an expiry time.
        JsonObject user = StubApi.server().login(String.format("1392000%04d", ++users));
        token = user.get("token").getAsString();
        // The reply's expiretime is scaled by 1000 before it is stored; commit() writes
        // synchronously, so the session is in place before any activity is built.
        prefs().edit().putString("token", token).putLong("expire", user.get("expiretime").getAsLong() * 1000).commit();
    }

    /** Logs in and buys `count` orders of the 3-month meal at 100 a month; returns the last id. */
    private String orders(int count) throws Exception {
        login();
        // One card is bound per call, and every order below is bought on it; the reply's id is
        // what cardbuy takes as card_id.
        String card = StubApi.call("api/card/bind_card", token, "oil_type", "1", "oil_card", "1000113200000021", "own_name", "张三",
                "mobile", "13800138000").getAsJsonObject().get("id").getAsString();
        // Stays null when count is 0, so callers then get null.
        String id = null;
        for (int i = 0; i < count; i++) {
            // Each cardbuy creates a separate order with meal 1 at 100 a month; later ids
            // overwrite earlier ones, so the returned id is the last order's.
            id = StubApi.call("api/order/cardbuy", token, "setmeal_id", "1", "money", "100", "card_id", card)
                    .getAsJsonObject().get("order_id").getAsString();
        }
        return id;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The plans dialog the screen shows, once its rows are laid out. */
    private static RecyclerView plans(FragmentActivity activity, int rows) {
        // Idling first lets the click's fragment transaction commit so the dialog tagged "plan"
        // can be found; without it the lookup returns null and the next line fails.
        shadowOf(Looper.getMainLooper()).idle();
        LoadingDialog dialog = (LoadingDialog) activity.getSupportFragmentManager().findFragmentByTag("plan");
        // requireView throws if the dialog has no view yet.
        RecyclerView list = dialog.requireView().findViewById(R.id.recharge_plan_list);
        // The rows come after the plans reply, so the wait is on laid-out children rather than on
        // the dialog.
        idleUntil(() -> list.getChildCount() == rows);
        return list;
    }

    private static String row(RecyclerView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    /** The payment screen as the detail's pay button opens it. */
    private static PaymentMethodActivity openPayment(String orderId) {
        // These extras match a 3-month order at 100 a month: 300 less 15 gives 285.00, the same
        // figures the detail screen passes on its pay click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity.class)
                .putExtra("orderId", orderId).putExtra("money", "285.00").putExtra("cheapMoney", "15.00");
        return Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
    }

    /** Waits for the next toast and returns its text. */
    private static String toast(int shownBefore) {
        // Waiting for the count to exceed shownBefore, rather than for any toast, keeps an earlier
        // toast from being returned; a test that has already seen one toast passes 1.
        idleUntil(() -> ShadowToast.shownToastCount() > shownBefore);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The detail screen as the buy screen opens it. */
    private static OrderDetailActivity openDetail(String orderId) {
        return Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
    }

    @Test
    public void theDetailShowsTheOrderItsPlansAndOpensPayment() throws Exception {
        // One order at 100 a month for 3 months gives a total of 300.00, a 15.00 discount and
        // 285.00 to pay, the figures checked below.
        String id = orders(1);
        // Pay and the plan row stay disabled until the order loads; an error is toasted.
        OrderDetailActivity missing = openDetail("404");
        // "404" is an id the server does not know, so the load fails and the server's error
        // message is the test's first toast.
        assertEquals("订单不存在", toast(0));
        assertFalse(missing.findViewById(R.id.order_detail_pay).isEnabled());
        assertFalse(missing.findViewById(R.id.order_detail_recharge_plan).isEnabled());

        OrderDetailActivity detail = openDetail(id);
        View pay = detail.findViewById(R.id.order_detail_pay);
        // Pay is enabled only once the detail reply has been shown, so it serves as the signal
        // that loading finished.
        idleUntil(pay::isEnabled);
        assertTrue(detail.findViewById(R.id.order_detail_recharge_plan).isEnabled());
        assertEquals("3个月油卡套餐", text(detail, R.id.order_detail_card_type));
        assertEquals("100.00", text(detail, R.id.order_detail_month_money));
        assertEquals("300.00", text(detail, R.id.order_detail_total_money));
        assertEquals("15.00", text(detail, R.id.order_detail_cheap_money));
        assertEquals("285.00", text(detail, R.id.order_detail_pay_money));
        assertEquals("3个月充值套餐", text(detail, R.id.order_detail_product_name));
        // 0/3 means none of the three monthly recharges has been done yet.
        assertEquals("0/3", text(detail, R.id.order_detail_recharge_count));

        detail.findViewById(R.id.order_detail_recharge_plan).performClick();
        // Three plan rows, one per month; row index 1 is the second period.
        RecyclerView list = plans(detail, 3);
        assertEquals("第2期", row(list, 1, R.id.recharge_plan_periods));
        assertEquals("￥100.00", row(list, 1, R.id.recharge_plan_money));
        assertEquals("待充值", row(list, 1, R.id.recharge_plan_status));

        pay.performClick();
        // getNextStartedActivity returns the intent the click started without launching the
        // activity.
        Intent payment = shadowOf(detail).getNextStartedActivity();
        assertEquals(PaymentMethodActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(id, payment.getStringExtra("orderId"));
        assertEquals("285.00", payment.getStringExtra("money"));
        assertEquals("15.00", payment.getStringExtra("cheapMoney"));

        // An order without plans counts the empty list it keeps (not "null").
        detail.showOrderDetail(new OrderDetailResponse(null, "p", "1", "2", "3", "4"));
        assertEquals("0个月充值套餐", text(detail, R.id.order_detail_product_name));
        assertEquals("0/0", text(detail, R.id.order_detail_recharge_count));
    }

    @Test
    public void payingGoesToAlipayWhichAnswersUnpaidUnlessTheTestSetsPaid() throws Exception {
        String id = orders(1);
        // Granting both permissions up front lets pay go straight to the payment request instead
        // of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PaymentMethodActivity wechat = openPayment(id);
        assertEquals("应付￥285.00", text(wechat, R.id.pay_money));
        assertEquals("省15.00", text(wechat, R.id.cheap_money));
        assertEquals(View.VISIBLE, wechat.findViewById(R.id.pay_method_ali_check).getVisibility());
        // Choosing wechat hides the ali check, so only one method is marked at a time.
        wechat.findViewById(R.id.pay_method_wechat).performClick();
        assertEquals(View.VISIBLE, wechat.findViewById(R.id.pay_method_wechat_check).getVisibility());
        assertEquals(View.GONE, wechat.findViewById(R.id.pay_method_ali_check).getVisibility());
        wechat.findViewById(R.id.pay).performClick();
        // The wechat path ends in the failure toast, yet the order's pay_type is still recorded,
        // as the list below shows.
        assertEquals("支付失败", toast(0));
        // The user has a single order, so the first entry on page 1 is the one that was paid.
        assertEquals("wechat", StubApi.call("api/order/list", token, "page", "1").getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject().get("pay_type").getAsString());

        PaymentMethodActivity ali = openPayment(id);
        ali.findViewById(R.id.pay_method_wechat).performClick();
        ali.findViewById(R.id.pay_method_ali).performClick();
        assertEquals(View.GONE, ali.findViewById(R.id.pay_method_wechat_check).getVisibility());
        // The flag is set just before the click, so only this payment answers paid.
        PayTask.setNextPaid(true);
        ali.findViewById(R.id.pay).performClick();
        // toast(1) because the wechat failure was already one toast.
        assertEquals("支付成功", toast(1));
        assertEquals("alipay", StubApi.call("api/order/list", token, "page", "1").getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject().get("pay_type").getAsString());
    }

    @Test
    public void withoutPermissionsPayAsksForThemAndPaysOnceGrantedAnErrorIsToasted() throws Exception {
        login();
        // No permissions are granted in this test, so pay has to ask for them first.
        PaymentMethodActivity activity = openPayment("404");
        activity.findViewById(R.id.pay).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The same code is passed back to onRequestPermissionsResult below.
        assertEquals(10000, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        shadowOf(Looper.getMainLooper()).idle();
        // Asking for permissions shows no toast by itself.
        assertNull(ShadowToast.getLatestToast());
        // Interrupted: no results come back, and nothing happens.
        activity.onRequestPermissionsResult(10000, request.requestedPermissions, new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        // Denied: a rationale is toasted when the system would show one.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        // -1 and 0 are PERMISSION_DENIED and PERMISSION_GRANTED, so phone state is denied and
        // storage granted.
        activity.onRequestPermissionsResult(10000, request.requestedPermissions, new int[]{-1, 0});
        assertEquals("该操作需要读取手机状态权限", toast(0));
        // Granted: the pay request goes out (here for an order the server doesn't know).
        activity.onRequestPermissionsResult(10000, request.requestedPermissions, new int[]{0, 0});
        // toast(1) because the rationale was the first toast.
        assertEquals("订单不存在", toast(1));
    }

    /** The history screen as the personal tab's entry opens it. */
    private static RechargeHistoryActivity openHistory() {
        // Going through the personal tab checks that its entry starts this activity, and the
        // activity is then built from exactly the intent the click produced.
        MainActivity main = launchToPersonalTab();
        main.findViewById(R.id.personal_recharge_history).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeHistoryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RechargeHistoryActivity.class, intent).setup().get();
    }

    @Test
    public void theHistoryPagesToTheLastPageAndARowOpensItsPlans() throws Exception {
        // Eleven orders fill page 1 with ten and leave one for page 2.
        orders(11);
        RechargeHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recharge_history_list);
        // The 11 items are ten rows plus the footer.
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("3个月充值套餐", row(list, 0, R.id.recharge_history_name));
        // Only the shape of the time is checked, yyyy/MM/dd HH:mm, because it is the moment the
        // order was made.
        assertTrue(row(list, 0, R.id.recharge_history_way).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
        assertEquals("0/3", row(list, 0, R.id.recharge_count));

        list.getChildAt(0).findViewById(R.id.recharge_count_layout).performClick();
        // A row's count opens the same plan dialog as the detail screen, with one row per month.
        plans(history, 3);

        // Ten rows and the footer; reaching the footer loads page 2, the last.
        list.scrollToPosition(10);
        // Page 2 adds its one row, giving eleven rows and the footer.
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        idleUntil(() -> {
            // findViewByPosition is null until the footer has been laid out, hence the null check.
            ViewGroup footer = (ViewGroup) list.getLayoutManager().findViewByPosition(11);
            return footer != null && "没有更多数据".equals(((TextView) footer.getChildAt(0)).getText().toString());
        });
        assertEquals(2, RechargeHistoryActivity.getPageIndex(history));

        // Pull to refresh (at the top) reloads page 1 alone.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the refresh handler directly instead of a swipe; it reloads page 1 and replaces
        // the list, so the count drops from 12 back to 11.
        new RechargeHistoryLoader(history).invoke();
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(1, RechargeHistoryActivity.getPageIndex(history));
    }

    @Test
    public void anEmptyHistorySaysSoAndARowWithoutATimeShowsNoDate() {
        // A new user has no orders, so the first reply is empty.
        login();
        RechargeHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.recharge_history_list);
        SwipeRefreshLayout refresh = history.findViewById(R.id.recharge_history_refresh);
        // The empty view shows before the reply; the spinner stops once the reply has been shown.
        idleUntil(() -> !refresh.isRefreshing() && list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.content_result) != null);
        assertEquals("暂无订单", ((TextView) list.getChildAt(0).findViewById(R.id.content_result)).getText().toString());

        // The reply is passed in directly: one order with no time field and an empty topup list,
        // and last_page given as a string.
        history.showOrderHistory(new Gson().fromJson("{\"last_page\":\"1\",\"data\":[{\"id\":\"7\",\"topup\":[]}]}",
                OrderHistory.class));
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.recharge_history_way) != null);
        // A missing time leaves the way text empty.
        assertEquals("", row(list, 0, R.id.recharge_history_way));
        // An empty topup list counts as 0/0.
        assertEquals("0/0", row(list, 0, R.id.recharge_count));
    }
}
