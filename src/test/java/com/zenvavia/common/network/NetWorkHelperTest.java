package com.zenvavia.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import com.sun.net.httpserver.HttpServer;
import com.zenvavia.common.bridge.IHeaderBridge;
import com.zenvavia.common.bridge.IToLoginBridge;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.NetWorkHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** How a request goes out through NetWorkHelper and how the answer's code reaches onSuccess, onError or the login bridge. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetWorkHelperTest {
    public static class UserBean extends ApiResponse<UserBean.Data> {
        public static class Data {
            public String name;
            public int level;
        }
    }

    private HttpServer server;
    private volatile String answer;
    private volatile String seenRequest;
    private final AtomicInteger clearLogins = new AtomicInteger();
    private Object[] result;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Token")
                    + " " + readAll(exchange.getRequestBody());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        ServiceCreator.init("https://api.shop.example/");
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
        ModuleBridge.getDefault().setToLoginBridge(new IToLoginBridge() {
            @Override
            public void toClearLogin() {
                clearLogins.incrementAndGet();
            }

            @Override
            public void toLogin() {
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("app.api.base");
    }

    @Test
    public void successIsParsedIntoTheCallersClassAndSentToTheBackendSetting() throws Exception {
        answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"Ann\",\"level\":\"\"}}";
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        params.put("key", null);
        post("https://api.shop.example/api/user/info?v=2", params, UserBean.class);

        assertEquals("success", result[0]);
        assertEquals(200, result[1]);
        assertEquals("ok", result[2]);
        UserBean bean = (UserBean) result[3];
        assertEquals("Ann", bean.data.name);
        assertEquals(0, bean.data.level);
        assertTrue(bean.success);
        assertEquals("POST /api/user/info?v=2 tk1 {\"key\":\" \",\"page\":1}", seenRequest);
    }

    @Test
    public void getSendsTheParamsAsQuery() throws Exception {
        answer = "{\"code\":200,\"msg\":\"ok\",\"data\":null}";
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", 7);
        wait(NetWorkHelper.INSTANCE.getGetSubscription("https://api.shop.example/goods", params, null, callBack()));

        assertEquals("success", result[0]);
        assertEquals("GET /goods?id=7 tk1 ", seenRequest);
    }

    @Test
    public void otherCodesGoToOnErrorWithTheServersMessage() throws Exception {
        answer = "{\"code\":500,\"msg\":\"stock is empty\"}";
        post("https://api.shop.example/api/cart/add", new ArrayMap<>(), UserBean.class);

        assertEquals("error", result[0]);
        assertEquals(500, result[1]);
        assertEquals("stock is empty", result[2]);
        assertEquals(0, clearLogins.get());
    }

    @Test
    public void tokenExpiryCodesClearTheLoginFirst() throws Exception {
        int[] codes = {10501, 10033, 30015};
        for (int i = 0; i < codes.length; i++) {
            answer = "{\"code\":" + codes[i] + ",\"msg\":\"login again\"}";
            post("https://api.shop.example/api/user/info", new ArrayMap<>(), UserBean.class);
            assertEquals("error", result[0]);
            assertEquals(codes[i], result[1]);
            assertEquals(i + 1, clearLogins.get());
        }
    }

    @Test
    public void unreachableServerGivesCodeZeroAndAMessage() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("app.api.base", "http://127.0.0.1:" + closedPort);
        post("https://api.shop.example/api/user/info", new ArrayMap<>(), UserBean.class);

        assertEquals("error", result[0]);
        assertEquals(0, result[1]);
        assertEquals("无法连接服务器", result[2]);
        assertNull(seenRequest);
    }

    private void post(String url, ArrayMap<String, Object> params, Class<?> clazz) throws InterruptedException {
        wait(NetWorkHelper.INSTANCE.getSubscription(url, params, clazz, callBack()));
    }

    private OnRequestCallBack<Object> callBack() {
        result = null;
        return new OnRequestCallBack<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                result = new Object[]{"success", code, msg, response};
            }

            @Override
            public void onError(int code, String msg) {
                result = new Object[]{"error", code, msg};
            }
        };
    }

    private void wait(rx.Subscription subscription) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (result == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no callback", result != null);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
