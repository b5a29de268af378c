// Stands in for the shop backend's business logic: users, catalogue, carts, orders, payments and accounts, in memory.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stub.server.BackendServer.ApiError;

@SuppressWarnings("unchecked")
final class Shop {
    interface Fn {
        Object apply(Req r);
    }

    static final class Route {
        final boolean auth;
        final Fn fn;

        Route(boolean auth, Fn fn) {
            this.auth = auth;
            this.fn = fn;
        }
    }

    static final class Req {
        final JsonObject p;
        final Map<String, Object> user;
        final String token;
        final List<String> uploads;
        final String ip;

        Req(JsonObject p, Map<String, Object> user, String token, List<String> uploads, String ip) {
            this.p = p;
            this.user = user;
            this.token = token;
            this.uploads = uploads;
            this.ip = ip;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = p.get(k);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().trim().isEmpty()) return e.getAsString().trim();
            }
            return "";
        }

        int i(String k, int def) {
            String v = s(k);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new ApiError(10010, "金额格式不正确");
            }
        }

        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = p.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
            } else if (!s(k).isEmpty()) {
                for (String x : s(k).replaceAll("[\\[\\]\\s]", "").split(",")) if (!x.isEmpty()) out.add(x);
            }
            return out;
        }

        JsonArray arr(String k) {
            JsonElement e = p.get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    static final String MERC = "888000000000001";
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    private final BackendServer server;
    private final JsonObject seed;
    private final Random random = new Random();
    private final Map<String, Map<String, Object>> sms = new HashMap<>();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final Map<String, Map<String, Object>> goods = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> skus = new HashMap<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> dynamics = new ArrayList<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, String> trades = new HashMap<>();
    private final Map<String, Map<String, Object>> sns = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private long seq = 1000;

    Shop(BackendServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        long now = System.currentTimeMillis();
        for (Object u : list("users")) users.add(newUser((Map<String, Object>) u));
        for (Object o : list("goods")) addGoods((Map<String, Object>) o);
        for (Map<String, Object> g : goods.values()) {
            List<Object> pk = new ArrayList<>();
            for (Object id : (List<Object>) g.getOrDefault("packages", new ArrayList<>())) pk.add(goods.get(String.valueOf(id)));
            g.put("packages", pk);
        }
        flattenCategories(list("categories"), 0, 1);
        for (Object d : list("dynamics")) {
            Map<String, Object> m = (Map<String, Object>) d;
            Map<String, Object> g = goods.get(m.get("goodsId"));
            m.put("headImgUrl", "/img/dyn_head_" + m.get("id") + ".png");
            m.put("videoImage", "/img/dyn_" + m.get("id") + ".png");
            m.put("videoUrl", "/files/dyn_" + m.get("id") + ".mp4");
            m.put("shareUrl", "/h5/dynamic/" + m.get("id"));
            m.put("goodsName", g.get("name"));
            m.put("goodsPrice", g.get("sale"));
            m.put("goodsSideName", g.get("sideName"));
            m.put("goodsUrl", ((List<Object>) g.get("coverImages")).get(0));
            m.put("showGoods", true);
            m.put("dynamicCreateTime", ts(now - num(m, "hoursAgo").longValue() * 3600_000));
            dynamics.add(m);
        }
        for (Object s : list("sn")) sns.put((String) ((Map<String, Object>) s).get("sn"), (Map<String, Object>) s);
        routes();
    }

    // ---------------------------------------------------------------- helpers

    private List<Object> list(String key) {
        return (List<Object>) BackendServer.GSON.fromJson(seed.get(key), List.class);
    }

    private Map<String, Object> obj(String key) {
        return BackendServer.GSON.fromJson(seed.get(key), Map.class);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Double num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : v == null || v.toString().isEmpty() ? 0.0 : Double.parseDouble(v.toString());
    }

    static int n(Map<String, Object> m, String k) {
        return num(m, k).intValue();
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : v.toString();
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static void add(Map<String, Object> m, String k, double delta) {
        m.put(k, r2(num(m, k) + delta));
    }

    static String ts(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private String no(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    static ApiError err(int code, String msg) {
        return new ApiError(code, msg);
    }

    static Map<String, Object> page(List<?> all, int page, int limit) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit), to = Math.min(all.size(), from + limit);
        List<Object> items = from < to ? new ArrayList<>(all.subList(from, to)) : new ArrayList<>();
        return m("items", items, "total", all.size(), "pageDepend", to >= all.size() ? "-1" : String.valueOf(page + 1));
    }

    private static Map<String, Object> page(List<?> all, Req r) {
        int pd = r.i("pageDepend", 0);
        return page(all, pd > 0 ? pd : r.i("page", 1), r.i("limit", r.i("row", 15)));
    }

    private void route(boolean auth, Fn fn, String... paths) {
        for (String p : paths) routes.put(p, new Route(auth, fn));
    }

    // ---------------------------------------------------------------- users, tokens, SMS

    private Map<String, Object> newUser(Map<String, Object> u) {
        u.putIfAbsent("areaCode", "86");
        u.putIfAbsent("headImgUrl", "/img/head_" + u.get("mobile") + ".png");
        for (String k : new String[]{"acBal", "avaBal", "sctBal", "temp", "totalSave", "totalEarn", "totalIncome", "withdrBal", "ptLevel", "level", "baonianStatus"})
            u.putIfAbsent(k, 0.0);
        for (String k : new String[]{"cart", "addresses", "cards", "incomes", "temps", "saves", "cloudTrades", "offline", "withdrawals", "upgrades", "deliveries", "buyers"})
            u.put(k, new ArrayList<>());
        u.put("cloud", new LinkedHashMap<String, Object>());
        return u;
    }

    Map<String, Object> userByToken(String token) {
        Map<String, Object> t = token == null ? null : tokens.get(token);
        if (t == null || (Long) t.get("expires") < System.currentTimeMillis()) return null;
        return userById((String) t.get("userId"));
    }

    private Map<String, Object> userById(String id) {
        for (Map<String, Object> u : users) if (u.get("id").equals(id)) return u;
        return null;
    }

    private Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users) if (u.get("mobile").equals(mobile)) return u;
        return null;
    }

    private Map<String, Object> userByOpenId(String openId) {
        for (Map<String, Object> u : users) if (!openId.isEmpty() && openId.equals(u.get("openId"))) return u;
        return null;
    }

    private Map<String, Object> login(Map<String, Object> u) {
        String token = BackendServer.md5(u.get("id") + ":" + System.nanoTime() + ":" + random.nextLong());
        tokens.put(token, m("userId", u.get("id"), "expires", System.currentTimeMillis() + server.tokenTtlMillis));
        return userView(u, token);
    }

    private Map<String, Object> userView(Map<String, Object> u, String token) {
        String mobile = str(u, "mobile");
        int team = 0;
        for (Map<String, Object> x : users) if (u.get("id").equals(x.get("inviteUpId"))) team++;
        return m("id", u.get("id"), "openId", u.get("openId"), "username", mobile, "nickname", u.get("nickname"),
                "name", u.containsKey("realName") ? ((Map<String, Object>) u.get("realName")).get("name") : null,
                "isPassword", u.get("password") == null ? 0 : 1, "isPayPassword", u.get("payPassword") == null ? 0 : 1,
                "inviteCode", u.get("inviteCode"), "userToken", token, "headImgUrl", u.get("headImgUrl"), "wxCard", u.get("wxCard"),
                "mobile", mobile, "areaCode", u.get("areaCode"), "encodedMobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile,
                "ptLevel", n(u, "ptLevel"), "level", n(u, "level"), "baonianStatus", n(u, "baonianStatus"), "endBaonianTime", u.get("endBaonianTime"),
                "teamNum", team, "weixin", m("openId", u.get("openId"), "nickname", u.get("wxNickname"), "bindStatus", u.get("openId") == null ? 2 : 1));
    }

    private Object sendSms(Req r) {
        String mobile = r.s("mobile");
        int type = r.i("smsType", r.i("type", 0));
        if (!mobile.matches("1\\d{10}")) throw err(10030, "手机号格式不正确");
        Map<String, Object> u = userByMobile(mobile);
        if ((type == 1 || type == 4) && u == null) throw err(81001, "该手机号未注册");
        if (type == 3 && u != null && u.get("openId") != null && r.i("isConfirm", 0) != 1) throw err(81002, "该手机号已绑定其他微信");
        Map<String, Object> last = sms.get(mobile + "#" + type);
        if (last != null && (Long) last.get("sent") > System.currentTimeMillis() - 60_000)
            throw err(10014, "验证码已发送，请输入短信验证码");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(mobile + "#" + type, m("code", code, "sent", System.currentTimeMillis()));
        lastSms.put(mobile, code);
        // The code is only written to the log and kept in memory (sms and lastSms). No text
        // message reaches the phone, as it would through a real SMS gateway, so a caller has to
        // read the code from the log or from lastSms.
        BackendServer.LOG.info("SMS to " + mobile + " (type " + type + "): " + code);
        if (type == 2 && u != null) throw err(81003, "该手机号已注册，请直接登录");
        return m("codes", 1);
    }

    private void checkSms(String mobile, int type, String code, boolean consume) {
        Map<String, Object> s = sms.get(mobile + "#" + type);
        if (s == null || (Long) s.get("sent") < System.currentTimeMillis() - 600_000) throw err(10012, "验证码已失效，请重新获取");
        if (!s.get("code").equals(code)) throw err(10013, "验证码错误");
        if (consume) sms.remove(mobile + "#" + type);
    }

    private Map<String, Object> register(Req r) {
        String mobile = r.s("mobile"), pwd = r.s("password");
        int type = r.i("smsType", 2);
        checkSms(mobile, type, r.s("smsCode", "code"), false);
        Map<String, Object> u = userByMobile(mobile);
        if (u != null) throw err(81003, "该手机号已注册，请直接登录");
        if (pwd.length() < 6) throw err(10015, "密码至少6位");
        Map<String, Object> up = null;
        if (!r.s("inviteCode").isEmpty()) {
            for (Map<String, Object> x : users) if (r.s("inviteCode").equalsIgnoreCase(str(x, "inviteCode"))) up = x;
            if (up == null) throw err(10016, "邀请码不存在");
        }
        sms.remove(mobile + "#" + type);
        String id = String.valueOf(users.size() + 101);
        u = newUser(m("id", id, "mobile", mobile, "password", pwd, "nickname", "用户" + mobile.substring(7), "inviteCode", "Y" + String.format("%04d", users.size() + 1),
                "inviteUpId", up == null ? null : up.get("id"), "openId", r.s("openId").isEmpty() ? null : r.s("openId")));
        users.add(u);
        return login(u);
    }

    private String payPwd(Req r) {
        String enc = r.s("payPwd", "payPassword", "password", "pwd");
        String plain = BackendServer.rsaDecrypt(enc);
        if (plain == null) throw err(10063, "支付密码格式不正确");
        return plain;
    }

    private void checkPayPwd(Map<String, Object> u, Req r) {
        if (u.get("payPassword") == null) throw err(10060, "请先设置支付密码");
        if (!u.get("payPassword").equals(payPwd(r))) throw err(10061, "支付密码错误");
    }

    // ---------------------------------------------------------------- catalogue

    private void addGoods(Map<String, Object> g) {
        String id = str(g, "id");
        g.put("id", id);
        g.put("status", 1);
        g.putIfAbsent("isPackage", 0);
        g.put("coverImages", Arrays.asList("/img/goods_" + id + "_1.png", "/img/goods_" + id + "_2.png"));
        g.put("detail", Arrays.asList("/img/goods_" + id + "_detail.png"));
        g.put("videoImage", "");
        g.put("videoTranscodeUrl", "");
        g.put("shareUrl", "/h5/goods/" + id);
        g.put("originalPrice", g.get("price"));
        g.put("marketPrice", g.get("price"));
        g.put("picUrl", "/img/goods_" + id + "_1.png");
        List<Object> attrs = new ArrayList<>();
        List<List<Map<String, Object>>> axes = new ArrayList<>();
        int a = 0;
        for (Map.Entry<String, Object> e : ((Map<String, Object>) g.remove("attrs")).entrySet()) {
            List<Map<String, Object>> specs = new ArrayList<>();
            int v = 0;
            for (Object name : (List<Object>) e.getValue())
                specs.add(m("id", id + "" + a + "" + v, "name", name, "url", "/img/spec_" + id + "_" + a + "_" + v++ + ".png"));
            attrs.add(m("name", e.getKey(), "specifications", specs));
            axes.add(specs);
            a++;
        }
        g.put("attributes", attrs);
        List<List<Map<String, Object>>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (List<Map<String, Object>> axis : axes) {
            List<List<Map<String, Object>>> next = new ArrayList<>();
            for (List<Map<String, Object>> c : combos)
                for (Map<String, Object> s : axis) {
                    List<Map<String, Object>> x = new ArrayList<>(c);
                    x.add(s);
                    next.add(x);
                }
            combos = next;
        }
        List<Object> skuList = new ArrayList<>();
        for (List<Map<String, Object>> c : combos) {
            String skuId = String.valueOf(Integer.parseInt(id) * 100 + skuList.size() + 1);
            List<Object> specIds = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Map<String, Object> s : c) {
                specIds.add(s.get("id"));
                names.add((String) s.get("name"));
            }
            Map<String, Object> sku = m("id", skuId, "goodsId", id, "specIds", specIds, "specifications", c, "name", String.join(" ", names),
                    "price", g.get("sale"), "marketPrice", g.get("price"), "qty", g.get("qty"), "picUrl", c.get(0).get("url"));
            skuList.add(sku);
            skus.put(skuId, sku);
        }
        g.put("skus", skuList);
        if (n(g, "goodsType") == 1) for (String k : new String[]{"plain", "plus", "train", "serv", "partner"}) g.putIfAbsent(k, g.get("sale"));
        g.put("productId", ((Map<String, Object>) skuList.get(0)).get("id"));
        g.put("productInfo", m("id", g.get("productId"), "specification", ((Map<String, Object>) skuList.get(0)).get("specifications")));
        goods.put(id, g);
    }

    private void flattenCategories(List<Object> list, int pid, int level) {
        for (Object o : list) {
            Map<String, Object> c = (Map<String, Object>) o;
            int id = n(c, "id");
            List<Object> kids = (List<Object>) c.remove("children");
            Map<String, Object> cat = m("id", id, "pid", pid, "name", c.get("name"), "level", level, "indexs", categories.size(), "enable", 1,
                    "iconUrl", "/img/cat_" + id + ".png", "showUrl", "/img/cat_banner_" + id + ".png", "productUrl", "/img/cat_banner_" + id + ".png");
            categories.add(cat);
            if (kids != null) flattenCategories(kids, id, level + 1);
        }
    }

    private List<Map<String, Object>> children(int pid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : categories)
            if (n(c, "pid") == pid) {
                Map<String, Object> x = new LinkedHashMap<>(c);
                x.put("childrenList", children(n(c, "id")));
                out.add(x);
            }
        return out;
    }

    private boolean inCategory(Map<String, Object> g, int cat) {
        for (int c = n(g, "categoryId"); c != 0; ) {
            if (c == cat) return true;
            int p = 0;
            for (Map<String, Object> x : categories) if (n(x, "id") == c) p = n(x, "pid");
            c = p;
        }
        return false;
    }

    private Map<String, Object> goodsOf(String id) {
        Map<String, Object> g = goods.get(id);
        if (g == null) throw err(10020, "商品不存在");
        return g;
    }

    private Map<String, Object> brief(Map<String, Object> g) {
        Map<String, Object> b = m("id", g.get("id"), "goodsId", g.get("id"), "name", g.get("name"), "sideName", g.get("sideName"), "alias", g.get("sideName"),
                "price", g.get("sale"), "sale", g.get("sale"), "originalPrice", g.get("price"), "counterPrice", g.get("price"), "goodsType", g.get("goodsType"),
                "coverImages", g.get("coverImages"), "picUrl", g.get("picUrl"), "status", g.get("status"), "quickPrice", r2(num(g, "sale") * num(obj("commonValue"), "quickPirce")),
                "brandId", g.get("brandId"), "categoryId", g.get("categoryId"), "salesNum", 0, "detail", g.get("detail"), "productInfo", g.get("productInfo"));
        return b;
    }

    private List<Map<String, Object>> promoList() {
        List<Map<String, Object>> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Object o : list("promos")) {
            Map<String, Object> p = (Map<String, Object>) o;
            long start = now / 3600_000 * 3600_000 + (long) (num(p, "startHours") * 3600_000);
            p.put("flashTimeUnix", start);
            p.put("endTimeUnix", start + (long) (num(p, "hours") * 3600_000));
            p.put("nowTimeUnix", now);
            out.add(p);
        }
        return out;
    }

    private Map<String, Object> pageOf(String id) {
        Map<String, Object> pages = obj("pages");
        Map<String, Object> pg = (Map<String, Object>) pages.get(id);
        if (pg == null) throw err(10021, "页面不存在");
        for (Object o : (List<Object>) pg.get("templates")) {
            Map<String, Object> t = (Map<String, Object>) o;
            List<Object> items = (List<Object>) t.getOrDefault("items", new ArrayList<>());
            for (Object it : items) {
                Map<String, Object> i = (Map<String, Object>) it;
                if (i.containsKey("goodsId") && "2".equals(i.get("turnType"))) for (Map.Entry<String, Object> e : itemOf(goodsOf((String) i.get("goodsId"))).entrySet()) i.putIfAbsent(e.getKey(), e.getValue());
            }
            if (t.containsKey("goodsIds")) for (Object gid : (List<Object>) t.get("goodsIds")) items.add(itemOf(goodsOf((String) gid)));
            if (t.containsKey("promoIds"))
                for (Object pid : (List<Object>) t.get("promoIds"))
                    for (Map<String, Object> p : promoList())
                        if (p.get("promoId").equals(pid)) {
                            List<Object> gs = new ArrayList<>();
                            for (Map.Entry<String, Object> e : ((Map<String, Object>) p.get("goods")).entrySet()) {
                                Map<String, Object> gi = itemOf(goodsOf(e.getKey()));
                                gi.put("price", e.getValue());
                                gs.add(gi);
                            }
                            items.add(m("promoId", pid, "title", p.get("promoName"), "flashTimeUnix", String.valueOf(p.get("flashTimeUnix")),
                                    "flashHint", p.get("promoName"), "nowTime", String.valueOf(System.currentTimeMillis()), "goods", gs));
                        }
            t.put("items", items);
        }
        pg.put("id", id.equals("index") ? 0 : Integer.parseInt(id));
        return pg;
    }

    private Map<String, Object> itemOf(Map<String, Object> g) {
        return m("goodsId", g.get("id"), "id", g.get("id"), "name", g.get("name"), "title", g.get("name"), "sideName", g.get("sideName"),
                "price", String.valueOf(g.get("sale")), "sale", g.get("price"), "coverImages", g.get("coverImages"), "banner", ((List<Object>) g.get("coverImages")).get(0),
                "status", "1", "turnType", "2");
    }

    private List<Map<String, Object>> goodsList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        int type = r.i("goodsType", -1), brand = r.i("brandId", 0), cat = r.i("categoryId", r.i("showId", 0));
        String kw = r.s("keyword");
        for (Map<String, Object> g : goods.values()) {
            if (type > 0 && n(g, "goodsType") != type) continue;
            if (r.i("isPackage", -1) >= 0 && n(g, "isPackage") != r.i("isPackage", -1)) continue;
            if (r.i("isCloud", 0) == 1 && n(g, "goodsType") != 1) continue;
            if (brand > 0 && n(g, "brandId") != brand) continue;
            if (cat > 0 && !inCategory(g, cat)) continue;
            if (!kw.isEmpty() && !(str(g, "name") + str(g, "sideName")).contains(kw)) continue;
            out.add(g);
        }
        int sort = r.i("sortType", 0);
        if (sort == 3 || sort == 4) out.sort((a, b) -> (sort == 3 ? 1 : -1) * Double.compare(num(a, "sale"), num(b, "sale")));
        return out;
    }

    // ---------------------------------------------------------------- carts and orders

    private Map<String, Object> cartItem(Map<String, Object> u, String productId, int number, int saleType, String promoId) {
        Map<String, Object> sku = skus.get(productId);
        if (sku == null) throw err(10020, "商品不存在");
        Map<String, Object> g = goods.get(sku.get("goodsId"));
        if (number < 1) throw err(10022, "购买数量至少为1");
        if (n(g, "limitnum") > 0 && number > n(g, "limitnum")) throw err(10023, "超出限购数量");
        if (saleType != 2 && number > n(g, "qty")) throw err(10024, "库存不足");
        double price = num(g, "sale");
        if (saleType == 6 || saleType == 7)
            for (Map<String, Object> p : promoList())
                if (p.get("promoId").equals(promoId) && ((Map<String, Object>) p.get("goods")).containsKey(g.get("id"))) {
                    long now = System.currentTimeMillis();
                    if (now < (Long) p.get("flashTimeUnix") || now > (Long) p.get("endTimeUnix")) throw err(10025, "活动未开始或已结束");
                    price = num((Map<String, Object>) p.get("goods"), (String) g.get("id"));
                }
        if (saleType == 3) {
            if (n(u, "baonianStatus") != 1) throw err(10080, "仅限年卡会员领取");
            Map<String, Object> y = yearsale(promoId);
            if (y == null || !y.get("goodsId").equals(g.get("id")) || n(y, "status") != 1) throw err(10025, "活动未开始或已结束");
            int claimed = 0;
            for (Map<String, Object> o : orders.values())
                if (u.get("id").equals(o.get("userId")) && promoId.equals(o.get("promoId")) && !"C".equals(o.get("status"))) claimed += n(o, "number");
            if (claimed + number > n(y, "limitnum")) throw err(10023, "超出限购数量");
            price = num(y, "price");
        }
        if (saleType == 2) {
            if (n((Map<String, Object>) u.get("cloud"), productId) < number) throw err(10026, "云仓库存不足");
            price = 0;
        }
        List<Object> sub = new ArrayList<>();
        for (Object pk : (List<Object>) g.get("packages")) {
            Map<String, Object> pg = (Map<String, Object>) pk;
            sub.add(m("id", pg.get("id"), "goodsId", pg.get("id"), "productId", pg.get("productId"), "goodsName", pg.get("name"), "picUrl", pg.get("picUrl"),
                    "number", 1, "price", pg.get("sale"), "marketPrice", pg.get("price"), "status", 1, "specifications", ((Map<String, Object>) pg.get("productInfo")).get("specification")));
        }
        return m("id", String.valueOf(++seq), "productId", productId, "goodsId", g.get("id"), "goodsName", g.get("name"), "picUrl", g.get("picUrl"),
                "number", number, "marketPrice", g.get("price"), "price", price, "status", 1, "isPackage", g.get("isPackage"), "isChecked", false,
                "showDivider", false, "specifications", sku.get("specifications"), "subGoodsList", sub, "saleType", saleType, "promoId", promoId, "goodsType", g.get("goodsType"));
    }

    private List<Map<String, Object>> cartByIds(Map<String, Object> u, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<Object>) u.get("cart")) if (ids.contains(str((Map<String, Object>) o, "id"))) out.add((Map<String, Object>) o);
        if (out.isEmpty() || out.size() != new HashSet<>(ids).size()) throw err(10027, "购物车商品不存在");
        return out;
    }

    private List<Object> visibleCart(Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        for (Object o : (List<Object>) u.get("cart")) if (!Boolean.TRUE.equals(((Map<String, Object>) o).get("once"))) out.add(o);
        return out;
    }

    private Map<String, Object> address(Map<String, Object> u, int id) {
        for (Object o : (List<Object>) u.get("addresses")) if (n((Map<String, Object>) o, "id") == id) return (Map<String, Object>) o;
        return null;
    }

    private Map<String, Object> defaultAddress(Map<String, Object> u) {
        for (Object o : (List<Object>) u.get("addresses")) if (n((Map<String, Object>) o, "isDefault") == 1) return (Map<String, Object>) o;
        List<Object> all = (List<Object>) u.get("addresses");
        return all.isEmpty() ? null : (Map<String, Object>) all.get(0);
    }

    private double shipPrice(List<Map<String, Object>> items, int shipType) {
        double total = 0;
        for (Map<String, Object> c : items) total += num(c, "price") * n(c, "number");
        int st = n(items.get(0), "saleType");
        return st == 8 || shipType == 2 || total >= 99 ? 0 : 10;
    }

    private Map<String, Object> checkout(Map<String, Object> u, Req r) {
        List<Map<String, Object>> items = cartByIds(u, r.list("cartIds"));
        double goodsTotal = 0, market = 0;
        for (Map<String, Object> c : items) {
            goodsTotal += num(c, "price") * n(c, "number");
            market += num(c, "marketPrice") * n(c, "number");
        }
        double ship = shipPrice(items, r.i("shipType", 1));
        return m("checkedAddress", defaultAddress(u), "goodsTotalPrice", r2(goodsTotal), "goodsTotalMarketPrice", r2(market), "orderShipPrice", ship,
                "orderTotalPrice", r2(goodsTotal + ship), "checkedGoodsList", items);
    }

    private Map<String, Object> newOrder(Map<String, Object> u, String kind, double total) {
        Map<String, Object> o = m("orderNo", no("O"), "prePayNo", no("P"), "userId", u.get("id"), "kind", kind, "status", "W", "totalPrice", r2(total),
                "addTime", System.currentTimeMillis(), "items", new ArrayList<>(), "orderType", 0);
        orders.put((String) o.get("orderNo"), o);
        return o;
    }

    private Map<String, Object> submit(Req r) {
        Map<String, Object> u = r.user;
        List<Map<String, Object>> items = cartByIds(u, r.list("cartIds"));
        int saleType = n(items.get(0), "saleType");
        Map<String, Object> addr = null;
        if (saleType != 8) {
            addr = address(u, r.i("addressId", -1));
            if (addr == null) throw err(10041, "请选择收货地址");
        }
        if (saleType == 8 && n(u, "ptLevel") >= 2) {
            if (u.get("auth") == null) throw err(10092, "授权资料不完整");
            if (num(u, "sctBal") < num(obj("deposits"), str(u, "ptLevel"))) throw err(10090, "保证金不足");
        }
        double total = 0, market = 0;
        for (Map<String, Object> c : items) {
            Map<String, Object> g = goods.get(c.get("goodsId"));
            if (saleType != 2 && n(g, "qty") < n(c, "number")) throw err(10024, "库存不足");
            if (saleType == 2 && n((Map<String, Object>) u.get("cloud"), str(c, "productId")) < n(c, "number")) throw err(10026, "云仓库存不足");
            total += num(c, "price") * n(c, "number");
            market += num(c, "marketPrice") * n(c, "number");
        }
        double ship = shipPrice(items, r.i("shipType", 1));
        Map<String, Object> o = newOrder(u, "goods", total + ship);
        o.putAll(m("orderType", saleType, "goodsTotalPrice", r2(total), "marketTotalPrice", r2(market), "shipPrice", ship, "buyRemark", r.s("buyRemark"),
                "promoId", items.get(0).get("promoId"), "number", items.get(0).get("number"), "items", new ArrayList<Object>(items)));
        if (addr != null)
            o.putAll(m("name", addr.get("name"), "mobile", addr.get("mobile"), "address", str(addr, "provinceName") + str(addr, "cityName") + str(addr, "areaName") + str(addr, "address")));
        for (Map<String, Object> c : items) if (saleType != 2) add(goods.get(c.get("goodsId")), "qty", -n(c, "number"));
        ((List<Object>) u.get("cart")).removeAll(items);
        if (num(o, "totalPrice") == 0) paid(o, "FREE");
        return m("orderNo", o.get("orderNo"), "prePayNo", o.get("prePayNo"), "mercId", MERC, "orderStatus", "W".equals(o.get("status")) ? "W" : "S", "totalPrice", o.get("totalPrice"));
    }

    private Map<String, Object> order(Req r) {
        Map<String, Object> o = orders.get(r.s("orderNo"));
        if (o == null || !o.get("userId").equals(r.user.get("id"))) throw err(10050, "订单不存在");
        return o;
    }

    private Map<String, Object> orderByPrePay(Req r) {
        for (Map<String, Object> o : orders.values())
            if (o.get("prePayNo").equals(r.s("prePayNo")) && o.get("userId").equals(r.user.get("id"))) {
                if (!"W".equals(o.get("status"))) throw err(10051, "订单已支付或已关闭");
                return o;
            }
        throw err(10050, "订单不存在");
    }

    /** Everything a payment sets off: stock, cloud stock, memberships, deposits, upgrades, income. */
    private void paid(Map<String, Object> o, String payNo) {
        Map<String, Object> u = userById((String) o.get("userId"));
        long now = System.currentTimeMillis();
        o.put("payTime", now);
        o.put("payNo", payNo);
        o.put("status", "goods".equals(o.get("kind")) ? "WS" : "S");
        if ("deposit".equals(o.get("kind"))) add(u, "sctBal", num(o, "totalPrice"));
        if ("upgrade".equals(o.get("kind"))) {
            Map<String, Object> t = userById((String) o.get("targetId"));
            t.put("ptLevel", Math.max(n(t, "ptLevel"), n(o, "level")));
            t.put("level", t.get("ptLevel"));
            ((List<Object>) u.get("upgrades")).add(0, m("createTime", ts(now), "headImgUrl", t.get("headImgUrl"), "nickname", t.get("nickname"),
                    "price", o.get("totalPrice"), "userId", t.get("id")));
        }
        if (!"goods".equals(o.get("kind"))) return;
        int saleType = n(o, "orderType");
        Map<String, Object> cloud = (Map<String, Object>) u.get("cloud");
        for (Object x : (List<Object>) o.get("items")) {
            Map<String, Object> c = (Map<String, Object>) x;
            String pid = str(c, "productId");
            if (saleType == 8 || saleType == 2) {
                cloud.put(pid, (double) (n(cloud, pid) + (saleType == 8 ? 1 : -1) * n(c, "number")));
                ((List<Object>) u.get("cloudTrades")).add(0, m("cloudType", saleType == 8 ? 1 : 2, "type", saleType == 8 ? 1 : 2, "number", c.get("number"),
                        "cTime", ts(now), "nickname", u.get("nickname"), "headImgUrl", u.get("headImgUrl"), "level", n(u, "ptLevel"), "orderNo", o.get("orderNo"), "productId", pid));
            }
            double save = (num(c, "marketPrice") - num(c, "price")) * n(c, "number");
            if (n(u, "baonianStatus") == 1 && save > 0) {
                add(u, "totalSave", save);
                ((List<Object>) u.get("saves")).add(0, income(u, u, "购买" + c.get("goodsName") + "节省", save, o, 1, 2));
            }
        }
        if (saleType == 8) o.put("status", "S");
        if (saleType == 10) {
            String end = str(u, "endBaonianTime");
            long from = n(u, "baonianStatus") == 1 && end.compareTo(ts(now)) > 0 ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end, new ParsePosition(0)).getTime() : now;
            u.put("baonianStatus", 1.0);
            u.put("endBaonianTime", ts(from + 365L * 24 * 3600_000));
        }
        Map<String, Object> up = u.get("inviteUpId") == null ? null : userById((String) u.get("inviteUpId"));
        double reward = Math.floor(num(o, "goodsTotalPrice") * 0.1);
        if (up != null && reward > 0) {
            add(up, "temp", reward);
            Map<String, Object> t = income(up, u, "好友" + u.get("nickname") + "下单奖励", reward, o, 1, 1);
            t.put("countDown", server.autoMillis * 2);
            ((List<Object>) up.get("temps")).add(0, t);
        }
    }

    private Map<String, Object> income(Map<String, Object> owner, Map<String, Object> from, String content, double amount, Map<String, Object> o, int operateType, int status) {
        long now = System.currentTimeMillis();
        return m("id", ++seq, "userId", owner.get("id"), "fromUserId", from.get("id"), "headImgUrl", from.get("headImgUrl"), "nickname", from.get("nickname"),
                "content", content, "operateType", operateType, "operateIncome", r2(amount), "price", r2(amount), "addTime", ts(now), "incomeDate", ts(now).substring(0, 10),
                "incomeTime", ts(now).substring(11), "incomeType", 1, "statType", 1, "changeType", operateType, "status", status, "orderNo", o == null ? "" : o.get("orderNo"),
                "sourceOrderNo", o == null ? "" : o.get("orderNo"), "ptLevel", n(from, "ptLevel"), "fromPtLevel", n(from, "ptLevel"), "countDown", 0, "expTime", 0,
                "usableIncome", 0, "adjustNo", "", "bankCardName", "", "bankCardNo", "", "bankCode", "", "incomeSource", "", "isHead", 0, "profitType", 1,
                "statDate", ts(now).substring(0, 10), "updateTime", ts(now));
    }

    /** Income moves from the temporary account to the balance once the order is received. */
    private void settle(Map<String, Object> o) {
        for (Map<String, Object> up : users)
            for (Object x : (List<Object>) up.get("temps")) {
                Map<String, Object> t = (Map<String, Object>) x;
                if (o.get("orderNo").equals(t.get("orderNo")) && n(t, "status") == 1) {
                    double a = num(t, "operateIncome");
                    t.put("status", 2);
                    add(up, "temp", -a);
                    for (String k : new String[]{"acBal", "avaBal", "totalIncome", "totalEarn"}) add(up, k, a);
                    Map<String, Object> e = new LinkedHashMap<>(t);
                    ((List<Object>) up.get("incomes")).add(0, e);
                }
            }
    }

    /** Time-driven steps: unpaid orders close, paid ones ship, charges and withdrawals are audited. */
    void tick() {
        long now = System.currentTimeMillis(), auto = server.autoMillis;
        for (Map<String, Object> o : orders.values()) {
            if ("W".equals(o.get("status")) && now - (Long) o.get("addTime") > 30 * 60_000L) cancel(o);
            if ("WS".equals(o.get("status")) && now - (Long) o.get("payTime") >= auto) {
                o.put("status", "WD");
                o.put("shipTime", now);
                o.put("shipSn", "SF" + (1_000_000_000L + random.nextInt(1_000_000_000)));
            }
        }
        for (Map<String, Object> u : users) {
            for (Object x : (List<Object>) u.get("offline")) {
                Map<String, Object> c = (Map<String, Object>) x;
                if ("A".equals(c.get("status")) && now - (Long) c.get("at") >= auto) {
                    c.put("status", "S");
                    c.put("auditTime", ts(now));
                    add(u, "acBal", num(c, "price"));
                }
            }
            for (Object x : (List<Object>) u.get("withdrawals")) {
                Map<String, Object> w = (Map<String, Object>) x;
                if ("W".equals(w.get("orderStatus")) && now - (Long) w.get("at") >= auto) w.put("orderStatus", "S");
            }
        }
    }

    private void cancel(Map<String, Object> o) {
        if (!"W".equals(o.get("status"))) throw err(10052, "当前订单状态不可取消");
        o.put("status", "C");
        if (n(o, "orderType") != 2)
            for (Object x : (List<Object>) o.get("items")) add(goods.get(((Map<String, Object>) x).get("goodsId")), "qty", n((Map<String, Object>) x, "number"));
    }

    private static final Map<String, Object> STATUS_TEXT = m("W", "待付款", "WS", "待发货", "WD", "待收货", "S", "已完成", "C", "已取消");

    private List<Object> orderGoods(Map<String, Object> o) {
        List<Object> out = new ArrayList<>();
        for (Object x : (List<Object>) o.get("items")) {
            Map<String, Object> c = (Map<String, Object>) x;
            List<Object> sub = new ArrayList<>();
            for (Object s : (List<Object>) c.get("subGoodsList")) sub.add(good((Map<String, Object>) s, o));
            Map<String, Object> g = good(c, o);
            g.put("subOrderGoodsList", sub);
            g.put("goodsList", new ArrayList<>());
            out.add(g);
        }
        return out;
    }

    private Map<String, Object> good(Map<String, Object> c, Map<String, Object> o) {
        return m("orderGoodsId", n(c, "id") % 1_000_000, "id", n(c, "id") % 1_000_000, "goodsId", c.get("goodsId"), "goodsName", c.get("goodsName"),
                "number", n(c, "number"), "picUrl", c.get("picUrl"), "price", c.get("price"), "marketPrice", c.get("marketPrice"), "origPrice", c.get("marketPrice"),
                "productId", Integer.parseInt(str(c, "productId")), "specifications", c.get("specifications"), "isPackage", n(c, "isPackage"),
                "subOrderGoodsList", new ArrayList<>(), "saleType", n(o, "orderType"), "goodsType", n(c, "goodsType"), "orderNo", o.get("orderNo"),
                "orderStatus", o.get("status"), "shipStatus", o.get("status"), "shipName", o.get("shipSn") == null ? "" : "顺丰速运", "shipChannel", "SF",
                "shipSn", str(o, "shipSn"), "shipId", str(o, "orderNo"), "routeInfo", "", "deleted", 0, "orderDate", ts((Long) o.get("addTime")).substring(0, 10),
                "orderTime", ts((Long) o.get("addTime")), "addTime", ts((Long) o.get("addTime")), "updateTime", ts(System.currentTimeMillis()));
    }

    private Map<String, Object> orderInfo(Map<String, Object> o) {
        String st = (String) o.get("status");
        long left = "W".equals(st) ? Math.max(0, ((Long) o.get("addTime") + 30 * 60_000L - System.currentTimeMillis()) / 1000) : -1;
        return m("id", Math.abs(o.get("orderNo").hashCode() % 1_000_000), "orderNo", o.get("orderNo"), "orderType", n(o, "orderType"),
                "status", st, "orderStatusText", STATUS_TEXT.get(st), "totalPrice", o.get("totalPrice"), "price", o.get("totalPrice"),
                "goodsTotalPrice", num(o, "goodsTotalPrice"), "marketTotalPrice", num(o, "marketTotalPrice"), "shipPrice", num(o, "shipPrice"),
                "name", str(o, "name"), "mobile", str(o, "mobile"), "address", str(o, "address"), "buyRemark", str(o, "buyRemark"), "payNo", str(o, "payNo"),
                "addTime", ts((Long) o.get("addTime")), "payTime", o.get("payTime") == null ? "" : ts((Long) o.get("payTime")),
                "shipTime", o.get("shipTime") == null ? "" : ts((Long) o.get("shipTime")), "expTime", left,
                "handleOption", m("cancel", "W".equals(st), "pay", "W".equals(st), "confirm", "WD".equals(st), "delete", "C".equals(st) || "S".equals(st),
                        "comment", false, "rebuy", "S".equals(st), "refund", false));
    }

    private List<Object> trace(Map<String, Object> o) {
        List<Object> out = new ArrayList<>();
        if (o.get("shipTime") == null) return out;
        long t = (Long) o.get("shipTime");
        String[] steps = {"商家已发货，快递已揽收", "快件已到达转运中心", "快件正在派送中", "已签收，感谢使用"};
        int done = "S".equals(o.get("status")) ? 4 : 2;
        for (int i = done - 1; i >= 0; i--) out.add(m("desc", steps[i], "time", ts(t + i * 60_000L)));
        return out;
    }

    private Map<String, Object> yearsale(String promoId) {
        for (Object o : list("yearsale")) if (((Map<String, Object>) o).get("promoId").equals(promoId)) return (Map<String, Object>) o;
        return null;
    }

    private Map<String, Object> balView(Map<String, Object> u) {
        double notTx = Math.max(0, num(u, "acBal") - num(u, "avaBal"));
        int[] counts = new int[4];
        for (Map<String, Object> o : orders.values())
            if (u.get("id").equals(o.get("userId")) && "goods".equals(o.get("kind"))) {
                int i = Arrays.asList("W", "WS", "WD", "S").indexOf(o.get("status"));
                if (i >= 0) counts[i]++;
            }
        return m("acBal", num(u, "acBal"), "avaBal", Math.floor(num(u, "avaBal")), "notTxAvaBal", Math.floor(notTx), "withdrBal", Math.floor(num(u, "withdrBal")),
                "sctBal", Math.floor(num(u, "sctBal")), "uavaBal", Math.floor(num(u, "temp")), "totalIncome", num(u, "totalIncome"), "totalUavaIncome", num(u, "temp"),
                "temp", num(u, "temp"), "totalEarn", num(u, "totalEarn"), "totalSave", num(u, "totalSave"),
                "waitPay", counts[0], "waitShip", counts[1], "waitReceipt", counts[2], "finish", counts[3]);
    }

    private void pay(Map<String, Object> u, double amount) {
        if (num(u, "acBal") < amount) throw err(10062, "余额不足");
        double fromNotTx = Math.min(amount, Math.max(0, num(u, "acBal") - num(u, "avaBal")));
        add(u, "acBal", -amount);
        add(u, "avaBal", -(amount - fromNotTx));
    }

    private Map<String, Object> bankOf(String cardNo) {
        for (Object o : list("banks")) {
            Map<String, Object> b = (Map<String, Object>) o;
            for (String kind : new String[]{"debit", "credit"})
                for (Object bin : (List<Object>) b.get(kind))
                    if (cardNo.startsWith((String) bin))
                        return m("bankCardNo", cardNo, "bankCardType", kind.equals("debit") ? "01" : "02", "bankCode", b.get("bankCode"),
                                "bankName", b.get("bankName"), "logo", "/img/bank_" + b.get("bankCode") + ".png");
        }
        throw err(10070, "暂不支持该银行卡");
    }

    /** The card's bank by its number, else the bank the user picked for it from the list (bankCode, bankCardType). */
    private Map<String, Object> bankOf(String cardNo, Req r) {
        try {
            return bankOf(cardNo);
        } catch (ApiError e) {
            for (Object o : list("banks"))
                if (((Map<String, Object>) o).get("bankCode").equals(r.s("bankCode")))
                    return m("bankCardNo", cardNo, "bankCardType", r.s("bankCardType").isEmpty() ? "01" : r.s("bankCardType"), "bankCode", r.s("bankCode"),
                            "bankName", ((Map<String, Object>) o).get("bankName"), "logo", "/img/bank_" + r.s("bankCode") + ".png");
            throw e;
        }
    }

    private Map<String, Object> card(Map<String, Object> u, String agrNo) {
        for (Object o : (List<Object>) u.get("cards")) if (((Map<String, Object>) o).get("agrNo").equals(agrNo)) return (Map<String, Object>) o;
        throw err(10071, "银行卡未绑定");
    }

    private Object bindCard(Req r) {
        String cardNo = r.s("bankCardNo", "cardNo").replace(" ", "");
        Map<String, Object> info = bankOf(cardNo, r);
        if (!"01".equals(info.get("bankCardType"))) throw err(10072, "提现仅支持储蓄卡");
        String mobile = r.s("mobile").isEmpty() ? str(r.user, "mobile") : r.s("mobile");
        checkSms(mobile, 7, r.s("smsCode", "code", "msgCode"), true);
        for (Object o : (List<Object>) r.user.get("cards"))
            if (cardNo.equals(((Map<String, Object>) o).get("cardNo"))) throw err(10073, "该银行卡已绑定");
        Map<String, Object> c = m("agrNo", no("A"), "cardNo", cardNo, "bankCardNo", "**** **** **** " + cardNo.substring(cardNo.length() - 4),
                "bankCardType", "01", "bankCode", info.get("bankCode"), "bankCardName", info.get("bankName"), "bankName", info.get("bankName"),
                "logo", info.get("logo"), "showName", info.get("bankName") + "(" + cardNo.substring(cardNo.length() - 4) + ")", "bindType", 1, "name", r.s("name", "userName"));
        ((List<Object>) r.user.get("cards")).add(c);
        return c;
    }

    private static boolean idCardOk(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Map<String, Object> realName(Req r) {
        if (r.s("name").isEmpty()) throw err(10017, "请输入姓名");
        if (!idCardOk(r.s("cardNo"))) throw err(10018, "身份证号码不正确");
        String c = r.s("cardNo");
        return m("id", ++seq, "name", r.s("name"), "cardNo", c, "cardNoAbbr", c.substring(0, 4) + "**********" + c.substring(14), "cardType", r.i("cardType", 1),
                "frontImgUrl", r.s("frontImgUrl"), "backImgUrl", r.s("backImgUrl"), "realed", "1");
    }

    private Map<String, Object> dynamic(Map<String, Object> d, Map<String, Object> u) {
        Map<String, Object> x = new LinkedHashMap<>(d);
        x.put("liked", u != null && likes.contains(u.get("id") + "#" + d.get("id")) ? 1 : 0);
        int count = 0;
        for (Map<String, Object> c : comments) if (n(c, "dynamicId") == n(d, "id")) count++;
        x.put("commentCount", count);
        x.put("likeNumber", str(d, "likeNumber"));
        return x;
    }

    private Map<String, Object> dynamicOf(int id) {
        for (Map<String, Object> d : dynamics) if (n(d, "id") == id) return d;
        throw err(10030 + 1, "动态不存在");
    }

    private static List<Object> filter(List<Object> in, java.util.function.Predicate<Map<String, Object>> p) {
        List<Object> out = new ArrayList<>();
        for (Object o : in) if (p.test((Map<String, Object>) o)) out.add(o);
        return out;
    }

    private static List<Object> L(Map<String, Object> u, String k) {
        return (List<Object>) u.get(k);
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // login and accounts
        route(false, this::sendSms, "api/base/send/sms");
        route(false, r -> {
            String mobile = r.s("mobile");
            int type = r.i("smsType", 1);
            checkSms(mobile, type, r.s("smsCode", "code"), false);
            Map<String, Object> u = userByMobile(mobile);
            if (type == 3) {
                if (u == null) return m("id", "0", "openId", r.s("openId"));
                if (u.get("openId") != null && !u.get("openId").equals(r.s("openId")) && r.i("isConfirm", 0) != 1) throw err(81002, "该手机号已绑定其他微信");
                u.put("openId", r.s("openId"));
                sms.remove(mobile + "#3");
                return login(u);
            }
            if (type == 1 || type == 2 && u != null) {
                if (u == null) throw err(81001, "该手机号未注册");
                sms.remove(mobile + "#" + type);
                return login(u);
            }
            return m("mobile", mobile);
        }, "api/base/check/sms");
        route(false, r -> {
            Map<String, Object> u = userByMobile(r.s("mobile"));
            if (u == null) throw err(81001, "该手机号未注册");
            if (r.s("type").equals("4")) {
                checkSms(r.s("mobile"), 1, r.s("code"), true);
                return login(u);
            }
            if (u.get("password") == null || !u.get("password").equals(r.s("password"))) throw err(10011, "密码错误");
            return login(u);
        }, "api/user/pwd/login");
        route(false, this::register, "api/user/moblie/register");
        route(false, r -> {
            Map<String, Object> u = userByMobile(r.s("mobile"));
            if (u == null) throw err(81001, "该手机号未注册");
            if (r.s("password").length() < 6) throw err(10015, "密码至少6位");
            checkSms(r.s("mobile"), 4, r.s("smsCode", "code"), true);
            u.put("password", r.s("password"));
            return userView(u, null);
        }, "api/user/forge/pwd/submit");
        route(false, r -> {
            // The openId here is built locally from a hash of the login code, so the same code
            // always maps to the same account. In WeChat's real OAuth flow the openId comes back
            // from WeChat's servers in exchange for the code, and each code works only once.
            String openId = "wx_" + BackendServer.md5(r.s("code")).substring(0, 16);
            Map<String, Object> u = userByOpenId(openId);
            return u != null ? login(u) : m("id", "0", "openId", openId);
        }, "api/user/auth/login", "shop/mobile/auth/login/wx");
        route(false, r -> {
            String mobile = r.s("mobile");
            checkSms(mobile, 3, r.s("code", "smsCode"), false);
            Map<String, Object> u = userByMobile(mobile);
            if (u == null) throw err(10047, "该手机号未注册，请填写邀请码");
            if (u.get("openId") != null && !u.get("openId").equals(r.s("tokenId")) && r.i("sureBind", 0) != 1) throw err(10025, "该手机号已绑定其他微信");
            u.put("openId", r.s("tokenId"));
            sms.remove(mobile + "#3");
            return login(u);
        }, "shop/mobile/auth/wx/bind");
        route(true, r -> {
            if (r.s("password").length() < 6) throw err(10015, "密码至少6位");
            r.user.put("password", r.s("password"));
            return null;
        }, "shop/mobile/user/psd/modify");
        route(false, r -> obj("areas"), "shop/mobile/area/list");
        route(true, r -> {
            checkSms(str(r.user, "mobile"), 6, r.s("msgCode", "smsCode", "code"), true);
            String pwd = payPwd(r);
            if (!pwd.matches("\\d{6}")) throw err(10064, "支付密码须为6位数字");
            r.user.put("payPassword", pwd);
            return null;
        }, "shop/mobile/user/settPayPwd");
        route(true, r -> userView(r.user, r.token), "shop/mobile/user/info", "api/user/info", "shop/mobile/user/index");
        route(true, r -> {
            tokens.remove(r.token);
            return null;
        }, "api/user/logout");
        route(true, r -> {
            if (!r.s("nickname").isEmpty()) r.user.put("nickname", r.s("nickname"));
            if (!r.s("headImgUrl").isEmpty()) r.user.put("headImgUrl", r.s("headImgUrl"));
            return userView(r.user, r.token);
        }, "api/user/save/info", "shop/mobile/user/info/update");
        route(true, r -> {
            if (r.i("type", 1) == 2) {
                r.user.remove("openId");
            } else {
                // The openId is derived from the code locally here as well, with no call to
                // WeChat. A given code therefore always binds to the same openId, which WeChat
                // would not do.
                String openId = "wx_" + BackendServer.md5(r.s("code")).substring(0, 16);
                if (userByOpenId(openId) != null) throw err(10036, "该微信已绑定其他账号");
                r.user.put("openId", openId);
                r.user.put("wxNickname", "微信用户");
            }
            return userView(r.user, r.token);
        }, "api/user/save/wx", "shop/mobile/user/wx/bind", "shop/mobile/user/wx/unbind");
        route(true, r -> {
            if (r.s("wxCard").isEmpty()) throw err(10019, "请上传微信名片");
            r.user.put("wxCard", r.s("wxCard"));
            return null;
        }, "api/user/upload/wx/card");
        route(true, r -> {
            if (r.uploads.isEmpty()) throw err(10019, "请选择图片");
            if (r.s("type").isEmpty()) r.user.put("headImgUrl", r.uploads.get(0));
            return r.s("type").isEmpty() ? userView(r.user, r.token) : r.uploads;
        }, "shop/mobile/storage/create", "shop/mobile/user/head/upload");
        route(true, r -> {
            List<Object> infos = new ArrayList<>();
            for (JsonElement e : r.arr("fileInfos")) {
                String type = e.isJsonObject() && e.getAsJsonObject().has("type") ? e.getAsJsonObject().get("type").getAsString() : "1";
                infos.add(m("type", type, "host", "/files/", "path", "oss/" + type + "/"));
            }
            // These upload credentials are hashes of the user id and token, made up locally. A
            // real STS service issues temporary keys itself, and only those are accepted by the
            // storage service.
            return m("accessKeyId", "STS." + r.user.get("id"), "accessKeySecret", BackendServer.md5("secret" + r.token), "securityToken", BackendServer.md5("sts" + r.token),
                    "expiration", ts(System.currentTimeMillis() + 3600_000), "bucketName", "stub-bucket", "fileInfos", infos);
        }, "mobile/oss/stsUploadPolicyForApp", "shop/mobile/storage/stsToken", "shop/mobile/storage/ossResouces");
        route(true, r -> {
            Map<String, Object> a = (Map<String, Object>) r.user.get("auth");
            if (a == null) return m("authStatus", "0", "inviteCode", r.user.get("inviteCode"));
            return m("authStatus", "1", "name", a.get("name"), "wxNo", a.get("wxNo"), "inviteCode", r.user.get("inviteCode"), "authPeriod", a.get("authPeriod"));
        }, "api/user/auth/platform/info");
        route(true, r -> {
            if (r.s("name").isEmpty() || r.s("wxNo").isEmpty()) throw err(10017, "请填写姓名和微信号");
            r.user.put("auth", m("name", r.s("name"), "wxNo", r.s("wxNo"), "authPeriod", ts(System.currentTimeMillis() + 365L * 24 * 3600_000).substring(0, 10)));
            return m("authStatus", "1", "name", r.s("name"), "wxNo", r.s("wxNo"), "inviteCode", r.user.get("inviteCode"));
        }, "api/user/auth/platform/submit");
        route(true, r -> {
            Map<String, Object> up = r.user.get("inviteUpId") == null ? null : userById((String) r.user.get("inviteUpId"));
            if (up == null) throw err(10032, "暂无上级");
            return m("id", Integer.parseInt((String) up.get("id")), "gender", 0, "headImgUrl", up.get("headImgUrl"), "inviteCode", up.get("inviteCode"),
                    "inviteUpId", 0, "level", n(up, "ptLevel"), "mobile", up.get("mobile"), "wxCard", str(up, "wxCard"), "nickname", up.get("nickname"));
        }, "api/user/superior/info");
        route(true, r -> obj("invite"), "api/user/invite/info");
        route(true, r -> {
            if (r.s("content").length() < 5) throw err(10019, "请至少输入5个字");
            feedback.add(m("userId", r.user.get("id"), "content", r.s("content"), "images", r.list("images"), "time", ts(System.currentTimeMillis())));
            return null;
        }, "api/user/feedback/submit");
        route(true, r -> {
            Map<String, Object> x = realName(r);
            r.user.put("realName", x);
            return x;
        }, "shop/mobile/user/real/name");
        route(true, r -> {
            Map<String, Object> x = (Map<String, Object>) r.user.get("realName");
            return x == null ? m("realed", "0") : x;
        }, "shop/mobile/user/real/name/info");
        route(true, r -> {
            Map<String, Object> x = realName(r);
            L(r.user, "buyers").add(x);
            return x;
        }, "shop/mobile/user/buyer/add");
        route(true, r -> page(L(r.user, "buyers"), r), "shop/mobile/user/buyer/list");

        // team, performance, notices
        route(true, r -> {
            List<Object> tabs = new ArrayList<>();
            int total = 0;
            List<Object> names = list("levelNames");
            for (int lv = names.size() - 1; lv >= 0; lv--) {
                int c = 0;
                for (Map<String, Object> x : users) if (r.user.get("id").equals(x.get("inviteUpId")) && n(x, "ptLevel") == lv) c++;
                tabs.add(m("levelName", names.get(lv), "level", lv, "levelNum", c));
                total += c;
            }
            return m("items", tabs, "teamNum", total);
        }, "api/user/team/info");
        route(true, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : users)
                if (r.user.get("id").equals(x.get("inviteUpId")) && (r.s("level").isEmpty() || n(x, "ptLevel") == r.i("level", 0)))
                    out.add(m("id", x.get("id"), "userId", x.get("id"), "userName", x.get("nickname"), "nickname", x.get("nickname"), "mobile", x.get("mobile"),
                            "level", n(x, "ptLevel"), "headImgUrl", x.get("headImgUrl"), "wxCard", str(x, "wxCard"), "inviteCode", x.get("inviteCode")));
            return page(out, r);
        }, "api/user/team/list");
        route(true, r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : list("achievements")) out.add(m("id", n((Map<String, Object>) o, "id"), "name", ((Map<String, Object>) o).get("name"),
                    "achievementType", n((Map<String, Object>) o, "achievementType"), "boundaryCondition", n((Map<String, Object>) o, "boundaryCondition"), "status", 1));
            return out;
        }, "api/profit/achievement/config/list");
        route(true, r -> {
            Map<String, Object> a = null;
            for (Object o : list("achievements")) if (n((Map<String, Object>) o, "id") == r.i("achievementConfigId", 0)) a = (Map<String, Object>) o;
            if (a == null) throw err(10033 + 1, "奖励方案不存在");
            String period = r.s("period").isEmpty() ? ts(System.currentTimeMillis()).substring(0, 7).replace("-", "") : r.s("period");
            int mine = 0, down = 0;
            double myAmt = 0, downAmt = 0;
            for (Map<String, Object> o : orders.values()) {
                if (!"goods".equals(o.get("kind")) || o.get("payTime") == null || !ts((Long) o.get("payTime")).replace("-", "").startsWith(period)) continue;
                Map<String, Object> b = userById((String) o.get("userId"));
                if (b == r.user) { mine++; myAmt += num(o, "goodsTotalPrice"); }
                else if (r.user.get("id").equals(b.get("inviteUpId"))) { down++; downAmt += num(o, "goodsTotalPrice"); }
            }
            List<Object> boundary = (List<Object>) a.get("boundary");
            double rate = 0;
            for (Object b : boundary) if (mine + down >= n((Map<String, Object>) b, "num") + (n(a, "boundaryCondition") == 2 ? 1 : 0)) rate = num((Map<String, Object>) b, "amount");
            return m("id", a.get("id"), "achievementConfigId", a.get("id"), "userId", Integer.parseInt((String) r.user.get("id")), "status", rate > 0 ? 1 : 0,
                    "totalAchievementNum", mine + down, "myAchievementNum", mine, "downAchievementNum", down, "rightAchievementNum", 0,
                    "totalAchievementAmount", r2(myAmt + downAmt), "myAchievementAmount", r2(myAmt), "downAchievementAmount", r2(downAmt), "rightAchievementAmount", 0,
                    "rate", rate, "period", period, "adminUserName", "平台运营", "boundary", boundary);
        }, "api/achievement/detail");
        route(true, r -> {
            List<Object> logs = new ArrayList<>();
            for (Map<String, Object> o : orders.values()) {
                if (!"goods".equals(o.get("kind")) || o.get("payTime") == null || !ts((Long) o.get("payTime")).replace("-", "").startsWith(r.s("period"))) continue;
                Map<String, Object> b = userById((String) o.get("userId"));
                boolean mine = b == r.user, down = r.user.get("id").equals(b.get("inviteUpId"));
                if ((r.i("achievementChannel", 1) == 1 && mine) || (r.i("achievementChannel", 1) == 2 && down))
                    logs.add(m("id", ++seq, "achievementConfigId", r.i("achievementConfigId", 0), "orderNo", o.get("orderNo"), "refundNo", "", "period", r.s("period"),
                            "headImg", b.get("headImgUrl"), "nickname", b.get("nickname"), "orderTime", ts((Long) o.get("payTime")),
                            "orderUserId", Integer.parseInt((String) b.get("id")), "userId", Integer.parseInt((String) r.user.get("id")),
                            "achievementChannel", r.i("achievementChannel", 1), "achievementNum", 1));
            }
            Map<String, Object> pg = page(logs, Math.max(1, r.i("pageDepend", 1)), 15);
            pg.put("pageDepend", "-1".equals(pg.get("pageDepend")) ? -1 : Integer.parseInt((String) pg.get("pageDepend")));
            return pg;
        }, "api/profit/achievement/log/list");
        route(true, r -> {
            List<Object> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Object o : list("notices")) {
                Map<String, Object> x = (Map<String, Object>) o;
                long h = num(x, "hoursAgo").longValue();
                out.add(m("id", n(x, "id"), "logo", "/img/notice_" + n(x, "msgType") + ".png", "nickname", "平台", "title", x.get("title"), "addTime", ts(now - h * 3600_000),
                        "msgType", n(x, "msgType"), "readFlag", 0, "content", x.get("content"), "msgFlag", n(x, "msgType"), "msgFlagTitle", x.get("msgFlagTitle"),
                        "howLongTime", h < 24 ? h + "小时前" : h / 24 + "天前", "turnType", n(x, "turnType")));
            }
            return page(out, r);
        }, "shop/mobile/msg/notify/list");
        route(false, r -> page(new ArrayList<>(), r), "shop/mobile/msg/pool/list");
        route(false, r -> obj("version"), "shop/mobile/app/version/check", "meeting/mobile/app/checkUpdate");

        // assets, income, deposits, withdrawals, bank cards
        route(true, r -> balView(r.user), "shop/mobile/income/bal");
        route(true, r -> {
            Map<String, Object> pg = page(L(r.user, "saves"), r);
            pg.put("totalSave", num(r.user, "totalSave"));
            return pg;
        }, "shop/mobile/income/totalSave");
        route(true, r -> {
            Map<String, Object> pg = page(L(r.user, "incomes"), r);
            pg.put("totalEarn", num(r.user, "totalEarn"));
            return pg;
        }, "shop/mobile/income/totalEarn");
        route(true, r -> {
            Map<String, Object> pg = page(L(r.user, "temps"), r);
            pg.put("temp", num(r.user, "temp"));
            pg.put("tempTime", (double) server.autoMillis * 2);
            return pg;
        }, "shop/mobile/income/temp");
        route(true, r -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : L(r.user, "incomes")) {
                Map<String, Object> x = (Map<String, Object>) o;
                rows.add(m("icon", x.get("headImgUrl"), "nickName", x.get("nickname"), "content", x.get("content"), "operateType", x.get("operateType"),
                        "operateIncome", (int) num(x, "operateIncome").doubleValue(), "incomeType", x.get("incomeType")));
            }
            Map<String, Object> pg = page(rows, r);
            return m("totalPoint", (int) num(r.user, "totalIncome").doubleValue(), "usablePoint", (int) num(r.user, "avaBal").doubleValue(), "incomeList", pg);
        }, "shop/mobile/income/index");
        route(true, r -> {
            List<String> types = new ArrayList<>();
            for (JsonElement e : r.arr("incomeTypes")) types.add(e.isJsonObject() && e.getAsJsonObject().has("incomeType") ? e.getAsJsonObject().get("incomeType").getAsString() : e.toString());
            String from = r.s("startDate"), to = r.s("endDate");
            List<Object> rows = filter(L(r.user, "incomes"), x -> (types.isEmpty() || types.contains(str(x, "incomeType")))
                    && (from.isEmpty() || str(x, "incomeDate").compareTo(from) >= 0) && (to.isEmpty() || str(x, "incomeDate").compareTo(to) <= 0)
                    && (r.s("mobile").isEmpty() || userById(str(x, "fromUserId")) != null && r.s("mobile").equals(str(userById(str(x, "fromUserId")), "mobile")))
                    && (r.s("inviteCode").isEmpty() || userById(str(x, "fromUserId")) != null && r.s("inviteCode").equals(str(userById(str(x, "fromUserId")), "inviteCode"))));
            Map<String, Object> pg = page(rows, r);
            double sum = 0;
            for (Object o : rows) sum += num((Map<String, Object>) o, "operateIncome");
            pg.put("totalIncome", r2(sum));
            return pg;
        }, "shop/mobile/income/details/list");
        route(true, r -> {
            int lv = r.s("ptLevel").isEmpty() ? n(r.user, "ptLevel") : r.i("ptLevel", 0);
            double need = num(obj("deposits"), String.valueOf(lv));
            return m("sctBal", num(r.user, "sctBal"), "payBal", Math.max(0, need - num(r.user, "sctBal")));
        }, "shop/mobile/income/sctBalCalc");
        route(true, r -> {
            Map<String, Object> o;
            if ("06".equals(r.s("busiType")) || "02".equals(r.s("tradeCode"))) {
                int level = r.i("orderType", 2);
                String[] keys = {"train", "serv", "partner"};
                if (level < 2 || level > 4) throw err(10094, "升级级别不正确");
                Map<String, Object> target = r.s("inviteMobile").isEmpty() ? r.user : userByMobile(r.s("inviteMobile"));
                if (target == null) throw err(81001, "该手机号未注册");
                if (n(target, "ptLevel") >= level) throw err(10095, "该用户级别已高于或等于目标级别");
                o = newOrder(r.user, "upgrade", num(obj("investors"), keys[level - 2]));
                o.put("level", level);
                o.put("targetId", target.get("id"));
            } else {
                if (r.d("price") <= 0) throw err(10010, "金额格式不正确");
                o = newOrder(r.user, "deposit", r.d("price"));
            }
            return m("orderNo", o.get("orderNo"), "prePayNo", o.get("prePayNo"), "mercId", MERC, "orderStatus", "W", "totalPrice", o.get("totalPrice"));
        }, "shop/mobile/deposit/submit");
        route(true, r -> {
            Map<String, Object> pg = page(L(r.user, "cards"), r);
            pg.put("bal", m("avaBal", String.format("%.2f", num(r.user, "avaBal"))));
            pg.put("bankList", pg.get("items"));
            return pg;
        }, "shop/mobile/withdr/bank/index", "shop/mobile/withdr/bank/bind/index");
        route(true, r -> {
            String mobile = r.s("mobile").isEmpty() ? str(r.user, "mobile") : r.s("mobile");
            bankOf(r.s("bankCardNo", "cardNo").replace(" ", ""), r);
            JsonObject q = new JsonObject();
            q.addProperty("mobile", mobile);
            q.addProperty("smsType", 7);
            return sendSms(new Req(q, r.user, r.token, r.uploads, r.ip));
        }, "shop/mobile/withdr/bank/bind/sms");
        route(true, this::bindCard, "shop/mobile/withdr/bank/bind");
        route(true, r -> {
            L(r.user, "cards").remove(card(r.user, r.s("agrNo")));
            return null;
        }, "shop/mobile/withdr/bank/unbind");
        route(true, r -> {
            Map<String, Object> c = card(r.user, r.s("agrNo"));
            double amt = r.d("amt");
            checkPayPwd(r.user, r);
            if (amt <= 1) throw err(10074, "提现金额须大于1元");
            if (amt > num(r.user, "avaBal")) throw err(10075, "可提现余额不足");
            add(r.user, "avaBal", -amt);
            add(r.user, "acBal", -amt);
            add(r.user, "withdrBal", amt);
            L(r.user, "withdrawals").add(0, m("orderNo", no("W"), "addTime", ts(System.currentTimeMillis()), "at", System.currentTimeMillis(),
                    "bankCardNo", c.get("bankCardNo"), "bankCode", c.get("bankCode"), "bankName", c.get("bankName"), "orderStatus", "W", "price", amt,
                    "withdrPrice", amt, "withdrRatio", 0, "remark", ""));
            return null;
        }, "shop/mobile/withdr/apply");
        route(true, r -> page(L(r.user, "withdrawals"), r), "shop/mobile/withdr/list");
        route(true, r -> {
            double price = r.d("price");
            if (price <= 0) throw err(10010, "金额格式不正确");
            if (r.list("photoUrls").isEmpty()) throw err(10019, "请上传转账凭证");
            long now = System.currentTimeMillis();
            L(r.user, "offline").add(0, m("status", "A", "price", price, "content", "线下充值", "applyDate", ts(now).substring(0, 10), "applyTime", ts(now),
                    "auditTime", "", "at", now, "photoUrls", r.list("photoUrls")));
            return null;
        }, "shop/mobile/offlineDeposit/apply");
        route(true, r -> page(L(r.user, "offline"), r), "shop/mobile/offlineDeposit/list");
        route(true, r -> page(L(r.user, "upgrades"), r), "api/user/off/upgrade/list");
        route(true, r -> {
            int level = r.i("level", 0);
            Map<String, Object> t = userByMobile(r.s("mobile"));
            if (t == null) throw err(81001, "该手机号未注册");
            Map<String, Object> o = orders.get(r.s("orderNo"));
            if (o == null || !"S".equals(o.get("status"))) throw err(10050, "订单不存在或未支付");
            t.put("ptLevel", (double) Math.max(n(t, "ptLevel"), level));
            return null;
        }, "api/user/off/upgrade/submit");

        // pay gateway: one endpoint, told apart by methodType
        route(true, r -> {
            String method = r.s("methodType");
            if (method.equals("PayCashier")) {
                Map<String, Object> o = orderByPrePay(r);
                return m("bankList", Arrays.asList(m("bankCode", "ALIPAY", "bankName", "支付宝"), m("bankCode", "WEIXIN", "bankName", "微信支付")),
                        "merc", m("mercId", MERC, "mercName", "官方商城"),
                        "prePayOrder", m("prePayNo", o.get("prePayNo"), "orderNo", o.get("orderNo"), "price", String.format("%.2f", num(o, "totalPrice"))),
                        "masterAccountBal", balView(r.user));
            }
            if (method.equals("DirectPay")) {
                Map<String, Object> o = orderByPrePay(r);
                String trade = no("T");
                trades.put(trade, (String) o.get("orderNo"));
                String nonce = BackendServer.md5(trade).substring(0, 16);
                // The app-pay parameters are computed locally. sign is a hash of the trade number
                // and nonce only, whereas WeChat Pay signs the whole parameter set with the
                // merchant key. No prepay order exists at any payment provider, so only the
                // outTradeNo path of this endpoint can complete the payment.
                return m("outTradeNo", trade, "appid", "stub-app", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "partnerid", MERC,
                        "prepayid", o.get("prePayNo"), "noncestr", nonce, "sign", BackendServer.md5(trade + nonce), "payData", "out_trade_no=" + trade + "&total_amount=" + o.get("totalPrice"));
            }
            if (method.equals("AcBalPay") || r.p.has("outTradeNo")) {
                Map<String, Object> o = orders.get(trades.get(r.s("outTradeNo")));
                if (o == null || !o.get("userId").equals(r.user.get("id"))) throw err(10050, "订单不存在");
                if (!"W".equals(o.get("status"))) throw err(10051, "订单已支付或已关闭");
                checkPayPwd(r.user, r);
                pay(r.user, num(o, "totalPrice"));
                paid(o, r.s("outTradeNo"));
                return m("mercId", MERC, "orderNo", o.get("orderNo"), "orderStatus", "S", "price", String.format("%.2f", num(o, "totalPrice")));
            }
            if (method.equals("BankQuery") || r.p.has("bankCardNo") && !r.p.has("smsCode")) return bankOf(r.s("bankCardNo", "cardNo").replace(" ", ""));
            if (r.p.has("smsCode")) return bindCard(r);
            List<Object> banks = new ArrayList<>();
            for (Object o : list("banks")) {
                Map<String, Object> b = (Map<String, Object>) o;
                banks.add(m("bankCode", b.get("bankCode"), "bankName", b.get("bankName"), "logo", "/img/bank_" + b.get("bankCode") + ".png",
                        "bankCardType", r.s("bankCardType").isEmpty() ? "01" : r.s("bankCardType")));
            }
            return m("bankList", banks);
        }, "mobile/unified");

        // catalogue
        route(false, r -> pageOf("index"), "shop/mobile/index2", "shop/mobile/index/list");
        route(false, r -> pageOf(r.s("pageId", "id")), "shop/mobile/page");
        route(false, r -> {
            List<Object> ads = filter(list("ads"), a -> n(a, "position") == r.i("position", 1));
            for (Object a : ads) ((Map<String, Object>) a).putAll(m("urlIos", ((Map<String, Object>) a).get("url"), "status", 1, "startTime", ts(0), "endTime", ts(4102444800000L)));
            return m("items", ads);
        }, "api/ad/list");
        route(false, r -> obj("commonValue"), "shop/mobile/commonValue");
        route(false, r -> null, "user/login", "action/launch");
        route(false, r -> m("ip", r.ip), "client/ip");
        route(false, r -> m("items", Collections.singletonList(obj("investors"))), "api/investors/list");
        route(false, r -> m("nowTime", System.currentTimeMillis()), "api/goods/nowTime");
        route(false, r -> {
            List<Object> out = new ArrayList<>();
            boolean brief = !r.s("brandId").isEmpty() || r.i("goodsType", 0) == 1 && r.i("isCloud", 0) != 1;
            for (Map<String, Object> g : goodsList(r)) out.add(brief ? brief(g) : g);
            return page(out, r);
        }, "api/goods/list");
        route(false, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : goodsList(r)) out.add(brief(g));
            return page(out, r);
        }, "api/showCategory/priorGoods", "api/Search/start");
        route(false, r -> {
            Map<String, Object> g = goodsOf(r.s("id", "goodsId"));
            for (Object sku : (List<Object>) g.get("skus")) ((Map<String, Object>) sku).put("qty", g.get("qty"));
            return g;
        }, "api/goods/detail");
        route(false, r -> {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> p : promoList()) {
                Map<String, Object> gs = (Map<String, Object>) p.get("goods");
                if (!gs.containsKey(r.s("goodsId")) || (!r.s("promoId").isEmpty() && !r.s("promoId").equals(p.get("promoId")))
                        || (Long) p.get("endTimeUnix") < (Long) p.get("nowTimeUnix")) continue;
                Map<String, Object> g = new LinkedHashMap<>(goodsOf(r.s("goodsId")));
                g.put("sale", gs.get(r.s("goodsId")));
                items.add(m("config", m("promoId", p.get("promoId"), "type", p.get("type"), "status", "1", "flashTimeUnix", p.get("flashTimeUnix"),
                        "endTimeUnix", p.get("endTimeUnix"), "nowTimeUnix", p.get("nowTimeUnix"), "promoName", p.get("promoName"), "promoNum", n(p, "promoNum"),
                        "promoPrice", gs.get(r.s("goodsId"))), "goodsList", Collections.singletonList(g), "selectNum", 1));
            }
            return m("items", items.isEmpty() ? null : items);
        }, "api/goods/getPromoGoods");
        route(false, r -> page(children(r.i("pid", 0)), r), "api/showCategory/index", "shop/mobile/show/category/index", "shop/mobile/category/list");
        route(false, r -> {
            int id = r.i("showId", r.i("id", 0));
            Map<String, Object> cat = null;
            for (Map<String, Object> c : categories) if (n(c, "id") == id) cat = c;
            if (cat == null) throw err(10021, "分类不存在");
            List<Map<String, Object>> kids = children(id);
            if (kids.isEmpty()) {
                kids = children(n(cat, "pid"));
                for (Map<String, Object> c : categories) if (n(c, "id") == n(kids.get(0), "pid")) cat = c;
            }
            return m("items", kids, "oneCategory", cat);
        }, "api/showCategory/prior", "shop/mobile/show/category/list", "shop/mobile/category/detail");
        route(false, r -> m("items", children(0)), "shop/mobile/quick/list", "api/home/index");
        route(false, r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : list("brands")) out.add(brand((Map<String, Object>) o));
            return page(out, r);
        }, "api/brand/list", "shop/mobile/brand/list");
        route(false, r -> {
            for (Object o : list("brands")) if (n((Map<String, Object>) o, "id") == r.i("id", 0)) return brand((Map<String, Object>) o);
            throw err(10021, "品牌不存在");
        }, "api/brand/detail");
        route(false, r -> {
            List<Object> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Object o : list("yearsale")) {
                Map<String, Object> y = (Map<String, Object>) o;
                if (!r.s("status").isEmpty() && n(y, "status") != r.i("status", 0) && !(r.i("status", 0) == 4 && n(y, "status") == 1)) continue;
                Map<String, Object> g = new LinkedHashMap<>(goodsOf((String) y.get("goodsId")));
                g.putAll(m("price", y.get("price"), "sale", g.get("price")));
                Map<String, Object> x = new LinkedHashMap<>(g);
                long start = now / 3600_000 * 3600_000 + (long) (num(y, "startHours") * 3600_000);
                x.putAll(m("goods", g, "sale", y.get("price"), "promoId", y.get("promoId"), "limitnum", n(y, "limitnum"), "status", n(y, "status"),
                        "startTimeUnix", start, "endTimeUnix", start + (long) (num(y, "hours") * 3600_000), "nowTime", now, "buyNum", 1, "isSelected", false));
                out.add(x);
            }
            return page(out, r.i("page", 0) + 1, r.i("row", 10));
        }, "api/Yearsale/quertList");
        route(false, r -> {
            Map<String, Object> m2 = new HashMap<>();
            m2.put("items", list("regions"));
            return m2;
        }, "shop/mobile/region/list");
        route(false, r -> {
            for (Object p : list("regions")) {
                Map<String, Object> x = region((Map<String, Object>) p, r.i("id", 0), 0);
                if (x != null) return x;
            }
            throw err(10042, "地区不存在");
        }, "shop/mobile/region/detail");

        // dynamics
        route(false, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : dynamics) out.add(dynamic(d, r.user));
            return page(out, r);
        }, "shop/mobile/dynamic/list");
        route(false, r -> dynamic(dynamicOf(r.i("id", 0)), r.user), "shop/mobile/dynamic/detail");
        route(false, r -> {
            List<Object> out = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                Map<String, Object> c = comments.get(i);
                if (n(c, "dynamicId") != r.i("dynamicId", 0)) continue;
                Map<String, Object> x = new LinkedHashMap<>(c);
                x.put("isOwn", r.user != null && r.user.get("id").equals(c.get("userId")));
                out.add(x);
            }
            return page(out, r);
        }, "shop/mobile/dynamic/comment/list");
        route(true, r -> {
            dynamicOf(r.i("dynamicId", 0));
            if (r.s("content").isEmpty()) throw err(10019, "评论内容不能为空");
            String to = "";
            for (Map<String, Object> c : comments) if (n(c, "id") == r.i("commentId", 0)) to = str(c, "fromUserName");
            Map<String, Object> c = m("id", (int) ++seq, "dynamicId", r.i("dynamicId", 0), "userId", r.user.get("id"), "headImgUrl", r.user.get("headImgUrl"),
                    "fromUserName", r.user.get("nickname"), "toUserName", to, "content", r.s("content"), "dynamicTime", ts(System.currentTimeMillis()), "isOwn", true);
            comments.add(c);
            return m("comment", c);
        }, "shop/mobile/dynamic/comment/create");
        route(true, r -> {
            for (Iterator<Map<String, Object>> it = comments.iterator(); it.hasNext(); ) {
                Map<String, Object> c = it.next();
                if (n(c, "id") != r.i("id", 0)) continue;
                if (!r.user.get("id").equals(c.get("userId"))) throw err(10035, "只能删除自己的评论");
                it.remove();
                return null;
            }
            throw err(10034, "评论不存在");
        }, "shop/mobile/dynamic/comment/delete");
        route(true, r -> {
            Map<String, Object> d = dynamicOf(r.i("id", 0));
            String key = r.user.get("id") + "#" + d.get("id");
            boolean like = r.i("like", 1) == 1;
            if (like && likes.add(key)) add(d, "likeNumber", 1);
            if (!like && likes.remove(key)) add(d, "likeNumber", -1);
            return m("liked", like ? 1 : 0, "likeNumber", str(d, "likeNumber"));
        }, "shop/mobile/dynamic/like");

        // cart, addresses, orders
        route(true, r -> m("cartList", visibleCart(r.user)), "shop/mobile/cart/index");
        route(true, r -> {
            String pid = r.s("productId");
            int delta = r.i("number", 1);
            for (Object o : visibleCart(r.user)) {
                Map<String, Object> c = (Map<String, Object>) o;
                if (!pid.equals(c.get("productId")) || n(c, "saleType") != 0) continue;
                int total = n(c, "number") + delta;
                if (total <= 0) {
                    L(r.user, "cart").remove(c);
                    return null;
                }
                c.put("number", cartItem(r.user, pid, total, 0, "").get("number"));
                return null;
            }
            L(r.user, "cart").add(cartItem(r.user, pid, delta, 0, ""));
            return null;
        }, "shop/mobile/cart/add");
        route(true, r -> {
            List<Object> ids = new ArrayList<>();
            for (JsonElement e : r.arr("products")) {
                JsonObject p = e.getAsJsonObject();
                Map<String, Object> c = cartItem(r.user, p.get("productId").getAsString(), p.has("number") ? p.get("number").getAsInt() : 1, r.i("saleType", 0),
                        p.has("saleId") && !p.get("saleId").isJsonNull() ? p.get("saleId").getAsString() : "");
                c.put("once", true);
                L(r.user, "cart").add(c);
                ids.add(c.get("id"));
            }
            if (ids.isEmpty()) throw err(10027, "请选择商品");
            return m("cartIds", ids);
        }, "shop/mobile/cart/once/add");
        route(true, r -> {
            L(r.user, "cart").removeAll(cartByIds(r.user, r.list("cartIds")));
            return m("cartList", visibleCart(r.user));
        }, "shop/mobile/cart/delete");
        route(true, r -> checkout(r.user, r), "shop/mobile/checkout/index");
        route(true, r -> m("orderShipPrice", shipPrice(cartByIds(r.user, r.list("cartIds")), r.i("shipType", 1))), "shop/mobile/checkout/calcShipPrice");
        route(true, r -> page(L(r.user, "addresses"), r), "shop/mobile/address/list");
        route(true, r -> {
            Map<String, Object> a = address(r.user, r.i("id", -1));
            if (a == null) throw err(10043, "地址不存在");
            return a;
        }, "shop/mobile/address/detail");
        route(true, r -> {
            if (r.s("name").isEmpty()) throw err(10044, "请输入收货人");
            if (!r.s("mobile").matches("1\\d{10}")) throw err(10030, "手机号格式不正确");
            if (r.s("address").isEmpty()) throw err(10045, "请输入详细地址");
            Map<String, Object> pr = null, ci = null, ar = null;
            for (Object p : list("regions")) if (n((Map<String, Object>) p, "id") == r.i("provinceId", 0)) pr = (Map<String, Object>) p;
            if (pr != null) for (Object c : (List<Object>) pr.get("children")) if (n((Map<String, Object>) c, "id") == r.i("cityId", 0)) ci = (Map<String, Object>) c;
            if (ci != null) for (Object x : (List<Object>) ci.get("children")) if (n((Map<String, Object>) x, "id") == r.i("areaId", 0)) ar = (Map<String, Object>) x;
            if (ar == null) throw err(10042, "请选择正确的省市区");
            Map<String, Object> a = r.i("id", -1) < 0 ? null : address(r.user, r.i("id", -1));
            if (r.i("id", -1) >= 0 && a == null) throw err(10043, "地址不存在");
            if (a == null) {
                a = m("id", (int) ++seq);
                L(r.user, "addresses").add(a);
            }
            boolean def = r.i("isDefault", 0) == 1 || L(r.user, "addresses").size() == 1;
            if (def) for (Object o : L(r.user, "addresses")) ((Map<String, Object>) o).put("isDefault", 0);
            a.putAll(m("name", r.s("name"), "mobile", r.s("mobile"), "address", r.s("address"), "provinceId", n(pr, "id"), "cityId", n(ci, "id"), "areaId", n(ar, "id"),
                    "provinceName", pr.get("name"), "cityName", ci.get("name"), "areaName", ar.get("name"), "isDefault", def ? 1 : n(a, "isDefault")));
            return a;
        }, "shop/mobile/address/operate");
        route(true, r -> {
            Map<String, Object> a = address(r.user, r.i("id", -1));
            if (a == null) throw err(10043, "地址不存在");
            for (Object o : L(r.user, "addresses")) ((Map<String, Object>) o).put("isDefault", 0);
            a.put("isDefault", r.i("isDefault", 1));
            return null;
        }, "shop/mobile/address/operate/default");
        route(true, r -> {
            Map<String, Object> a = address(r.user, r.i("id", -1));
            if (a == null) throw err(10043, "地址不存在");
            L(r.user, "addresses").remove(a);
            if (n(a, "isDefault") == 1 && !L(r.user, "addresses").isEmpty()) ((Map<String, Object>) L(r.user, "addresses").get(0)).put("isDefault", 1);
            return null;
        }, "shop/mobile/address/delete");
        route(true, this::submit, "shop/mobile/order/submit");
        route(true, r -> {
            Map<String, Object> o = order(r);
            if (!"W".equals(o.get("status"))) throw err(10051, "订单已支付或已关闭");
            return m("orderNo", o.get("orderNo"), "prePayNo", o.get("prePayNo"), "mercId", MERC, "orderStatus", "W", "totalPrice", o.get("totalPrice"));
        }, "shop/mobile/order/repay");
        route(true, r -> {
            List<String> types = r.list("orderTypes");
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(orders.values());
            Collections.reverse(all);
            for (Map<String, Object> o : all) {
                if (!"goods".equals(o.get("kind")) || !o.get("userId").equals(r.user.get("id")) || Boolean.TRUE.equals(o.get("deleted"))) continue;
                if (!r.s("status").isEmpty() && !r.s("status").equals(o.get("status"))) continue;
                if (!types.isEmpty() && !types.contains(str(o, "orderType"))) continue;
                Map<String, Object> x = orderInfo(o);
                x.put("goodsList", orderGoods(o));
                out.add(x);
            }
            return page(out, r);
        }, "shop/mobile/order/list");
        route(true, r -> {
            Map<String, Object> o = order(r);
            return m("orderInfo", orderInfo(o), "orderGoods", orderGoods(o));
        }, "shop/mobile/order/detail");
        route(true, r -> {
            cancel(order(r));
            return null;
        }, "shop/mobile/order/cancel");
        route(true, r -> {
            Map<String, Object> o = order(r);
            if (!"WD".equals(o.get("status"))) throw err(10053, "当前订单状态不可确认收货");
            o.put("status", "S");
            settle(o);
            return null;
        }, "shop/mobile/order/finish");
        route(true, r -> {
            for (Map<String, Object> o : orders.values())
                if (o.get("userId").equals(r.user.get("id")) && Math.abs(o.get("orderNo").hashCode() % 1_000_000) == r.i("orderId", -1)) {
                    if (!"C".equals(o.get("status")) && !"S".equals(o.get("status"))) throw err(10054, "当前订单状态不可删除");
                    o.put("deleted", true);
                    return null;
                }
            throw err(10050, "订单不存在");
        }, "shop/mobile/order/delete");
        route(true, r -> {
            Map<String, Object> o = order(r);
            if (o.get("shipSn") == null) return new ArrayList<>();
            Map<String, Object> s = good((Map<String, Object>) ((List<Object>) o.get("items")).get(0), o);
            s.put("goodsList", orderGoods(o));
            return Collections.singletonList(s);
        }, "shop/mobile/order/ship/list");
        route(true, r -> {
            Map<String, Object> o = orders.get(r.s("orderNo", "id"));
            if (o == null || !o.get("userId").equals(r.user.get("id"))) throw err(10050, "订单不存在");
            if (!r.p.has("id")) return trace(o);
            return m("id", 1, "orderGoodsId", 1, "deleted", 0, "orderNo", o.get("orderNo"), "orderDate", ts((Long) o.get("addTime")).substring(0, 10),
                    "orderTime", ts((Long) o.get("addTime")), "orderStatus", o.get("status"), "shipChannel", "SF", "shipName", "顺丰速运", "shipSn", str(o, "shipSn"),
                    "routeInfo", BackendServer.GSON.toJson(trace(o)), "addTime", ts((Long) o.get("addTime")), "updateTime", ts(System.currentTimeMillis()),
                    "orderGoods", orderGoods(o).get(0));
        }, "shop/mobile/order/ship/detail");

        // cloud stock, offline delivery, anti-fake
        route(true, r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) r.user.get("cloud")).entrySet()) {
                if (((Number) e.getValue()).intValue() <= 0) continue;
                Map<String, Object> g = new LinkedHashMap<>(goods.get(skus.get(e.getKey()).get("goodsId")));
                g.put("cloudNumber", ((Number) e.getValue()).intValue());
                g.put("productInfo", m("id", e.getKey(), "specification", skus.get(e.getKey()).get("specifications")));
                out.add(g);
            }
            return page(out, r);
        }, "api/cloud/list");
        route(true, r -> {
            String from = r.s("startTime"), to = r.s("endTime"), who = r.s("userQuery");
            return page(filter(L(r.user, "cloudTrades"), t -> (from.isEmpty() || str(t, "cTime").compareTo(from) >= 0)
                    && (to.isEmpty() || str(t, "cTime").substring(0, 10).compareTo(to) <= 0)
                    && (r.s("level").isEmpty() || n(t, "level") == r.i("level", 0)) && (who.isEmpty() || str(t, "nickname").contains(who))), r);
        }, "api/cloud/details");
        route(true, r -> {
            String q = r.s("query");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : users)
                if (!q.isEmpty() && (str(x, "mobile").contains(q) || str(x, "inviteCode").equalsIgnoreCase(q) || str(x, "nickname").contains(q)))
                    out.add(m("nickname", x.get("nickname"), "mobile", x.get("mobile"), "inviteCode", x.get("inviteCode"), "userId", x.get("id")));
            return page(out, r);
        }, "api/user/off/line/query");
        route(true, r -> {
            Map<String, Object> s = sns.get(r.s("sn"));
            if (s == null) throw err(10060 + 5, "机器码不存在");
            if (s.get("deliveredTo") != null) throw err(10066, "该机器已出货");
            Map<String, Object> g = goodsOf((String) s.get("goodsId"));
            return m("num", str(s, "num"), "goods", m("name", g.get("name"), "productId", g.get("productId"), "id", g.get("id")));
        }, "api/UnOrder/query");
        route(true, r -> {
            Map<String, Object> to = userById(r.s("orderUserId"));
            if (to == null) throw err(81001, "用户不存在");
            List<Object> lines = new ArrayList<>();
            JsonArray list = r.arr("goodsList");
            if (list.size() == 0) throw err(10027, "请扫描出货机器");
            for (JsonElement e : list) {
                Map<String, Object> s = sns.get(e.getAsJsonObject().get("sn").getAsString());
                if (s == null) throw err(10065, "机器码不存在");
                if (s.get("deliveredTo") != null) throw err(10066, "该机器已出货");
            }
            for (JsonElement e : list) {
                Map<String, Object> s = sns.get(e.getAsJsonObject().get("sn").getAsString());
                s.put("deliveredTo", to.get("id"));
                lines.add(m("name", goodsOf((String) s.get("goodsId")).get("name"), "num", n(s, "num")));
            }
            L(r.user, "deliveries").add(0, m("orderUserName", to.get("nickname"), "inviteCode", to.get("inviteCode"), "create_time", ts(System.currentTimeMillis()), "goodsList", lines));
            return null;
        }, "api/UnOrder/confirm");
        route(true, r -> page(L(r.user, "deliveries"), r), "api/UnOrder/orderList");
        route(false, r -> {
            Map<String, Object> s = sns.get(r.s("sn"));
            if (s == null) throw err(10065, "防伪码不存在，谨防假冒");
            s.putIfAbsent("firstSweepTime", ts(System.currentTimeMillis()));
            add(s, "times", 1);
            return m("sn", m("times", str(s, "times"), "firstSweepTime", s.get("firstSweepTime")));
        }, "api/sn/query");
    }

    private Map<String, Object> brand(Map<String, Object> b) {
        List<Object> spu = new ArrayList<>();
        for (Map<String, Object> g : goods.values()) if (n(g, "brandId") == n(b, "id")) spu.add(brief(g));
        int id = n(b, "id");
        return m("id", id, "indexs", id, "name", b.get("name"), "content", b.get("content"), "starCover", "/img/brand_star_" + id + ".png",
                "detailCover", "/img/brand_cover_" + id + ".png", "logo", "/img/brand_logo_" + id + ".png", "spuItems", spu);
    }

    private Map<String, Object> region(Map<String, Object> r, int id, int pid) {
        if (n(r, "id") == id) return m("id", id, "pid", pid, "name", r.get("name"));
        for (Object c : (List<Object>) r.getOrDefault("children", new ArrayList<>())) {
            Map<String, Object> x = region((Map<String, Object>) c, id, n(r, "id"));
            if (x != null) return x;
        }
        return null;
    }
}
