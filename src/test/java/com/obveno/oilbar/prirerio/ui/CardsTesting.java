package com.obveno.oilbar.prirerio.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obveno.oilbar.testing.StubApi;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/** Steps the card screens' tests share: a user logged in on the API stand-in, waiting for replies. */
final class CardsTesting {
    private static int users;

    private CardsTesting() {
    }

    /** Logs a new user in and stores the token where the app reads it; returns the token. */
    static String login() {
        String token = StubApi.server().login(String.format("1391000%04d", ++users)).get("token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("token", token).commit();
        return token;
    }

    /** Calls the API stand-in directly (to set up state) and returns the reply's data. */
    static JsonElement call(String path, String token, String... pairs) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        for (int i = 0; i < pairs.length; i += 2) {
            body.addProperty(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(StubApi.server().url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    static String bindCard(String token, String type, String number) throws IOException {
        return call("api/card/bind_card", token, "oil_type", type, "oil_card", number, "own_name", "张三",
                "mobile", "13800138000").getAsJsonObject().get("id").getAsString();
    }

    /** Runs the main looper (replies, layout) until done holds, for at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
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
