/*
 * Each test sets the local backend's canned answer, sends a request through
 * NetWorkHelper.INSTANCE, and waits until the callback has filled result. It then checks the
 * outcome tag, code and message stored there, and the request lines the backend recorded. setUp
 * installs a login bridge that only counts toClearLogin calls, so a test can tell whether an
 * answer code cleared the login. callBack empties result before each request, which lets the wait
 * tell a new answer from the previous one.
 */
package com.zenvavia.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import com.zenvavia.common.bridge.IToLoginBridge;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.helper.NetWorkHelper;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** How a request goes out through NetWorkHelper and how the answer's code reaches onSuccess, onError or the login bridge. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetWorkHelperTest {
    /**
     * Response class handed to getSubscription; the success test expects the answer's data object
     * to be filled into data and the success flag to be set.
     */
    public static class UserBean extends ApiResponse<UserBean.Data> {
        public static class Data {
            public String name;
            public int level;
        }
    }

    private LocalBackend backend;
    private final AtomicInteger clearLogins = new AtomicInteger();
    /**
     * Holds "success" or "error", then the code and message, plus the parsed response on success;
     * it is null while a request is still outstanding.
     */
    private Object[] result;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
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
        backend.stop();
    }

    @Test
    public void successIsParsedIntoTheCallersClassAndSentToTheBackendSetting() throws Exception {
        // level arrives as an empty string, yet the assertions expect it to come out as 0.
        backend.answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"Ann\",\"level\":\"\"}}";
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        // A null value is expected to reach the server as a single space, as the logged body below
        // shows.
        params.put("key", null);
        post("https://api.shop.example/api/user/info?v=2", params, UserBean.class);

        assertEquals("success", result[0]);
        assertEquals(200, result[1]);
        assertEquals("ok", result[2]);
        UserBean bean = (UserBean) result[3];
        assertEquals("Ann", bean.data.name);
        assertEquals(0, bean.data.level);
        assertTrue(bean.success);
        // The request reaches the local backend although the URL names another host, and it keeps
        // the path and the ?v=2 query; each entry reads method, path, tk1, then body.
        assertEquals(Collections.singletonList("POST /api/user/info?v=2 tk1 {\"key\":\" \",\"page\":1}"), backend.requests);
    }

    @Test
    public void getSendsTheParamsAsQuery() throws Exception {
        backend.answer = "{\"code\":200,\"msg\":\"ok\",\"data\":null}";
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", 7);
        // A null class is passed here; the expected log line ends right after tk1 and a space, so
        // there is no body and id=7 moves into the query.
        NetWorkHelper.INSTANCE.getGetSubscription("https://api.shop.example/goods", params, null, callBack());
        LocalBackend.await(() -> result != null);

        assertEquals("success", result[0]);
        assertEquals(Collections.singletonList("GET /goods?id=7 tk1 "), backend.requests);
    }

    @Test
    public void otherCodesGoToOnErrorWithTheServersMessage() throws Exception {
        backend.answer = "{\"code\":500,\"msg\":\"stock is empty\"}";
        post("https://api.shop.example/api/cart/add", new ArrayMap<>(), UserBean.class);

        assertEquals("error", result[0]);
        assertEquals(500, result[1]);
        assertEquals("stock is empty", result[2]);
        // An ordinary error code must leave the login bridge untouched.
        assertEquals(0, clearLogins.get());
    }

    @Test
    public void tokenExpiryCodesClearTheLoginFirst() throws Exception {
        int[] codes = {10501, 10033, 30015};
        for (int i = 0; i < codes.length; i++) {
            backend.answer = "{\"code\":" + codes[i] + ",\"msg\":\"login again\"}";
            post("https://api.shop.example/api/user/info", new ArrayMap<>(), UserBean.class);
            assertEquals("error", result[0]);
            assertEquals(codes[i], result[1]);
            // The counter is never reset between rounds, so after round i it must equal i + 1,
            // with each of the three codes clearing the login once.
            assertEquals(i + 1, clearLogins.get());
        }
    }

    @Test
    public void unreachableServerGivesCodeZeroAndAMessage() throws Exception {
        int closedPort;
        // Port 0 lets the system choose a free port, and the socket closes when the try block
        // ends, so nothing listens there unless another process takes the port.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Sends requests to that closed port; the empty request log below then shows the local
        // backend was never reached.
        System.setProperty("app.api.base", "http://127.0.0.1:" + closedPort);
        post("https://api.shop.example/api/user/info", new ArrayMap<>(), UserBean.class);

        assertEquals("error", result[0]);
        assertEquals(0, result[1]);
        // A failed connection is expected to arrive as code 0 with the connection-failure message,
        // not as an exception.
        assertEquals("无法连接服务器", result[2]);
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void anEmptyAnswerStillReachesOnError() throws Exception {
        // An empty body carries no code to read; the test expects code 0 and the unknown-error
        // message.
        backend.answer = "";
        post("https://api.shop.example/api/user/info", new ArrayMap<>(), UserBean.class);

        assertEquals("error", result[0]);
        assertEquals(0, result[1]);
        assertEquals("未知错误", result[2]);
    }

    private void post(String url, ArrayMap<String, Object> params, Class<?> clazz) throws InterruptedException {
        NetWorkHelper.INSTANCE.getSubscription(url, params, clazz, callBack());
        LocalBackend.await(() -> result != null);
    }

    private OnRequestCallBack<Object> callBack() {
        // Cleared first so the wait after the request sees only this request's answer; the loop in
        // tokenExpiryCodesClearTheLoginFirst depends on this between rounds.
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
}
