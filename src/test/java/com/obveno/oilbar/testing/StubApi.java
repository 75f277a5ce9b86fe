package com.obveno.oilbar.testing;

import apistub.ApiStub;

import java.io.IOException;
import java.io.UncheckedIOException;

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

    public static synchronized ApiStub server() {
        if (server == null) {
            try {
                server = new ApiStub("127.0.0.1", 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("oilbar.api.url", server.url());
        }
        return server;
    }
}
