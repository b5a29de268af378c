/*
 * Starts an HTTP server on a free loopback port, routes the app's network layer to it, and
 * installs a header bridge so requests carry a fixed X-Token. Every request is logged as one line
 * and answered with status 200 and the current answer. The constructor sets process-wide state: a
 * system property, the app component and the header bridge. stop undoes only the server and the
 * property, so a test builds this before the code under test runs and stops it afterwards.
 */
package com.zenvavia.common.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import com.sun.net.httpserver.HttpServer;
import com.zenvavia.common.bridge.IHeaderBridge;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** A local server that the app.api.base setting points at: it answers every request with {@link #answer} and keeps what it was sent. */
public class LocalBackend {
    /**
     * Volatile because the handler thread reads it while the test thread may replace it between
     * requests.
     */
    public volatile String answer = "{\"code\":200,\"msg\":\"ok\"}";
    /** "METHOD uri X-Token body" of each request. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalBackend() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getFirst gives null when X-Token is absent, and the concatenation then logs the word
            // null.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Token") + " " + readAll(exchange.getRequestBody()));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared, so the whole body must be written before the
            // stream closes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Points app.api.base at the chosen port; stop clears it again.
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        ServiceCreator.init("https://api.shop.example/");
        // A new AppComponent replaces any component set earlier in the same process.
        ComponentHolder.setAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
        ModuleBridge.getDefault().setHeaderBridge(new IHeaderBridge() {
            @Override
            public Map<String, String> getHeader() {
                return Collections.singletonMap("X-Token", "tk1");
            }

            @Override
            public String getAppDes() {
                return "test";
            }

            @Override
            public String getUA() {
                return "test-agent";
            }

            @Override
            public Map<String, Object> getExtraHeader(ArrayMap<String, Object> params) {
                return new ArrayMap<>();
            }
        });
    }

    public void stop() {
        server.stop(0);
        // Cleared so later code no longer targets the stopped port.
        System.clearProperty("app.api.base");
    }

    /** Runs the main looper until done or 10 s have passed. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 20 ms and then idles the main looper so queued main-thread work can
        // run. If done still fails after 10 s, the final assertion reports timed out.
        long until = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        // With a 1024-byte buffer, read returns at least one byte or -1, so the > 0 test stops
        // exactly at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        // Decoded as UTF-8, so bodies with non-ASCII text are logged intact.
        return out.toString("UTF-8");
    }
}
