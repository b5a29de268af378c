/*
 * Sends one real-name request through the app's network code to a TestBackend and checks what
 * reached the server: the common body fields and the X-Sign, X-SignVer and X-Token headers. setUp
 * gives the request's path a success answer. Each test saves a user or leaves none, sends the
 * request, waits on result, then reads the backend's last body and headers. tearDown stops the
 * server and removes the saved user so no token carries over. md5Hex rebuilds the expected
 * signature with the same MD5 the app uses.
 */
package com.velledor.biz_common;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.http.MD5Sign;
import com.velledor.biz_common.http.NetSubscription;
import com.velledor.biz_common.util.UserUtil;
import com.zenvavia.common.network.LocalBackend;
import com.zenvavia.common.network.OnRequestCallBack;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Every request carries the common fields, an X-Sign over its top-level fields and the user's token. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RequestSigningTest {
    private TestBackend backend;
    /**
     * Volatile because the callback writes it and the await loop reads it.
     */
    private volatile String result;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        // Only this path gets a success answer. Any other path gets the backend's code-404 body.
        backend.answers.put("/mall-shop-api/shop/mobile/user/real/name", "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
    }

    @After
    public void tearDown() {
        backend.stop();
        UserUtil.removeUserInfo();
    }

    @Test
    public void signatureCoversTheSortedNonEmptyFieldsAndTheTokenIsSent() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserToken("tk-9");
        UserUtil.saveUserInfo(user);

        NetSubscription.getRealNameAuthByIDCardSubscription("Ann", "110101199003070011", "", "", "1", callBack());
        LocalBackend.await(() -> result != null);

        assertEquals("success", result);
        JsonObject body = JsonParser.parseString(backend.lastBody).getAsJsonObject();
        assertEquals("888000000000001", body.get("mercId").getAsString());
        assertEquals("LXMALL", body.get("platform").getAsString());
        assertEquals("ANDROID", body.get("sysCnl").getAsString());
        // An empty field is still sent in the body.
        assertEquals("", body.get("frontImgUrl").getAsString());
        // The signed text holds the non-empty top-level fields sorted by name as key=value joined
        // with &. The empty image fields are left out. The timestamp is taken from the body
        // because it is made at send time.
        String signed = "cardNo=110101199003070011&cardType=1&mercId=888000000000001&name=Ann&platform=LXMALL&sysCnl=ANDROID&timestamp="
                + body.get("timestamp").getAsString();
        assertEquals(md5Hex(signed), backend.lastHeaders.getFirst("X-Sign"));
        assertEquals("v1", backend.lastHeaders.getFirst("X-SignVer"));
        assertEquals("tk-9", backend.lastHeaders.getFirst("X-Token"));
    }

    @Test
    public void loggedOutRequestsSendAnEmptyToken() throws Exception {
        NetSubscription.getRealNameAuthByIDCardSubscription("Ann", "110101199003070011", "f", "b", "1", callBack());
        LocalBackend.await(() -> result != null);

        assertEquals("", backend.lastHeaders.getFirst("X-Token"));
        // Without a user the token header is empty, but a signature is still made. 32 is the hex
        // length of an MD5: 16 bytes × 2.
        assertEquals(32, backend.lastHeaders.getFirst("X-Sign").length());
    }

    private OnRequestCallBack<Object> callBack() {
        // Cleared before each request so the await waits for this answer.
        result = null;
        return new OnRequestCallBack<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                result = "success";
            }

            @Override
            public void onError(int code, String msg) {
                result = "error " + code + " " + msg;
            }
        };
    }

    private static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MD5Sign.encode(text.getBytes(StandardCharsets.UTF_8))) {
            // %02x on a byte prints two lowercase digits, and negative bytes come out unsigned: −1
            // gives ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
