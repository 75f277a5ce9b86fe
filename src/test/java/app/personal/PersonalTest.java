/*
 * Tests the personal tab and the profile screen with sessions set up directly, not through
 * LoginActivity. logIn asks StubApi's server to log a mobile in and writes its token, nickname and
 * expiry into the "default" preferences. bind and post call the card endpoints over OkHttp with
 * that token. Each test then reaches MainActivity through LoginTest.launchToPersonalTab and checks
 * which views show, which screen each entry starts, and what logout and the profile save write
 * back. openProfile and pickAvatar walk the profile screen through its permission request and
 * album pick, so the save tests have an avatar to upload.
 */
package app.personal;

import static app.login.LoginTest.MOBILE;
import static com.obveno.oilbar.testing.StubApi.idleUntil;
import static app.login.LoginTest.launchToPersonalTab;
import static app.login.LoginTest.prefs;
import static app.login.LoginTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obveno.oilbar.MainActivity;
import com.obveno.oilbar.R;
import com.obveno.oilbar.address.ui.AddressManagerActivity;
import com.obveno.oilbar.login.ui.LoginActivity;
import com.obveno.oilbar.order.ui.RechargeHistoryActivity;
import com.obveno.oilbar.prirerio.ui.AddTalreNexActivity;
import com.obveno.oilbar.prirerio.ui.MineOilCardsActivity;
import com.obveno.oilbar.testing.StubApi;
import com.obveno.oilbar.user.ui.UserInfoActivity;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal tab and the profile screen, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @BeforeClass
    public static void startApi() {
        // Called once before the tests, through the accessor the helpers later use for the
        // server's url and login.
        StubApi.server();
    }

    /** Logs a mobile in at the stand-in and stores its session as the login screen does. */
    private static JsonObject logIn(String mobile) {
        // The server's login answer carries token, nickname and expiretime, the last of these in
        // seconds.
        JsonObject user = StubApi.server().login(mobile);
        // expiretime is stored multiplied by 1000, so an expiretime of 5 is stored as 5000.
        // commit() writes before the next screen reads it.
        prefs().edit().putString("token", user.get("token").getAsString())
                .putString("nickname", user.get("nickname").getAsString())
                .putLong("expire", user.get("expiretime").getAsLong() * 1000).commit();
        return user;
    }

    private static JsonObject bind(String token, String type, String num, String holder) throws Exception {
        // Builds the request JSON by concatenating strings and returns only the reply's "data"
        // object, from which the test reads "id" and "name".
        return post("api/card/bind_card", "{\"token\":\"" + token + "\",\"oil_type\":\"" + type + "\",\"oil_card\":\""
                + num + "\",\"own_name\":\"" + holder + "\",\"mobile\":\"" + MOBILE + "\"}").getAsJsonObject("data");
    }

    private static JsonObject post(String path, String json) throws Exception {
        // The path is appended to the server's base url, which is why the paths here have no
        // leading slash.
        Request request = new Request.Builder().url(StubApi.server().url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Parses the whole reply body as one JSON object.
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /**
     * Matches the pager's child views by their card-number text, so the order of the children does
     * not matter; a number with no page fails the test.
     */
    private static View page(ViewPager pager, String num) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (num.equals(((TextView) pager.getChildAt(i).findViewById(R.id.item_card_num)).getText().toString())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page for " + num);
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Logged out means add-card shows, the pager and logout are hidden, and the login label is
     * empty.
     */
    private static void assertLoggedOut(MainActivity main) {
        assertEquals(View.VISIBLE, visibility(main, R.id.personal_add_card));
        assertEquals(View.GONE, visibility(main, R.id.personal_cards_pager));
        assertEquals(View.GONE, visibility(main, R.id.personal_logout));
        assertEquals("", ((TextView) main.findViewById(R.id.personal_login)).getText().toString());
    }

    @Test
    public void loggedOutTheTabOffersLoginAndAddCard() {
        MainActivity main = launchToPersonalTab();
        assertLoggedOut(main);
        // Both entries need a session, so each starts LoginActivity.
        main.findViewById(R.id.personal_login).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
        main.findViewById(R.id.personal_add_card).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void loggedInTheTabShowsCardsProfileAndEntries() throws Exception {
        JsonObject user = logIn("13900139000");
        String token = user.get("token").getAsString();
        // Binds a card of type "1" and one of type "2"; set_def then makes the second bound card
        // the default.
        JsonObject sy = bind(token, "1", "9000000000000001", "张三");
        JsonObject sh = bind(token, "2", "9000000000000002", "李四");
        post("api/card/set_def", "{\"token\":\"" + token + "\",\"id\":\"" + sh.get("id").getAsString() + "\"}");

        MainActivity main = launchToPersonalTab();
        ViewPager pager = main.findViewById(R.id.personal_cards_pager);
        // The cards arrive asynchronously; waiting for an adapter and two child pages lets page()
        // find both cards.
        idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 2);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.VISIBLE, visibility(main, R.id.personal_logout));
        assertEquals(user.get("nickname").getAsString(),
                ((TextView) main.findViewById(R.id.personal_login)).getText().toString());
        // The default card comes first, with its type's icon and background and the badge.
        assertEquals("9000000000000002", ((app.personal.ui.TalreNexPagerAdapter) pager.getAdapter()).cards.get(0).getNum());
        View first = page(pager, "9000000000000002");
        assertEquals(sh.get("name").getAsString(), ((TextView) first.findViewById(R.id.item_card_name)).getText().toString());
        assertEquals("李四", ((TextView) first.findViewById(R.id.item_card_username)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_card_default).getVisibility());
        // The two card types get different background resources; the ids are compared by value.
        assertEquals(2131492906, shadowOf(first.findViewById(R.id.item_card).getBackground()).getCreatedFromResId());
        View other = page(pager, "9000000000000001");
        assertEquals(sy.get("name").getAsString(), ((TextView) other.findViewById(R.id.item_card_name)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.item_card_default).getVisibility());
        assertEquals(2131492904, shadowOf(other.findViewById(R.id.item_card).getBackground()).getCreatedFromResId());

        first.findViewById(R.id.item_card).performClick();
        assertEquals(MineOilCardsActivity.class.getName(), started(main));
        main.findViewById(R.id.personal_recharge_history).performClick();
        assertEquals(RechargeHistoryActivity.class.getName(), started(main));
        main.findViewById(R.id.personal_address).performClick();
        assertEquals(AddressManagerActivity.class.getName(), started(main));
        main.findViewById(R.id.personal_server).performClick();
        // The service entry starts a dial intent instead of an app screen.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.personal_add_card).performClick();
        assertEquals(AddTalreNexActivity.class.getName(), started(main));
        main.findViewById(R.id.personal_setting).performClick();
        assertEquals(UserInfoActivity.class.getName(), started(main));
    }

    @Test
    public void logoutAsksThenClearsTheSession() throws Exception {
        logIn(MOBILE);
        // An avatar value is stored so that logout can be seen to blank it too.
        prefs().edit().putString("avatar", "http://127.0.0.1/a.png").commit();
        MainActivity main = launchToPersonalTab();
        main.findViewById(R.id.personal_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button closes the dialog and keeps both the session and the logout entry.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, visibility(main, R.id.personal_logout));
        assertFalse(prefs().getString("token", "").isEmpty());

        Thread.sleep(1000); // the entry takes one click a second
        main.findViewById(R.id.personal_logout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The null default proves the keys are written as empty strings rather than removed.
        assertEquals("", prefs().getString("token", null));
        assertEquals("", prefs().getString("avatar", null));
        assertEquals("", prefs().getString("nickname", null));
        assertLoggedOut(main);
    }

    /** Opens the profile screen from the personal tab. */
    private static UserInfoActivity openProfile() {
        MainActivity main = launchToPersonalTab();
        main.findViewById(R.id.personal_setting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    /** Picks an image through the permission request and the album. */
    private static void pickAvatar(UserInfoActivity info) throws Exception {
        info.findViewById(R.id.user_info_avatar).performClick();
        // Clicking the avatar first requests permission with request code 10000, compared by
        // value.
        assertEquals(10000, shadowOf(info).getLastRequestedPermission().requestCode);
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both grant results are 0, the value of PackageManager.PERMISSION_GRANTED, which lets the
        // screen go on to open the album.
        info.onRequestPermissionsResult(10000, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0});
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // A few bytes written to the app's files directory serve as the picked image; their file
        // Uri is returned as the album's result.
        File image = new File(info.getFilesDir(), "picked.png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The screen keeps the picked file's path for the later upload.
        assertFalse(UserInfoActivity.avatarPath(info).isEmpty());
    }

    @Test
    public void theProfileScreenUploadsTheAvatarAndSavesTheNickname() throws Exception {
        JsonObject user = logIn(MOBILE);
        UserInfoActivity info = openProfile();
        EditText nickname = info.findViewById(R.id.nick_name);
        // The field starts with the nickname that logIn stored.
        assertEquals(user.get("nickname").getAsString(), nickname.getText().toString());
        pickAvatar(info);
        // Leading and trailing spaces are trimmed before the nickname is saved.
        nickname.setText(" 小明 ");
        info.findViewById(R.id.user_info_save).performClick();
        idleUntil(info::isFinishing);
        // The avatar url stored after the upload points at the local server.
        assertTrue(prefs().getString("avatar", "").startsWith("http://127.0.0.1:"));
        assertEquals("小明", prefs().getString("nickname", ""));
        // A freshly launched tab shows the saved nickname in its login label.
        MainActivity main = launchToPersonalTab();
        assertEquals("小明", ((TextView) main.findViewById(R.id.personal_login)).getText().toString());

        // Without a new avatar only the nickname is saved; the stored avatar stays.
        String avatar = prefs().getString("avatar", "");
        UserInfoActivity again = openProfile();
        ((EditText) again.findViewById(R.id.nick_name)).setText("小红");
        again.findViewById(R.id.user_info_save).performClick();
        idleUntil(again::isFinishing);
        assertEquals("小红", prefs().getString("nickname", ""));
        assertEquals(avatar, prefs().getString("avatar", ""));

        UserInfoActivity third = openProfile();
        third.findViewById(R.id.user_info_back).performClick();
        // Back finishes the screen without a save.
        assertTrue(third.isFinishing());
    }

    @Test
    public void twoProfileScreensCanBothShowTheSpinner() {
        logIn(MOBILE);
        UserInfoActivity first = openProfile();
        UserInfoActivity second = openProfile();
        // Both screens are loading at once. The second screen's content holds its layout plus its
        // own spinner, so the first screen's spinner does not move into it, and turning loading
        // off removes only that spinner.
        first.setLoading(true);
        second.setLoading(true);
        ViewGroup content = second.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        second.setLoading(false);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void anUploadErrorIsShownAndNothingIsStored() throws Exception {
        logIn(MOBILE);
        // A token the server rejects, so the upload fails with its log-in-first message.
        prefs().edit().putString("token", "expired").commit();
        UserInfoActivity info = openProfile();
        pickAvatar(info);
        // Clears earlier toasts so the wait below can only end on this save's error.
        ShadowToast.reset();
        info.findViewById(R.id.user_info_save).performClick();
        idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen stays open and no avatar is stored.
        assertFalse(info.isFinishing());
        assertEquals("", prefs().getString("avatar", ""));
    }
}
