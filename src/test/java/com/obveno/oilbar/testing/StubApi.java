package com.obveno.oilbar.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apistub.ApiStub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Starts the API stand-in once on 127.0.0.1 (a free port) and points the app at it through the
 * setting oilbar.api.url. Call server() before anything loads ApiEndpoints (e.g. in @BeforeClass):
 * ApiEndpoints reads the setting once, when it loads. Robolectric loads classes per sandbox, so
 * "once" means once per sandbox class loader (one per JVM while the tests share one configuration).
 */
public final class StubApi {
    private static ApiStub server;

    private StubApi() {
    }

    /**
     * Synchronized so that two first callers cannot start two servers.
     */
    public static synchronized ApiStub server() {
        if (server == null) {
            try {
                server = new ApiStub("127.0.0.1", 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The address ends in '/', so paths are appended without one.
            System.setProperty("oilbar.api.url", server.url());
        }
        return server;
    }

    /** Calls the API stand-in directly (to set up or read state) and returns the reply's data. */
    public static JsonElement call(String path, String token, String... pairs) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        // pairs run name, value, name, value; an odd count throws at pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) {
            body.addProperty(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(server().url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Returns only the reply's data, which is JSON null for a failure reply.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /** Runs the main looper until done holds (replies come back from RxJava's io threads). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        // done is checked first, so the looper may not run at all. idle() runs only tasks already
        // due, unlike CardsTesting.waitFor, which also moves the clock.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
