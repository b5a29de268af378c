/*
 * Helpers shared by the job tests. They lay out lists so their rows exist, find rows and keypad
 * keys by their text, and drive the backend over HTTP for users who act outside the app. Every
 * backend step goes through call, which builds a JSON body and an MD5 signature of its sorted
 * non-empty parameters and fails on any reply whose code is not 200. inviteeBuys and signUpInvited
 * chain such calls, feeding ids and tokens from one reply into the next request.
 */
package com.module.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.me.R;
import com.velledor.biz_common.util.RSAUtil;
import com.velledor.velledor.AppDriver;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Steps on the me screens, and purchases by a team member made straight against the backend stand-in. */
public final class MeTabSteps {
    private MeTabSteps() {
    }

    /** Lays the list out as a visible screen would, so its rows exist. */
    public static RecyclerView laidOut(RecyclerView rv) {
        // A RecyclerView only creates children for rows that fit the laid-out area, so this fixed
        // 1080 by 4000 pixel box bounds what row() can find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** The laid-out row of the list that shows the text, or null. */
    public static View row(RecyclerView rv, String text) {
        // Rows further down than the 4000 pixel height are never children, so they give null.
        laidOut(rv);
        // contains matches a whole text of the row, so a partial text finds nothing, and the first
        // matching child wins.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (AppDriver.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        return null;
    }

    /** On the me tab: taps the service cell with the title. */
    public static void tapService(AppDriver app, String title) throws Exception {
        // If no cell shows the title, row returns null and the findViewById call throws
        // NullPointerException.
        app.click(row(app.current().findViewById(R.id.mRecyclerView), title).findViewById(R.id.ll_grid));
    }

    /** Types the digits on the pay password keypad shown in the dialog. */
    public static void typePayPassword(AppDriver app, android.app.Dialog dialog, String digits) throws Exception {
        // Each character is looked up afresh in the keypad, so a digit without a key passes null
        // to click.
        for (char c : digits.toCharArray()) app.click(key(dialog.findViewById(com.velledor.ecommerce.R.id.keyboard), String.valueOf(c)));
    }

    /**
     * Depth-first, pre-order search for the first TextView whose trimmed text equals the digit; a
     * match on a parent stops the search before its children.
     */
    private static View key(View v, String digit) {
        if (v instanceof android.widget.TextView && digit.equals(((android.widget.TextView) v).getText().toString().trim())) return v;
        // The instanceof check sits in the loop condition, so a leaf view that does not match ends
        // with null.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View k = key(((android.view.ViewGroup) v).getChildAt(i), digit);
            if (k != null) return k;
        }
        return null;
    }

    /** The invitee 13900000002 buys goods and confirms receipt, so the inviter earns income. */
    public static void inviteeBuys(String base, String... productIds) throws Exception {
        // Logs in with an empty token and keeps data.userToken for every later call.
        String token = call(base, "", "/mall/api/user/pwd/login", "mobile", "13900000002", "password", "123456").getAsJsonObject("data").get("userToken").getAsString();
        int addr = call(base, token, "/shop-api/shop/mobile/address/operate", "name", "张三", "provinceId", 110000, "cityId", 110100, "areaId", 110105,
                "address", "建国路1号", "mobile", "13800001234", "isDefault", 1).getAsJsonObject("data").get("id").getAsInt();
        for (String id : productIds) {
            // The product goes into the cart, then the first entry of cartList is taken as the one
            // to order.
            call(base, token, "/shop-api/shop/mobile/cart/add", "productId", id, "number", 1);
            String cartId = call(base, token, "/shop-api/shop/mobile/cart/index").getAsJsonObject("data").getAsJsonArray("cartList").get(0).getAsJsonObject().get("id").getAsString();
            // The one-element array goes into the body as a JSON array and into the signature as
            // [id].
            JsonObject order = call(base, token, "/shop-api/shop/mobile/order/submit", "cartIds", new String[]{cartId}, "addressId", addr, "buyType", 0).getAsJsonObject("data");
            // Paying takes two unified calls: DirectPay turns the order's prePayNo into an
            // outTradeNo, then AcBalPay pays that trade from the balance with the RSA-encrypted
            // pay password.
            String trade = call(base, token, "/pay-api/mobile/unified", "methodType", "DirectPay", "prePayNo", order.get("prePayNo").getAsString(), "bankCode", "VELLEDOR")
                    .getAsJsonObject("data").get("outTradeNo").getAsString();
            call(base, token, "/pay-api/mobile/unified", "methodType", "AcBalPay", "outTradeNo", trade, "payPwd", RSAUtil.encryptByPublic("123456"));
            // Finishing the order confirms receipt for each product in turn.
            call(base, token, "/shop-api/shop/mobile/order/finish", "orderNo", order.get("orderNo").getAsString());
        }
    }

    /** A new user signs up with the SMS code, the password abc123 and the invite code. */
    public static void signUpInvited(stub.server.BackendServer server, String mobile, String inviteCode) throws Exception {
        call(server.baseUrl(), "", "/mall/api/base/send/sms", "smsType", 2, "mobile", mobile);
        // Registration reads back the SMS code the server recorded for that mobile, with the same
        // smsType as the send.
        call(server.baseUrl(), "", "/mall/api/user/moblie/register", "smsType", 2, "mobile", mobile, "smsCode", server.lastSmsCode(mobile),
                "password", "abc123", "inviteCode", inviteCode);
    }

    /**
     * kv holds alternating keys and values. An odd length throws ArrayIndexOutOfBoundsException on
     * the missing value, and a non-String key throws ClassCastException.
     */
    public static JsonObject call(String base, String token, String path, Object... kv) throws Exception {
        Gson gson = new Gson();
        JsonObject body = new JsonObject();
        // The TreeMap sorts the keys, so the signature does not depend on the order of kv.
        Map<String, String> signed = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            body.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
            // Example: cartIds {"7"} signs as [7] and number 1 as 1; a null value becomes the text
            // null and is signed.
            signed.put((String) kv[i], kv[i + 1] instanceof Object[] ? java.util.Arrays.asList((Object[]) kv[i + 1]).toString() : String.valueOf(kv[i + 1]));
        }
        StringBuilder sb = new StringBuilder();
        // Empty values are left out; for buyType 0 and addressId 5 the signed string is
        // addressId=5&buyType=0.
        for (Map.Entry<String, String> e : signed.entrySet()) if (!e.getValue().isEmpty()) sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        StringBuilder sign = new StringBuilder();
        // MD5 of the UTF-8 string, written as 32 lowercase hex digits, two per byte.
        for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02x", b));
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Sign", sign.toString());
        c.setRequestProperty("X-Token", token);
        // The body stream is closed before the reply is read.
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, before the code check.
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The whole reply is returned, so callers pick out data themselves.
        if (r.get("code").getAsInt() != 200) throw new AssertionError(path + " -> " + r);
        return r;
    }
}
