package com.obveno.oilbar.prirerio.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obveno.oilbar.testing.StubApi;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Steps the card screens' tests share: a user logged in on the API stand-in, waiting for replies. */
final class CardsTesting {
    /**
     * Counts logins so that each one gets a fresh mobile, e.g. 13910000001 for the first. Past
     * 9999 logins the number grows beyond 11 digits.
     */
    private static int users;

    private CardsTesting() {
    }

    /** Logs a new user in and stores the token where the app reads it; returns the token. */
    static String login() {
        String token = StubApi.server().login(String.format("1391000%04d", ++users)).get("token").getAsString();
        // commit() writes at once, so the next activity already finds the token.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("token", token).commit();
        return token;
    }

    static String bindCard(String token, String type, String number) throws IOException {
        return StubApi.call("api/card/bind_card", token, "oil_type", type, "oil_card", number, "own_name", "张三",
                "mobile", "13800138000").getAsJsonObject().get("id").getAsString();
    }

    /** Runs the main looper (replies, layout) until done holds, for at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idleFor moves the looper clock 20 ms, so delayed posts run too. The sleep gives the
            // io threads time to reply. done is checked only after a pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
