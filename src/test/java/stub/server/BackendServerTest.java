package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDUmwQJYTsfw940jopHYTKNaHQ6nKEvMR6w+sF1SbROvYkASWyL3GhRHCMnf4uLdqhjJMLmbZgxb9/woXiIwGHw3O060Q8nXicbKZnIHmuMWRkAv7+pBdMAjBfLEcip0WKJ8W/ha8TA3AdtFr4H+2WrPevT6UTLQ+WkbiOEBRuGiQIDAQAB";
    private BackendServer server;
    private String token = "";

    @Before
    public void start() throws Exception {
        server = new BackendServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path, Object... kv) throws Exception {
        JsonObject body = new JsonObject();
        Map<String, String> signed = new TreeMap<>();
        Object[] common = {"mercId", "888000000000001", "platform", "LXMALL", "sysCnl", "ANDROID", "timestamp", "1700000000"};
        for (Object[] a : new Object[][]{common, kv})
            for (int i = 0; i < a.length; i += 2) {
                body.add((String) a[i], BackendServer.GSON.toJsonTree(a[i + 1]));
                signed.put((String) a[i], a[i + 1] instanceof Object[] ? Arrays.asList((Object[]) a[i + 1]).toString() : String.valueOf(a[i + 1]));
            }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) if (!e.getValue().isEmpty()) sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        return post(path, body.toString(), BackendServer.md5(sb.toString()));
    }

    private JsonObject post(String path, String body, String sign) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Sign", sign);
        c.setRequestProperty("X-Token", token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static int code(JsonObject r) {
        return r.get("code").getAsInt();
    }

    private static String rsa(String s) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY))));
        return Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(StandardCharsets.UTF_8)));
    }

    private String login(String mobile, String pwd) throws Exception {
        JsonObject r = call("/mall/api/user/pwd/login", "mobile", mobile, "password", pwd);
        assertEquals(200, code(r));
        return token = r.getAsJsonObject("data").get("userToken").getAsString();
    }

    @Test
    public void registrationChecksSmsCodeAndKnownPhones() throws Exception {
        assertEquals(200, code(call("/mall/api/base/send/sms", "smsType", 2, "mobile", "13800001111")));
        String code = server.lastSmsCode("13800001111");
        assertNotNull(code);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(10013, code(call("/mall/api/base/check/sms", "smsType", 2, "mobile", "13800001111", "smsCode", wrong)));
        assertEquals(10013, code(call("/mall/api/user/moblie/register", "smsType", 2, "mobile", "13800001111", "smsCode", wrong, "password", "abc123", "inviteCode", "")));
        assertEquals(10016, code(call("/mall/api/user/moblie/register", "smsType", 2, "mobile", "13800001111", "smsCode", code, "password", "abc123", "inviteCode", "NOPE")));
        JsonObject ok = call("/mall/api/user/moblie/register", "smsType", 2, "mobile", "13800001111", "smsCode", code, "password", "abc123", "inviteCode", "VD0001");
        assertEquals(200, code(ok));
        assertNotEquals("", ok.getAsJsonObject("data").get("userToken").getAsString());

        assertEquals(81003, code(call("/mall/api/base/send/sms", "smsType", 2, "mobile", "13800001111")));
        assertEquals(81001, code(call("/mall/api/user/pwd/login", "mobile", "13800002222", "password", "abc123")));
        assertEquals(10011, code(call("/mall/api/user/pwd/login", "mobile", "13800001111", "password", "wrong1")));
        login("13800001111", "abc123");
    }

    @Test
    public void tokensAndSignaturesAreChecked() throws Exception {
        String t = login("13900000002", "123456");
        assertEquals(200, code(call("/shop-api/shop/mobile/user/info")));
        server.expireToken(t);
        assertEquals(10501, code(call("/shop-api/shop/mobile/user/info")));
        token = "unknown";
        assertEquals(10501, code(call("/shop-api/shop/mobile/cart/index")));
        assertEquals(401, code(post("/store-goods/api/goods/detail", "{\"id\":\"1\"}", "bad")));
        assertEquals(200, code(call("/store-goods/api/goods/detail", "id", "1")));
    }

    @Test
    public void balancePaymentChecksPayPasswordAndPaysOnce() throws Exception {
        login("13900000002", "123456");
        JsonObject add = call("/store-shop-api/shop/mobile/address/operate", "name", "张三", "provinceId", 440000, "cityId", 440300, "areaId", 440305,
                "address", "科技园1号", "mobile", "13800001234", "isDefault", 1);
        assertEquals(200, code(add));
        assertEquals(10042, code(call("/store-shop-api/shop/mobile/address/operate", "name", "李四", "provinceId", 440000, "cityId", 110100, "areaId", 110105,
                "address", "x", "mobile", "13800001234", "isDefault", 0)));
        String cartId = call("/store-shop-api/shop/mobile/cart/once/add", "saleType", 0, "products", new Object[]{Map.of("productId", "601", "number", 2, "saleId", "0")})
                .getAsJsonObject("data").getAsJsonArray("cartIds").get(0).getAsString();
        JsonObject order = call("/store-shop-api/shop/mobile/order/submit", "cartIds", new String[]{cartId}, "addressId", add.getAsJsonObject("data").get("id").getAsInt(),
                "buyRemark", "", "sysCnl", "ANDROID", "clientIp", "", "buyType", 0).getAsJsonObject("data");
        assertEquals(538.0, order.get("totalPrice").getAsDouble(), 0.001);
        String outTradeNo = call("/pay-api/mobile/unified", "mercId", order.get("mercId").getAsString(), "methodType", "DirectPay", "prePayNo", order.get("prePayNo").getAsString(),
                "tradeType", "APP", "bankCode", "VELLEDOR", "bankCardType", "08").getAsJsonObject("data").get("outTradeNo").getAsString();

        assertEquals(10061, code(call("/pay-api/mobile/unified", "methodType", "AcBalPay", "outTradeNo", outTradeNo, "payPwd", rsa("654321"))));
        assertEquals(200, code(call("/pay-api/mobile/unified", "methodType", "AcBalPay", "outTradeNo", outTradeNo, "payPwd", rsa("123456"))));
        assertEquals(10051, code(call("/pay-api/mobile/unified", "methodType", "AcBalPay", "outTradeNo", outTradeNo, "payPwd", rsa("123456"))));
        assertEquals(9462.0, call("/mall-shop-api/shop/mobile/income/bal").getAsJsonObject("data").get("acBal").getAsDouble(), 0.001);
        assertEquals(10052, code(call("/store-shop-api/shop/mobile/order/cancel", "orderNo", order.get("orderNo").getAsString())));
    }

    @Test
    public void receiptSettlesTheInvitersIncome() throws Exception {
        server.autoMillis = 0;
        login("13900000002", "123456");
        int addr = call("/store-shop-api/shop/mobile/address/operate", "name", "张三", "provinceId", 110000, "cityId", 110100, "areaId", 110105,
                "address", "建国路1号", "mobile", "13800001234", "isDefault", 1).getAsJsonObject("data").get("id").getAsInt();
        assertEquals(10023, code(call("/store-shop-api/shop/mobile/cart/add", "productId", "601", "number", 3)));
        assertEquals(200, code(call("/store-shop-api/shop/mobile/cart/add", "productId", "401", "number", 2)));
        String cartId = call("/store-shop-api/shop/mobile/cart/index").getAsJsonObject("data").getAsJsonArray("cartList").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject order = call("/store-shop-api/shop/mobile/order/submit", "cartIds", new String[]{cartId}, "addressId", addr, "buyType", 0).getAsJsonObject("data");
        String orderNo = order.get("orderNo").getAsString();
        assertEquals(10053, code(call("/store-shop-api/shop/mobile/order/finish", "orderNo", orderNo)));
        String trade = call("/pay-api/mobile/unified", "methodType", "DirectPay", "prePayNo", order.get("prePayNo").getAsString(), "bankCode", "VELLEDOR")
                .getAsJsonObject("data").get("outTradeNo").getAsString();
        assertEquals(200, code(call("/pay-api/mobile/unified", "methodType", "AcBalPay", "outTradeNo", trade, "payPwd", rsa("123456"))));
        assertEquals("WD", call("/store-shop-api/shop/mobile/order/detail", "orderNo", orderNo).getAsJsonObject("data").getAsJsonObject("orderInfo").get("status").getAsString());
        assertEquals(200, code(call("/store-shop-api/shop/mobile/order/finish", "orderNo", orderNo)));

        login("13900000001", "123456");
        JsonObject bal = call("/mall-shop-api/shop/mobile/income/bal").getAsJsonObject("data");
        assertEquals(5017.0, bal.get("acBal").getAsDouble(), 0.001);
        assertEquals(0.0, bal.get("temp").getAsDouble(), 0.001);
    }
}
