package com.renrorio.serviceknock;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.renrorio.serviceknock.utils.SessionManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test backend on the app's base-URL setting, and a wait for Retrofit's main-looper callbacks. */
public final class TestBackend {
    private TestBackend() {
    }

    public static MockWebServer start() throws IOException {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        MockWebServer server = new MockWebServer();
        server.start(Uri.parse(baseUrl).getPort());
        return server;
    }

    /** SessionManager is an app-wide singleton that outlives a test: a new, empty one for this test. */
    public static SessionManager freshSession() throws Exception {
        Field f = SessionManager.class.getDeclaredField("sessionManager");
        f.setAccessible(true);
        f.set(null, null);
        SessionManager s = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        s.clearUserCredentials();
        return s;
    }

    /** Runs the main looper until the backend has had n requests and the app has handled their replies. */
    public static void idleUntilAnswered(MockWebServer server, int n) {
        idleUntil(() -> server.getRequestCount() >= n);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not reached in 10 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
