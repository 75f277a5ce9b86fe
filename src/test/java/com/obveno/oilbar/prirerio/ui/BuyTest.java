/*
 * Exercises the buy screen under Robolectric. openBuy waits until the three meals and either the
 * card pager or the free-card entry have loaded, chooseMeal and the amount buttons drive the
 * price, and buy() clicks buy and checks the started order detail against the newest order from
 * the API. Cards and an address are set up through CardsTesting and direct API calls before the
 * screen opens. The free-card path goes through the receive screen and returns to the same buy
 * activity through newIntent.
 */
package com.obveno.oilbar.prirerio.ui;

import static com.obveno.oilbar.prirerio.ui.CardsTesting.bindCard;
import static com.obveno.oilbar.testing.StubApi.call;
import static com.obveno.oilbar.prirerio.ui.CardsTesting.login;
import static com.obveno.oilbar.prirerio.ui.CardsTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obveno.oilbar.R;
import com.obveno.oilbar.order.ui.OrderDetailActivity;
import com.obveno.oilbar.testing.StubApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Buying a card and receiving a free card, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    @BeforeClass
    public static void startApi() {
        // Starts the StubApi server once for the class, before any test runs.
        StubApi.server();
    }

    /** The buy screen once its meals and the user's cards have come in. */
    private static ActivityController<TalreNexBuyActivity> openBuy(Intent intent) {
        ActivityController<TalreNexBuyActivity> controller = Robolectric.buildActivity(TalreNexBuyActivity.class, intent).setup();
        RecyclerView meals = controller.get().findViewById(R.id.prirerio_buy_discount_list);
        View free = controller.get().findViewById(R.id.prirerio_buy_free);
        ViewPager pager = controller.get().findViewById(R.id.prirerio_buy_pager);
        // Three meal rows, plus either the visible free-card entry or a pager adapter, mean the
        // meals and the user's cards have both been shown.
        waitFor(() -> meals.getChildCount() == 3 && (free.getVisibility() == View.VISIBLE || pager.getAdapter() != null));
        return controller;
    }

    private static String text(TalreNexBuyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Chooses a meal; buy is enabled by then when there is a card or an address to send. */
    private static void chooseMeal(TalreNexBuyActivity activity, int index, boolean canBuy) {
        View buy = activity.findViewById(R.id.card_buy);
        // Buy starts disabled, which also checks that no meal was chosen earlier.
        assertFalse(buy.isEnabled());
        ((RecyclerView) activity.findViewById(R.id.prirerio_buy_discount_list)).getChildAt(index).performClick();
        // canBuy is expected true when the user has a card or an address on file.
        assertEquals(canBuy, buy.isEnabled());
    }

    /** Buys and returns the new order as the order list has it. */
    private static JsonObject buy(TalreNexBuyActivity activity, String token) throws Exception {
        // Clearing first keeps an activity started earlier, such as by the add-card or free click,
        // from being taken for the detail.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.card_buy).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first entry on page 1 is taken as the new order; its id must equal the extra the
        // detail was opened with.
        JsonObject order = call("api/order/list", token, "page", "1").getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(order.get("id").getAsString(), detail.getStringExtra("orderId"));
        return order;
    }

    @Test
    public void aPurchaseSendsTheChosenMealAmountAndCardAndOpensTheOrder() throws Exception {
        String token = login();
        // Two cards are bound, and position 1 in the intent selects the second, which the order
        // must use.
        bindCard(token, "2", "1000113200000011");
        String second = bindCard(token, "1", "1000113200000012");
        TalreNexBuyActivity activity = openBuy(new Intent().putExtra("position", 1)).get();
        ViewPager pager = activity.findViewById(R.id.prirerio_buy_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.prirerio_buy_free).getVisibility());

        // Meal row 1 is chosen and plus raises the amount from 100 to 200, so the order carries
        // goods id 2 and money 200.00.
        chooseMeal(activity, 1, true);
        activity.findViewById(R.id.prirerio_recharge_plus).performClick();
        JsonObject order = buy(activity, token);
        assertEquals("2", order.get("goods_id").getAsString());
        assertEquals("200.00", order.get("money").getAsString());
        assertEquals(second, order.get("card_id").getAsString());
    }

    @Test
    public void thePriceFollowsMealAndAmountAndTheAmountStaysInSteps() throws Exception {
        login();
        TalreNexBuyActivity activity = openBuy(new Intent()).get();
        View minus = activity.findViewById(R.id.prirerio_recharge_minus);
        View plus = activity.findViewById(R.id.prirerio_recharge_plus);
        // The amount starts at 100, the lowest value, so minus is disabled.
        assertEquals("100", text(activity, R.id.prirerio_recharge_money));
        assertFalse(minus.isEnabled());

        // With no card and no address, choosing a meal leaves buy disabled.
        chooseMeal(activity, 0, false);
        // Meal 0 totals 300.00 at 100; a 9.5 discount pays 95%, so 15.00 comes off and 285.00
        // remains.
        assertEquals("￥300.00", text(activity, R.id.total_money));
        assertEquals("折扣9.5折", text(activity, R.id.buy_discount));
        assertEquals("- 15.00", text(activity, R.id.buy_discount_money));
        assertEquals("285.00", text(activity, R.id.buy_real_money));

        plus.performClick();
        // Doubling the amount to 200 doubles the total to 600.00 and the price to 570.00, which is
        // 95% of 600.
        assertEquals("200", text(activity, R.id.prirerio_recharge_money));
        assertTrue(minus.isEnabled());
        assertEquals("￥600.00", text(activity, R.id.total_money));
        assertEquals("570.00", text(activity, R.id.buy_real_money));
        minus.performClick();
        assertEquals("100", text(activity, R.id.prirerio_recharge_money));
        assertFalse(minus.isEnabled());

        ((RecyclerView) activity.findViewById(R.id.prirerio_buy_discount_list)).getChildAt(2).performClick();
        // Meal 2 totals 1200.00 at 100, and 88% of that is 1056.00.
        assertEquals("￥1200.00", text(activity, R.id.total_money));
        assertEquals("折扣8.8折", text(activity, R.id.buy_discount));
        assertEquals("1056.00", text(activity, R.id.buy_real_money));
        // Clicking until plus disables finds the top of the range, 5000.
        while (plus.isEnabled()) {
            plus.performClick();
            Thread.sleep(5);
        }
        assertEquals("5000", text(activity, R.id.prirerio_recharge_money));
    }

    @Test
    public void withNoCardsTheFreeCardLeadsToReceivingOne() throws Exception {
        String token = login();
        // An address lets buy enable without a card, and the receive screen shows it.
        call("api/address/add", token, "name", "王五", "mobile", "13700000000", "province", "广东省",
                "town", "深圳市", "area", "南山区", "details", "科技园1号");
        ActivityController<TalreNexBuyActivity> controller = openBuy(new Intent());
        TalreNexBuyActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prirerio_buy_add_card).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.prirerio_buy_pager).getVisibility());

        activity.findViewById(R.id.prirerio_buy_add_card).performClick();
        // Add card starts for a result with request code 10002.
        assertEquals(10002, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.findViewById(R.id.prirerio_buy_free).performClick();
        Intent receiveIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrireRioReceiveActivity.class.getName(), receiveIntent.getComponent().getClassName());

        PrireRioReceiveActivity receive = Robolectric.buildActivity(PrireRioReceiveActivity.class, receiveIntent).setup().get();
        TextView name = receive.findViewById(R.id.oli_card_receive_address_name);
        // The address arrives asynchronously, so the wait is for a non-empty name.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("王五", name.getText().toString());
        // The detail line joins province, town, area and details with no separator.
        assertEquals("广东省深圳市南山区科技园1号",
                ((TextView) receive.findViewById(R.id.oli_card_receive_address_detail)).getText().toString());
        receive.findViewById(R.id.oli_card_receive_zsy).performClick();
        // Choosing zsy marks it and clears the zsh mark.
        assertEquals(View.VISIBLE, receive.findViewById(R.id.oli_card_receive_zsy_check).getVisibility());
        assertEquals(View.GONE, receive.findViewById(R.id.oli_card_receive_zsh_check).getVisibility());
        receive.findViewById(R.id.oli_card_receive_next).performClick();
        Intent next = shadowOf(receive).getNextStartedActivity();
        assertEquals(TalreNexBuyActivity.class.getName(), next.getComponent().getClassName());

        // The buy screen is singleTask: the receive extras come back to it through onNewIntent.
        controller.newIntent(next);
        // Once the receive extras are in, the add-card container and the free entry are both
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.oli_card_add_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.prirerio_buy_free).getVisibility());
        chooseMeal(activity, 0, true);
        JsonObject order = buy(activity, token);
        // The order takes oil type 2 and the address id from the receive screen's extras, and it
        // has no card id.
        assertEquals("2", order.get("oil_type").getAsString());
        assertEquals(next.getStringExtra("addressId"), order.get("address_id").getAsString());
        assertTrue(order.get("card_id").isJsonNull());
    }
}
