/*
 * Starts an HTTP server on a free local port that answers every request from the answers map by
 * path. It wires the app's network layer toward that server by setting app.api.base, initialising
 * ServiceCreator, the component holder and the header bridge, and registering a bare activity as
 * current. The last path, body and headers are kept for assertions and describe only the most
 * recent request. stop must be called to free the server and clear the property.
 */
package com.velledor.biz_common;

import android.app.Activity;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.velledor.biz_common.base.HeaderBridge;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;
import com.zenvavia.common.network.LocalBackend;
import com.zenvavia.common.network.ServiceCreator;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A local backend answering by path, with the app's own header bridge and the app.api.base setting. */
public class TestBackend {
    /**
     * Keyed by the request path without its query. A path with no entry gets a JSON body with code
     * 404.
     */
    public final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Volatile because the handler writes these on the server's thread while the test reads them.
     */
    public volatile String lastPath;
    public volatile String lastBody;
    public volatile Headers lastHeaders;
    private final HttpServer server;

    public TestBackend() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastHeaders = exchange.getRequestHeaders();
            lastBody = LocalBackend.readAll(exchange.getRequestBody());
            lastPath = exchange.getRequestURI().getPath();
            String answer = answers.getOrDefault(lastPath, "{\"code\":404,\"msg\":\"not found\"}");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The HTTP status is always 200, and the outcome is told only in the JSON code. The
            // fixed length matches the bytes written below.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        ServiceCreator.init("https://jgw.app.mall.example/");
        ComponentHolder.setAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
        ModuleBridge.getDefault().setHeaderBridge(new HeaderBridge());
        // Builds and resumes a plain Activity and registers it as the current one.
        current(Robolectric.buildActivity(Activity.class).setup().get());
    }

    public static <T extends Activity> T current(T activity) {
        // Reports the activity as resumed to the app's lifecycle callbacks.
        MyActivityLifecycleCallbacks.getInstance().onActivityResumed(activity);
        return activity;
    }

    public void stop() {
        server.stop(0);
        // Clears the base setting so it does not carry over to later tests.
        System.clearProperty("app.api.base");
    }
}
