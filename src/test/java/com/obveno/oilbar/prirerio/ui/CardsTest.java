/*
 * Robolectric tests of the card screens, driven through their views: MineOilCardsActivity lists
 * the user's cards, AddTalreNexActivity checks and submits a new one, and the agreement link opens
 * AgreementActivity. Each test logs in a fresh user through CardsTesting.login, and the server
 * keeps cards per user, so cards bound in one test never appear in another test's list. Replies
 * come back off the main thread, so each check of a reply first waits in waitFor, which steps the
 * main looper until the condition holds.
 */
package com.obveno.oilbar.prirerio.ui;

import static com.obveno.oilbar.prirerio.ui.CardsTesting.bindCard;
import static com.obveno.oilbar.prirerio.ui.CardsTesting.login;
import static com.obveno.oilbar.prirerio.ui.CardsTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obveno.oilbar.R;
import com.obveno.oilbar.testing.StubApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** My cards, adding a card and the agreement page, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Runs once, before any activity exists, so the server and the URL property it sets are in
     * place before the app's first request.
     */
    @BeforeClass
    public static void startApi() {
        StubApi.server();
    }

    /**
     * Builds the list screen and waits until the list has been drawn from the server's reply, with
     * count rows in it.
     */
    private static MineOilCardsActivity openMyCards(int count) {
        MineOilCardsActivity activity = Robolectric.buildActivity(MineOilCardsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mine_olicards_list);
        // An empty list still shows one row holding the empty-list message, hence Math.max(count,
        // 1). For count > 0 the first row must also be a card row with item_card_num, so that the
        // single empty row cannot pass as one card. With count 0 only the single child is awaited.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == Math.max(count, 1)
                && (count == 0 || list.getChildAt(0).findViewById(R.id.item_card_num) != null));
        return activity;
    }

    /**
     * Fails the test with an exception if the id is not a TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The add screen with its four fields filled in. */
    private static AddTalreNexActivity fill(String number, String confirmation) {
        // A new activity on each call, so the agreement always starts unticked.
        AddTalreNexActivity add = Robolectric.buildActivity(AddTalreNexActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.add_olibar_num)).setText(number);
        ((EditText) add.findViewById(R.id.add_olibar_num_confirm)).setText(confirmation);
        ((EditText) add.findViewById(R.id.add_olibar_username)).setText("李四");
        ((EditText) add.findViewById(R.id.add_olibar_mobile)).setText("13912345678");
        // Only the enabled state is checked here, not whether the input is valid: the mismatched
        // pair in the second test also gets past this.
        assertTrue(add.findViewById(R.id.add_olibar_add).isEnabled());
        return add;
    }

    @Test
    public void aCardAddedShowsInTheList() {
        // Stores a new user's token where the screens read it, so every request below runs as that
        // user.
        login();
        MineOilCardsActivity mine = openMyCards(0);
        RecyclerView list = mine.findViewById(R.id.mine_olicards_list);
        // A new user has no cards, so the only row is the empty-list message.
        assertEquals("暂无油卡,请先添加", text(list.getChildAt(0), R.id.content_result));

        mine.findViewById(R.id.title_right).performClick();
        // The add screen is started for a result. The same intent is handed back to the list
        // screen further down.
        ShadowActivity.IntentForResult request = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(AddTalreNexActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(10002, request.requestCode);

        // Both numbers match, so the add screen's own check passes.
        AddTalreNexActivity add = fill("1000113200001234", "1000113200001234");
        // The sh row picks type "1" and moves the check mark there.
        add.findViewById(R.id.add_olibar_item_sh).performClick();
        assertEquals(View.GONE, add.findViewById(R.id.add_olibar_sy_check).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.add_olibar_sh_check).getVisibility());
        // Ticks the agreement. The second test shows that nothing is sent without this.
        add.findViewById(R.id.add_olibar_agreement).performClick();
        add.findViewById(R.id.add_olibar_add).performClick();
        // The screen finishes only after the bind reply arrives.
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10003, shadowOf(add).getResultCode());

        // Gives the add screen's result to the list screen, which reloads from the server.
        shadowOf(mine).receiveResult(request.intent, 10003, null);
        waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.item_card_num) != null);
        assertEquals("1000113200001234", text(list.getChildAt(0), R.id.item_card_num));
        assertEquals("李四", text(list.getChildAt(0), R.id.item_card_username));
        // The server marks a user's first card as the default, so its marker shows.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_card_default).getVisibility());
        assertEquals(10003, shadowOf(mine).getResultCode());
    }

    @Test
    public void aDifferingConfirmationOrAnUntickedAgreementSendsNothing() throws Exception {
        String token = login();
        // The confirmation differs from the number in its last digit.
        AddTalreNexActivity add = fill("1000113200005678", "1000113200005679");
        add.findViewById(R.id.add_olibar_agreement).performClick();
        add.findViewById(R.id.add_olibar_add).performClick();
        assertEquals("两次输入的卡号不一致", ShadowToast.getTextOfLatestToast());

        // A fresh screen with matching numbers, but the agreement is left unticked.
        add = fill("1000113200005678", "1000113200005678");
        add.findViewById(R.id.add_olibar_add).performClick();
        assertFalse(add.isFinishing());
        // Asks the server directly: this user has no cards, so neither attempt sent a bind
        // request.
        assertEquals(0, StubApi.call("api/card/index", token).getAsJsonArray().size());
    }

    @Test
    public void settingADefaultReordersTheList() throws Exception {
        String token = login();
        // Cards are bound straight through the API. The first one bound becomes the user's
        // default, and it is the row expected on top.
        bindCard(token, "2", "1000113200000001");
        bindCard(token, "1", "1000113200000002");
        MineOilCardsActivity mine = openMyCards(2);
        RecyclerView list = mine.findViewById(R.id.mine_olicards_list);
        assertEquals("1000113200000001", text(list.getChildAt(0), R.id.item_card_num));

        // The default card asks nothing; the other one asks, and yes makes it the default.
        list.getChildAt(0).performLongClick();
        // A long press on the default card opens no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        list.getChildAt(1).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("设置为默认油卡？", shadowOf(dialog).getMessage().toString());
        // Yes sends the request to set the default. The wait then holds until the reloaded list
        // shows the second card on top.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.item_card_num) != null
                && text(list.getChildAt(0), R.id.item_card_num).equals("1000113200000002"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_card_default).getVisibility());
        // Non-default rows hide the marker as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.item_card_default).getVisibility());

        // A tap opens the buy screen at that card.
        list.getChildAt(1).performClick();
        Intent buy = shadowOf(mine).getNextStartedActivity();
        assertEquals(TalreNexBuyActivity.class.getName(), buy.getComponent().getClassName());
        // The tapped row's position travels in the "position" extra.
        assertEquals(1, buy.getIntExtra("position", -1));
    }

    @Test
    public void theAgreementLinkOpensThePageAndBackClosesIt() {
        login();
        AddTalreNexActivity add = Robolectric.buildActivity(AddTalreNexActivity.class).setup().get();
        TextView agreement = add.findViewById(R.id.add_olibar_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Only the bracketed title carries the link, not the rest of the sentence.
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The span's onClick is called directly, with the agreement TextView as its view.
        links[0].onClick(agreement);
        Intent page = shadowOf(add).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());

        // The agreement screen is built from the very intent that the link started.
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, page).setup().get();
        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
