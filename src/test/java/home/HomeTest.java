/*
 * Robolectric tests of MainActivity's bottom tabs, its double back press to leave, and the home
 * page. The home page loads one index reply, holding banners, set meals and radio texts, into
 * productAdapter, headerFlipper and pageIndicator. launchLoaded waits until the adapter holds four
 * items (a header plus three set meals) and the flipper has text, because replies arrive off the
 * main thread and are only delivered while the looper is stepped. One test swaps
 * ApiEndpoints.indexUrl for an unserved path and puts it back afterwards to exercise the error
 * path.
 */
package home;

import static com.obveno.oilbar.testing.StubApi.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiEndpoints;
import app.client.core.widget.tab.TabItemView;
import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.R;
import com.obveno.oilbar.login.ui.LoginActivity;
import com.obveno.oilbar.prirerio.ui.TalreNexBuyActivity;
import com.obveno.oilbar.testing.StubApi;
import home.presenter.HomePresenterImpl;
import home.ui.HomeFragment;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main tabs and the home page, from MainActivity as the app builds it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Starts the server before anything loads ApiEndpoints, which reads its URL property.
     */
    @BeforeClass
    public static void startApi() {
        StubApi.server();
    }

    /** The first set meal's sold count as the stand-in serves it now (purchases in other tests raise it). */
    private static String soldCount() throws java.io.IOException {
        // A plain GET without a token. The set meal list is one of the paths the server answers
        // without a login.
        try (java.io.Reader reader = new java.io.InputStreamReader(
                new java.net.URL(StubApi.server().url() + "api/setmeal/index").openStream(), "UTF-8")) {
            // Reads the first entry of the data array, the set meal shown in row 1.
            return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("data")
                    .get(0).getAsJsonObject().get("purchase_number").getAsString();
        }
    }

    /**
     * Runs only the tasks already queued on the main looper. It does not wait for replies still in
     * flight.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main, once the home page shows the stand-in's three set meals below its header. */
    private static MainActivity launchLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = activity.getHomeFragment();
        // Four items are the header plus the three set meals. The flipper count confirms that the
        // radio texts have arrived as well.
        idleUntil(() -> home.productAdapter.getItemCount() == 4 && home.headerFlipper.getChildCount() > 0);
        // One more pass, so that layout and binding queued by the last reply run before any row is
        // read.
        idle();
        return activity;
    }

    private static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.home_list);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        // Position 0 is the header, so set meals start at 1.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheirOwnPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of bottom_navigation holds the tab views. Tab 1 is the personal page and
        // tab 0 is the home page.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(0);
        assertEquals("我的", ((TabItemView) tabs.getChildAt(1)).title.getText().toString());
        tabs.getChildAt(1).performClick();
        // Lets the fragment show and hide transaction run before the hidden states are read.
        idle();
        assertTrue(activity.getHomeFragment().isHidden());
        assertFalse(activity.getPersonalFragment().isHidden());
        tabs.getChildAt(0).performClick();
        idle();
        assertFalse(activity.getHomeFragment().isHidden());
        assertTrue(activity.getPersonalFragment().isHidden());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows a toast. A second one right after finishes the activity.
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homePageShowsTheIndexAndReloadsOnPull() throws Exception {
        MainActivity activity = launchLoaded();
        HomeFragment home = activity.getHomeFragment();
        // Rows: discount, sold count, validity; icon and background by row position.
        int[] icons = {R.mipmap.home_product_icon_1, R.mipmap.home_product_icon_2};
        // Each row's background is compared with the resource id at the same index in this array.
        int[] backgrounds = {2131492869, 2131492870};
        // Rows 1 and 2 are the first two set meals. Their icon and background depend on the row's
        // position.
        for (int i = 0; i < 2; i++) {
            View row = row(activity, i + 1);
            ImageView icon = row.findViewById(R.id.product_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(backgrounds[i], shadowOf(row.findViewById(R.id.product_background).getBackground()).getCreatedFromResId());
        }
        View first = row(activity, 1);
        assertEquals("9.5", text(first, R.id.product_desc));
        // The sold count is read live, because orders placed in other tests raise it on the
        // server.
        assertEquals(soldCount(), text(first, R.id.product_sales));
        assertEquals("3", text(first, R.id.product_validate));
        // The indicator follows the banner, here turned by a tap on the indicator's second dot.
        assertEquals(0, home.pageIndicator.getSelection());
        // Only an ACTION_UP is sent, with down time and event time 0, at x 25 and y 5 in the
        // indicator.
        home.pageIndicator.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 25, 5, 0));
        assertEquals(1, home.pageIndicator.getSelection());
        assertEquals(3, home.headerFlipper.getChildCount());
        assertEquals("138****1234 购买了3个月油卡套餐", ((TextView) home.headerFlipper.getChildAt(0)).getText().toString());

        // A pull reloads the page; the flipper keeps one copy of each text.
        SwipeRefreshLayout refresh = activity.findViewById(R.id.home_refresh);
        assertFalse(refresh.isRefreshing());
        // Empties the adapter, so that the wait below can only pass once the reload has filled it
        // again.
        home.productAdapter.setNewData(null);
        // SwipeRefreshLayout has no public way to fire its listener. Reflection reads the private
        // mListener and calls onRefresh, as a pull would, so the test depends on that field's
        // name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idleUntil(() -> home.productAdapter.getItemCount() == 4);
        idle();
        assertFalse(refresh.isRefreshing());
        // Still three after the reload, so the texts were replaced rather than added twice.
        assertEquals(3, home.headerFlipper.getChildCount());
    }

    @Test
    public void scrollingTheListShrinksTheHeader() {
        MainActivity activity = launchLoaded();
        RecyclerView list = activity.findViewById(R.id.home_list);
        // Scrolls the list down by 30 px.
        list.scrollBy(0, 30);
        // dip(7) - (30 - 200) / 200 * dip(6) at density 1; the avatar is four times that.
        float size = 7 + 170 / 200f * 6;
        assertEquals(size, ((TextView) activity.findViewById(R.id.home_title)).getTextSize(), 0.01f);
        assertEquals((int) (size * 4), activity.findViewById(R.id.home_avatar).getLayoutParams().width);
    }

    @Test
    public void productTapWhenLoggedInOpensBuy() {
        // Logs in straight through the server and stores the token where the app reads it, before
        // the page loads.
        String token = StubApi.server().login("13800000000").get("token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
        MainActivity activity = launchLoaded();
        // Row 2 is the second set meal.
        row(activity, 2).performClick();
        assertEquals(TalreNexBuyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productTapWhenLoggedOutOpensLoginForAResult() {
        // No token is stored in this test, so the tap goes to login instead of buy.
        MainActivity activity = launchLoaded();
        row(activity, 1).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aReplyAfterTheScreenIsGoneIsDropped() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = main.get().getHomeFragment();
        // Tears the screen down fully before the reply below is delivered.
        main.pause().stop().destroy();
        // The callback the page's load handed on, answering once the page is gone: nothing throws.
        new HomePresenterImpl(home.mPresenter).onSuccess(null);
    }

    @Test
    public void anErrorReplyIsToastedAndStopsTheSpinner() {
        // The stand-in answers a path it doesn't serve, without a token, with a failure.
        String indexUrl = ApiEndpoints.indexUrl;
        // The path starts with api/ but is not served, so with no token the server answers with
        // its 401 login-needed failure.
        ApiEndpoints.indexUrl = StubApi.server().url() + "api/index/none";
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits for the failure toast, which appears only after the reply has been handled.
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            idle();
            assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.home_refresh)).isRefreshing());
            // Only the header item is left, since no set meals arrived.
            assertEquals(1, activity.getHomeFragment().productAdapter.getItemCount());
        } finally {
            // Restored in finally, because the field is static and later tests in the same class
            // loader would otherwise load from the wrong path.
            ApiEndpoints.indexUrl = indexUrl;
        }
    }
}
