// Stands in for the app's shop backend (every *.example API host): a small in-memory server on the JDK's HTTP server.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

/**
 * Answers by path: the leading service segments of the app's hosts ("/store-shop-api", "/mall", ...) are skipped
 * until a known endpoint matches. Envelope {"code","msg","data"}; 200 = success.
 */
public class BackendServer {
    static final Logger LOG = Logger.getLogger("stub.server");
    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final String RSA_PRIVATE_KEY =
            "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBANSbBAlhOx/D3jSOikdhMo1odDqcoS8xHrD6wXVJtE69iQBJbIvcaFEcIyd/i4"
            + "t2qGMkwuZtmDFv3/CheIjAYfDc7TrRDydeJxspmcgea4xZGQC/v6kF0wCMF8sRyKnRYonxb+FrxMDcB20Wvgf7Zas969PpRMtD5aRuI4QFG4aJ"
            + "AgMBAAECgYEAqlNmcH1M+K3anxBzB6x+63r7YtmI6F3Z0L+TrXtW0J5X27r3EzWI/TIll8c+7IQrcwJIgoLaowCV0BoMjsJRs0fur8Itot/O2f"
            + "g7beJwBG/P/rN5D1ZX2qPxWxSBzBaxc17U6rFiPEFkX/i4iA1tzWxsl7v/nQucgQp4TgYF04ECQQDtQ9mlXHn5BjCJ+VvQ1gonKV6ovXR8f7xj"
            + "Q84XcWzyqyehnJA2mkkq8ZTLNJ/DqthC5v15O8Z9+V4KyXp+9rDFAkEA5WSwx2LEa95I3iq14Tvqf9l8FKFgk+Zk6A7GnPlskpZp1rVuRp3mQf"
            + "PdEWoevUJ5mw2OCeFYCVGXXuX9hKSS9QJBAN5+fw37n4Hv1Pq99OTsos7Ak7znFOJfIrlvb0c6nXEfIWYDHJWnry9vJho8uglSH8T1OgNDE8s0"
            + "WoUBFTcUfQUCQEh2HBl/q4hfeSkk2LtDT/n+22Ew8O8HUkyzji275H4RoXE/coxACKJAxE5h9T/Xpc5C4+FfG44mBejmQcUKr5kCQBiK8Ht7fM"
            + "wI7IK6znxkmD2VnjOqIFK3owoS3rGWu61tDuPULSYm6RNRkJDZpV6fAuZ2n4PWDzdtBpX/UQiYfqw=";

    final Shop shop;
    private final HttpServer http;
    final Map<String, byte[]> files = new HashMap<>();
    /** Time-driven steps (shipping, audits) happen this long after the event. */
    public volatile long autoMillis = 30_000;
    public volatile long tokenTtlMillis = 7L * 24 * 3600_000;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            shop = new Shop(this, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public BackendServer start() {
        http.start();
        LOG.info("backend stand-in at " + baseUrl());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + http.getAddress().getPort();
    }

    /** The last SMS code sent to this mobile (any type), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (shop) {
            return shop.lastSms.get(mobile);
        }
    }

    /** Ends the session of this token as if its time had run out. */
    public void expireToken(String token) {
        synchronized (shop) {
            Map<String, Object> t = shop.tokens.get(token);
            if (t != null) t.put("expires", 0L);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("Backend stand-in listening: " + s.baseUrl());
        System.out.println("Point the app at it with -Dapp.api.base=" + s.baseUrl());
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/");
            String host = "http://" + ex.getRequestHeaders().getFirst("Host");
            byte[] body = ex.getRequestBody().readAllBytes();
            int f = path.indexOf("/files/");
            if (f >= 0 || "PUT".equals(ex.getRequestMethod())) {
                String key = f >= 0 ? path.substring(f + 7) : path.substring(1);
                if (!"GET".equals(ex.getRequestMethod())) {
                    synchronized (shop) { files.put(key, body); }
                    send(ex, 200, "text/plain", "OK".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                byte[] b;
                synchronized (shop) { b = files.get(key); }
                send(ex, 200, "image/png", b != null ? b : png(key));
                return;
            }
            if (path.contains("/h5/")) {
                send(ex, 200, "text/html;charset=utf-8", ("<html><body><h3>" + path + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.contains("/img/") || path.endsWith(".png") || path.endsWith(".jpg")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            JsonObject p = new JsonObject();
            List<String> uploads = new ArrayList<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) formInto(p, query);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                multipart(body, ct.substring(ct.indexOf("boundary=") + 9), p, uploads);
            } else if (ct.contains("x-www-form-urlencoded")) {
                formInto(p, new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) p.add(en.getKey(), en.getValue());
            }
            String json;
            synchronized (shop) {
                json = dispatch(path, p, ex.getRequestHeaders().getFirst("X-Sign"), ex.getRequestHeaders().getFirst("X-Token"), uploads, ex.getRemoteAddress().getAddress().getHostAddress());
            }
            send(ex, 200, "application/json;charset=utf-8", json.replace("\"/img/", "\"" + host + "/img/")
                    .replace("\"/files/", "\"" + host + "/files/").replace("\"/h5/", "\"" + host + "/h5/").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LOG.warning("request failed: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String dispatch(String path, JsonObject p, String sign, String token, List<String> uploads, String ip) {
        Shop.Route route = null;
        String rest = path.startsWith("/") ? path.substring(1) : path;
        while (route == null && !rest.isEmpty()) {
            route = shop.routes.get(rest);
            int i = rest.indexOf('/');
            rest = i < 0 ? "" : rest.substring(i + 1);
        }
        Map<String, Object> env = new HashMap<>();
        try {
            if (route == null) throw new ApiError(404, "no such endpoint: " + path);
            if (!signOk(p, sign)) throw new ApiError(401, "sign error");
            shop.tick();
            Map<String, Object> user = shop.userByToken(token);
            if (route.auth && user == null) throw new ApiError(10501, "登录已过期，请重新登录");
            Object data = route.fn.apply(new Shop.Req(p, user, token, uploads, ip));
            env.put("code", 200);
            env.put("msg", "success");
            env.put("data", data);
        } catch (ApiError e) {
            env.put("code", e.code);
            env.put("msg", e.getMessage());
            LOG.info(path + " -> " + e.code + " " + e.getMessage());
        }
        return GSON.toJson(env);
    }

    /** X-Sign as the app makes it: non-empty top-level values, keys sorted, k=v joined by &, MD5 lowercase hex. */
    static boolean signOk(JsonObject p, String sign) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : new TreeMap<>(p.asMap()).entrySet()) {
            JsonElement v = e.getValue();
            String s;
            if (v.isJsonNull()) continue;
            if (v.isJsonPrimitive()) {
                s = v.getAsString();
            } else if (v.isJsonArray() && allPrimitive(v.getAsJsonArray())) {
                List<String> parts = new ArrayList<>();
                for (JsonElement x : v.getAsJsonArray()) parts.add(x.getAsString());
                s = "[" + String.join(", ", parts) + "]";
            } else {
                return true; // String.valueOf of an app object can't be recomputed here
            }
            if (s.isEmpty() || s.equals(" ")) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(s);
        }
        return md5(sb.toString()).equals(sign);
    }

    private static boolean allPrimitive(JsonArray a) {
        for (JsonElement x : a) if (!x.isJsonPrimitive()) return false;
        return true;
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts a pay password sent RSA-encrypted (PKCS#1, Base64); null when it isn't one. */
    static String rsaDecrypt(String b64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_KEY)));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static void formInto(JsonObject p, String form) throws IOException {
        for (String kv : form.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), new JsonPrimitive(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8")));
        }
    }

    private void multipart(byte[] body, String boundary, JsonObject p, List<String> uploads) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attr(head, "name");
            if (head.contains("filename=")) {
                String key = "u" + (files.size() + 1) + "_" + attr(head, "filename").replaceAll("[^A-Za-z0-9._-]", "");
                files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                uploads.add("/files/" + key);
            } else if (name != null) {
                p.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String a) {
        int i = head.indexOf(a + "=\"");
        return i < 0 ? null : head.substring(i + a.length() + 2, head.indexOf('"', i + a.length() + 2));
    }

    /** A small solid-colour PNG whose colour follows from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
