/*
 * Exercises the address list and form against StubApi's server. Before each test a fresh mobile
 * logs in, and its token and a one-hour expiry go into the "default" preferences. seed and query
 * call the address endpoints directly over HttpURLConnection with that token. openAddresses
 * reaches AddressManagerActivity from MainActivity's personal tab. The tests then drive the list
 * and the AddAddressActivity form it starts for result, including the form's region picker, hand
 * the form's result back with receiveResult and wait until the list reloads. row forces a layout
 * so RecyclerView rows can be read.
 */
package com.obveno.oilbar.address;

import static com.obveno.oilbar.testing.StubApi.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStub;
import app.picker.view.options.OptionsPicker;
import app.picker.view.wheel.WheelView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.R;
import com.obveno.oilbar.address.ui.AddAddressActivity;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.data.domain.Address;
import com.obveno.oilbar.testing.StubApi;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Delivery addresses, opened from the personal tab, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Set once for the class and used by login, seed, query and post.
     */
    private static ApiStub api;
    /**
     * The token of this test's user, sent by seed and query.
     */
    private String token;

    @BeforeClass
    public static void startApi() {
        api = StubApi.server();
    }

    @Before
    public void logIn() {
        // nanoTime modulo 10^8, zero-padded to eight digits after 139, gives an 11-digit mobile; a
        // nanoTime ending in 42 gives 139 then 00000042. A new mobile for each test means a user
        // with no addresses yet.
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
        token = api.login(mobile).get("token").getAsString();
        // An expiry one hour ahead, so the stored session counts as live.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("token", token).putLong("expire", System.currentTimeMillis() + 3_600_000L).commit();
    }

    @Test
    public void addsAnAddressWhoseRegionComesFromThePicker() {
        AddressManagerActivity list = openAddresses();
        RecyclerView rows = list.findViewById(R.id.address_list);
        // With no addresses, row 0 is a tip row rather than an address.
        assertEquals("暂无地址,请先添加", text(row(rows, 0), R.id.text_tip));

        list.findViewById(R.id.title_right).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        // The form is started for result with request code 10006, compared by value.
        assertEquals(10006, opened.requestCode);
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, opened.intent).setup().get();
        View save = form.findViewById(R.id.add_address_save);
        type(form, R.id.add_address_name, "张三");
        type(form, R.id.add_address_mobile, "1380013800");
        type(form, R.id.add_address_detailAddress, "天河路1号");
        // A ten-digit mobile keeps save disabled even with name and detail filled in.
        assertFalse(save.isEnabled());

        // The picker opens over the screen once the cities are read; a tap two rows below the
        // middle of the first wheel picks the third province, and the wheels after it follow.
        form.findViewById(R.id.add_address_address_container).performClick();
        View decor = form.getWindow().getDecorView();
        // The picker opens only after the city data is read, so the test waits for its
        // submit-tagged view to appear in the decor.
        idleUntil(() -> decor.findViewWithTag(OptionsPicker.TAG_SUBMIT) != null);
        // Two levels above the submit view sits the picker's root; its child 1 holds the wheels,
        // and the first of them is tapped.
        ViewGroup wheels = (ViewGroup) decor.findViewWithTag(OptionsPicker.TAG_SUBMIT).getParent().getParent();
        WheelView first = (WheelView) ((ViewGroup) wheels.getChildAt(1)).getChildAt(0);
        // height/2 is the selected row, so adding two item heights taps the row two below it.
        tap(first, first.getHeight() / 2f + 2 * first.getItemHeight());
        decor.findViewWithTag(OptionsPicker.TAG_SUBMIT).performClick();
        assertNull("the picker closes", decor.findViewWithTag(OptionsPicker.TAG_SUBMIT));
        assertEquals("广东省广州市越秀区", ((TextView) form.findViewById(R.id.add_address_address)).getText().toString());
        assertFalse("an invalid mobile keeps save disabled", save.isEnabled());

        type(form, R.id.add_address_mobile, "13800138000");
        assertTrue(save.isEnabled());
        save.performClick();
        idleUntil(form::isFinishing);
        // The form finishes with result code 10007, which is then handed to the list as the
        // returned result.
        assertEquals(10007, shadowOf(form).getResultCode());

        // The list does not see the form's result on its own; receiveResult delivers it, and the
        // list then reloads from the server.
        shadowOf(list).receiveResult(opened.intent, 10007, null);
        idleUntil(() -> list.addresses.size() == 1);
        View row = row(rows, 0);
        assertEquals("张三", text(row, R.id.name));
        assertEquals("13800138000", text(row, R.id.mobile));
        assertEquals("广东省广州市越秀区天河路1号", text(row, R.id.address));
        // The only address is shown with the default badge.
        assertEquals(View.VISIBLE, row.findViewById(R.id.is_default).getVisibility());
    }

    @Test
    public void editsThenDeletesAnAddress() {
        seed("李四");
        AddressManagerActivity list = openAddresses();
        RecyclerView rows = list.findViewById(R.id.address_list);
        row(rows, 0).findViewById(R.id.edit).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, opened.intent).setup().get();
        View save = form.findViewById(R.id.add_address_save);
        // An edit form with nothing changed keeps save disabled.
        assertFalse("nothing changed yet", save.isEnabled());
        type(form, R.id.add_address_name, "李四四");
        assertTrue(save.isEnabled());
        save.performClick();
        idleUntil(form::isFinishing);
        shadowOf(list).receiveResult(opened.intent, 10007, null);
        idleUntil(() -> "李四四".equals(text(row(rows, 0), R.id.name)));
        // query confirms that the server holds the new name, not just the row.
        assertEquals("李四四", query().get(0).getAsJsonObject().get("name").getAsString());

        // Clicking the row itself also opens the form for that address, where delete is offered.
        row(rows, 0).performClick();
        opened = shadowOf(list).getNextStartedActivityForResult();
        form = Robolectric.buildActivity(AddAddressActivity.class, opened.intent).setup().get();
        form.findViewById(R.id.add_address_del).performClick();
        // Delete asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(form::isFinishing);
        // The server's list is already empty before the list screen is told.
        assertEquals(0, query().size());
        shadowOf(list).receiveResult(opened.intent, 10007, null);
        idleUntil(() -> list.addresses.isEmpty());
    }

    @Test
    public void aLongPressMakesAnAddressTheDefault() {
        seed("王五");
        seed("赵六");
        AddressManagerActivity list = openAddresses();
        RecyclerView rows = list.findViewById(R.id.address_list);
        assertEquals("王五", text(row(rows, 0), R.id.name));
        // The first seeded address is listed first with the badge; the second row's badge is
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, row(rows, 1).findViewById(R.id.is_default).getVisibility());

        // Long-pressing the second row and confirming makes it the default, which moves it to the
        // top.
        row(rows, 1).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "赵六".equals(list.addresses.get(0).getName()));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.is_default).getVisibility());
        assertEquals("王五", text(row(rows, 1), R.id.name));
    }

    @Test
    public void pickingReturnsTheTappedAddress() {
        seed("孙七");
        // With "edit" false the list picks instead of edits: a row tap finishes it with result
        // code 10011 and the chosen Address as a serializable extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtra("edit", false);
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_list);
        idleUntil(() -> list.addresses != null);
        row(rows, 0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(10011, shadowOf(list).getResultCode());
        assertEquals("孙七", ((Address) shadowOf(list).getResultIntent().getSerializableExtra("address")).getName());
    }

    /** Main's personal tab, then its address row; returns the address list once loaded. */
    private static AddressManagerActivity openAddresses() {
        // Main is built directly here, not through the splash, and the tab is found by its label
        // text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.findViewById(R.id.bottom_navigation), "我的");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getPersonalFragment().isHidden());
        main.findViewById(R.id.personal_address).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressManagerActivity.class.getName(), intent.getComponent().getClassName());
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        // addresses stays null until the first load has answered.
        idleUntil(() -> list.addresses != null);
        return list;
    }

    /** Clicks the view, or its nearest ancestor, that takes clicks for the text. */
    private static void clickText(View root, String text) {
        View view = withText(root, text);
        // Walks up from the matching text view to the first ancestor with a click listener, since
        // the text view itself may take no clicks.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        // contentEquals compares against the TextView's CharSequence without converting it to a
        // String first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first, and the first match wins; for a view that is not a group the loop ends at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(View view, float y) {
        // A down at time 0 and an up at 50 ms at the same point, centered horizontally, with no
        // move in between.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, 0));
    }

    private static View row(RecyclerView rows, int position) {
        // Idling runs pending adapter updates. Measuring and laying out at 1080 by 1920 makes the
        // RecyclerView bind its holders; without that, findViewHolderForAdapterPosition returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void seed(String name) {
        JsonObject address = new JsonObject();
        address.addProperty("token", token);
        address.addProperty("name", name);
        address.addProperty("mobile", "13900139000");
        address.addProperty("province", "北京市");
        address.addProperty("town", "北京市");
        address.addProperty("area", "东城区");
        address.addProperty("details", "长安街1号");
        // The add endpoint answers with code "1" on success.
        assertEquals("1", post("api/address/add", address).get("code").getAsString());
    }

    private JsonArray query() {
        JsonObject request = new JsonObject();
        request.addProperty("token", token);
        return post("api/address/query_list", request).getAsJsonArray("data");
    }

    private static JsonObject post(String path, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(api.url() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reading the input stream sends the request and waits for the reply, which is parsed
            // as UTF-8 JSON.
            return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            // I/O errors become assertion failures, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
