// Stand-in of the shop's server (test class path): every endpoint the app calls, on 127.0.0.1, with real state seeded from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer implements Users {
    /** The app's signing salt (CommonUtil.kt). */
    public static final String SALT = "YOUR_SIGN_SALT";
    public static final int OK = 200, ERROR = 400, BAD_SIGN = 403;
    /** Answer to a missing, unknown or expired token: the code on which core posts "logout". */
    public static final int LOGOUT = 401;
    public static final int DEFAULT_PORT = 8765;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();
    private final long started = System.currentTimeMillis();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private int nextId = 1;
    /** Told of each SMS code sent: (mobile|codetype, code). main() prints them. */
    public volatile BiConsumer<String, String> onCode;

    // ---------------------------------------------------------------- state

    static final class User {
        int id, parent, huoyue, auth, doX, isCheck;
        String mobile, password, nickname, avatar, regTime, authName = "", authCard = "", authMsg = "";
        String pendingName, pendingCard, certifyId;
        double fruit, seed;
        boolean authPaid, claimed;
        LocalDate vipEnd, taskDay;
        final List<Address> addresses = new ArrayList<>();
        final List<CartLine> cart = new ArrayList<>();
        final Set<Integer> follows = new LinkedHashSet<>(), readNotices = new LinkedHashSet<>();
        final List<Log> fruitLogs = new ArrayList<>(), seedLogs = new ArrayList<>(), hydLogs = new ArrayList<>(), transfers = new ArrayList<>();
        final List<Pack> packs = new ArrayList<>();
    }

    static final class Address { int id, moren; String name, mobile, cont, pName, cName, aName; long pc, cc, ac; }

    static final class CartLine { int id, goodsId, skuId, num; }

    static final class Pack { int id, packId, daysDone; double produced; }

    static final class Log {
        final String name, time; final boolean in; final double num;
        Log(String name, boolean in, double num) { this.name = name; this.in = in; this.num = num; this.time = LocalDateTime.now().format(TIME); }
    }

    static final class Order {
        int id, userId, goodsId, skuId, num, status, payType;
        double total, jifen;
        String addrName, addrMobile, addrInfo, time, paytime = "", wuliuName = "", wuliuNum = "";
    }

    static final class Payment { String tradeNo, kind, amount; int userId; List<Integer> orderIds = new ArrayList<>(); boolean paid; }

    /** A business answer: code, message, data. */
    static final class Reply {
        final int code; final String msg; final Object data;
        Reply(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: its signed parameters, uploaded files and (for token routes) its user. */
    static final class Req {
        final Map<String, String> p = new TreeMap<>();
        final List<byte[]> files = new ArrayList<>();
        User u;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int def) { String v = s(k); if (v.isEmpty()) return def; try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw fail("参数错误: " + k); } }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { throw fail("请输入正确的数量"); } }
    }

    interface Handler { Object handle(Req r); }

    static final class Route { final boolean token; final Handler h; Route(boolean token, Handler h) { this.token = token; this.h = h; } }

    // ---------------------------------------------------------------- life cycle

    private StubServer(int port) throws IOException {
        seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("mobile").getAsString(), o.get("password").getAsString(), o.get("parent").getAsInt());
            users.remove(u.id);
            u.id = o.get("id").getAsInt();
            users.put(u.id, u);
            u.nickname = o.get("nickname").getAsString();
            u.fruit = o.get("fruit").getAsDouble();
            u.seed = o.get("seed").getAsDouble();
            u.huoyue = o.get("huoyue").getAsInt();
            u.authName = o.get("auth_name").getAsString();
            u.authCard = o.get("auth_card").getAsString();
            u.auth = u.authName.isEmpty() ? 0 : 1;
        }
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        s.onCode = (key, code) -> System.out.println("SMS " + key + " -> " + code);
        System.out.println("shop stand-in server at " + s.baseUrl() + " (Alipay paid: GET _stub/paid?out_trade_no=..., ship: GET _stub/ship?order_id=...)");
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("stubserver.seed", "stubs/server/stubserver/seed.json")));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    // ---------------------------------------------------------------- what tests read and do

    /** The last SMS code sent to a mobile for a codetype (register, login, forget_password, fruit_to_mgt, ...), or null. */
    public synchronized String lastCode(String mobile, String codetype) { return codes.get(mobile + "|" + codetype); }

    /** The payment gateway's notice: marks the payment of an order string (or its out_trade_no) paid. False if unknown or already paid. */
    public synchronized boolean notifyPaid(String orderStringOrTradeNo) {
        String no = orderStringOrTradeNo;
        int at = no.indexOf("out_trade_no=");
        if (at >= 0) { no = no.substring(at + 13); int amp = no.indexOf('&'); if (amp >= 0) no = no.substring(0, amp); }
        Payment pay = payments.get(no);
        if (pay == null || pay.paid) return false;
        pay.paid = true;
        User u = users.get(pay.userId);
        switch (pay.kind) {
            case "auth": u.authPaid = true; break;
            case "vip":
                LocalDate base = vipActive(u) ? u.vipEnd : LocalDate.now();
                u.vipEnd = base.plusDays(seed.getAsJsonObject("vip").get("days").getAsInt());
                break;
            default:
                for (Order o : orders) if (pay.orderIds.contains(o.id) && o.status == 1) { o.status = 2; o.payType = 1; o.paytime = now(); }
        }
        return true;
    }

    /** The merchant ships a paid order (status 2 to 3, with a courier and tracking number). */
    public synchronized boolean shipOrder(int orderId) {
        for (Order o : orders) if (o.id == orderId && o.status == 2) {
            o.status = 3; o.wuliuName = "顺丰速运"; o.wuliuNum = "SF" + (1000000000L + o.id); return true;
        }
        return false;
    }

    @Override public synchronized Integer userIdForToken(String token) { return token == null ? null : tokens.get(token); }

    @Override public synchronized Map<String, Object> profile(int userId) {
        User u = users.get(userId);
        return u == null ? null : m("id", u.id, "userId", u.id, "nickname", u.nickname, "avatar", url(u.avatar), "mobile", u.mobile);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) { send(ex, 200, "image/png", png(path)); return; }
            if (path.startsWith("/upload/")) {
                byte[] b = null;
                synchronized (this) { int n = num(path.substring(8).replaceAll("\\..*", "")); if (n >= 0 && n < uploads.size()) b = uploads.get(n); }
                if (b == null) send(ex, 404, "text/plain", new byte[0]); else send(ex, 200, "image/png", b);
                return;
            }
            if (path.equals("/kefu") || path.equals("/invite")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + (path.equals("/kefu") ? "在线客服" : "邀请注册")
                        + "</h3><p>" + ex.getRequestURI().getQuery() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/_stub/")) { // loopback admin: what the payment gateway and the merchant do
                Map<String, String> q = form(ex.getRequestURI().getRawQuery());
                boolean done = path.endsWith("/paid") ? notifyPaid(q.getOrDefault("out_trade_no", "")) : shipOrder(num(q.getOrDefault("order_id", "")));
                send(ex, 200, "text/plain", String.valueOf(done).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            Req r = new Req();
            parseBody(ex, r);
            Reply reply;
            synchronized (this) { reply = dispatch(name, r); }
            Map<String, Object> env = m("code", reply.code, "msg", reply.msg, "data", reply.data);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Reply dispatch(String name, Req r) {
        Route route = routes.get(name);
        if (route == null) return new Reply(404, "接口不存在: " + name, null);
        String sig = r.p.remove("signature"), token = r.p.get("token");
        if (sig == null || !sig.equalsIgnoreCase(sign(r.p))) return new Reply(BAD_SIGN, "签名错误", null);
        Integer uid = token == null ? null : tokens.get(token);
        if (route.token && uid == null) return new Reply(LOGOUT, "登录已失效，请重新登录", null);
        r.u = uid == null ? null : users.get(uid);
        try {
            Object out = route.h.handle(r);
            return out instanceof Reply ? (Reply) out : new Reply(OK, "success", out);
        } catch (Fail f) {
            return new Reply(f.code, f.getMessage(), null);
        }
    }

    /** MD5 of the keys in order, each followed by its value, then the salt (CommonUtil.toSignString). */
    static String sign(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) sb.append(e.getKey()).append(e.getValue());
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((sb + SALT).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ex.getRequestURI().getRawQuery() != null) r.p.putAll(form(ex.getRequestURI().getRawQuery()));
        if (type.startsWith("multipart/")) { multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r); return; }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                r.p.put(e.getKey(), v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!text.isEmpty()) r.p.putAll(form(text));
    }

    private static Map<String, String> form(String s) {
        Map<String, String> out = new TreeMap<>();
        if (s == null) return out;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Text parts become parameters; a part with a file name or a non-text content type is a file. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String lower = head.toLowerCase(Locale.ROOT);
            String name = head.replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
            int ct = lower.indexOf("content-type:");
            boolean text = ct < 0 || lower.substring(ct + 13).trim().startsWith("text/plain");
            if (lower.contains("filename=") || !text) r.files.add(value);
            else r.p.put(name, new String(value, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A 16x16 solid-colour PNG, its colour taken from the path, so each picture is told apart. */
    private static byte[] png(String path) {
        int rgb = path.hashCode() & 0xFFFFFF | 0x404040;
        byte[] raw = new byte[16 * (1 + 16 * 3)];
        for (int y = 0, i = 0; y < 16; y++) {
            raw[i++] = 0;
            for (int x = 0; x < 16; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        byte[] buf = new byte[2048];
        int n = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        int len = data.length; long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len});
        out.writeBytes(t); out.writeBytes(data);
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Fail fail(String msg) { return new Fail(ERROR, msg); }

    static void require(boolean ok, String msg) { if (!ok) throw fail(msg); }

    static Reply ok(String msg, Object data) { return new Reply(OK, msg, data); }

    static String fmt(double v) { return String.format(Locale.US, "%.2f", v); }

    static String now() { return LocalDateTime.now().format(TIME); }

    static int num(String s) { try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return -1; } }

    private String url(String rel) { return rel.isEmpty() || rel.startsWith("http") ? rel : baseUrl() + rel; }

    private void on(String name, Handler h) { routes.put(name, new Route(true, h)); }

    private void open(String name, Handler h) { routes.put(name, new Route(false, h)); }

    private int id() { return nextId++; }

    /** A page of a list, under key, with both forms of the "more" flag the callers read. */
    private static Map<String, Object> page(Req r, List<?> all, String key) {
        int page = Math.max(1, r.i("page", 1));
        int size = 10;
        for (String k : new String[]{"limit", "size", "page_size", "pageSize", "rows"}) if (!r.s(k).isEmpty()) size = Math.max(1, r.i(k, 10));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        boolean more = to < all.size();
        return m(key, new ArrayList<>(all.subList(from, to)), "more", more ? "1" : "0", "isMore", more);
    }

    private static <T> List<T> newestFirst(List<T> l) { List<T> c = new ArrayList<>(l); Collections.reverse(c); return c; }

    private User newUser(String mobile, String password, int parent) {
        User u = new User();
        u.id = 10000 + users.size() + 1;
        while (users.containsKey(u.id)) u.id++;
        u.mobile = mobile; u.password = password; u.parent = parent;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.avatar = "img/avatar" + u.id + ".png";
        u.regTime = now();
        users.put(u.id, u);
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private String login(User u) {
        String t = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
        tokens.put(t, u.id);
        return t;
    }

    private void checkCode(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        require(!code.isEmpty() && code.equals(codes.get(key)), "验证码错误");
        codes.remove(key);
    }

    /** The captcha stand-in's tokens: non-empty, starting with "captcha-". */
    static boolean captchaOk(String dxToken) { return dxToken.startsWith("captcha-") && dxToken.length() > 8; }

    private static boolean vipActive(User u) { return u.vipEnd != null && !u.vipEnd.isBefore(LocalDate.now()); }

    private void fruit(User u, boolean in, double n, String why) { u.fruit += in ? n : -n; u.fruitLogs.add(new Log(why, in, n)); }

    private void seedLog(User u, boolean in, double n, String why) { u.seed += in ? n : -n; u.seedLogs.add(new Log(why, in, n)); }

    private void huoyue(User u, int n, String why) { u.huoyue += n; u.hydLogs.add(new Log(why, true, n)); }

    private static Map<String, Object> log(Log l) { return m("name", l.name, "time", l.time, "type", l.in ? "1" : "2", "num", fmt(l.num)); }

    private Payment payment(User u, String kind, double amount) {
        Payment p = new Payment();
        p.tradeNo = "T" + System.currentTimeMillis() + id();
        p.kind = kind; p.userId = u.id; p.amount = fmt(amount);
        payments.put(p.tradeNo, p);
        return p;
    }

    /** The Alipay order string the app hands to its Alipay stand-in. */
    private static String orderString(Payment p) {
        return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + p.tradeNo + "&total_amount=" + p.amount + "&subject=" + p.kind;
    }

    // ---- goods

    private JsonObject goods(int id) {
        for (JsonElement e : seed.getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> allGoods() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("goods")) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject sku(JsonObject g, int skuId) {
        for (JsonElement e : g.getAsJsonArray("sku")) if (e.getAsJsonObject().get("id").getAsInt() == skuId) return e.getAsJsonObject();
        return null;
    }

    private long limitedSecondsLeft(JsonObject g) {
        if (g.get("huodong").getAsInt() != 1) return 0;
        long end = started + seed.get("limited_sale_hours").getAsLong() * 3600_000L;
        return Math.max(0, (end - System.currentTimeMillis()) / 1000);
    }

    private int followers(int goodsId) {
        int n = 0;
        for (User u : users.values()) if (u.follows.contains(goodsId)) n++;
        return n;
    }

    private Map<String, Object> goodJson(JsonObject g, User u, boolean full) {
        int id = g.get("id").getAsInt();
        List<Object> skus = new ArrayList<>(), kv = new ArrayList<>(), thumbs = new ArrayList<>(), detail = new ArrayList<>(), rec = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("sku")) {
            JsonObject s = e.getAsJsonObject();
            skus.add(m("skuId", s.get("id").getAsInt(), "skuName", s.get("name").getAsString(), "thumb", url("img/sku" + s.get("id").getAsInt() + ".png"),
                    "price", s.get("price").getAsString(), "levelnum", s.get("stock").getAsInt()));
        }
        for (JsonElement e : g.getAsJsonArray("kv")) kv.add(GSON.fromJson(e, Map.class));
        for (int k = 1; k <= 3; k++) thumbs.add(url("img/goods" + id + "_" + k + ".png"));
        for (int k = 1; k <= 2; k++) detail.add(url("img/goods" + id + "_d" + k + ".png"));
        if (full) for (JsonElement e : g.getAsJsonArray("recommend")) { JsonObject r = goods(e.getAsInt()); if (r != null) rec.add(goodJson(r, u, false)); }
        return m("goodsId", id, "name", g.get("name").getAsString(), "namemin", g.get("namemin").getAsString(),
                "price", g.get("price").getAsString(), "priceOriginal", g.get("price_original").getAsString(), "jifen", g.get("jifen").getAsString(),
                "thumb", url("img/goods" + id + ".png"), "thumbs", thumbs, "detail", detail,
                "follow", followers(id), "maichuNum", g.get("sold").getAsInt(), "is_follow", u.follows.contains(id) ? 1 : 0,
                "is_huodong", g.get("huodong").getAsInt(), "time", limitedSecondsLeft(g), "is_duihuan", g.get("duihuan").getAsInt(),
                "shop_category_id", g.get("category").getAsInt(), "levelnum", g.get("stock").getAsInt(),
                "sku", skus, "kv", kv, "recommend", rec);
    }

    // ---- settlement lines

    static final class Line { JsonObject g, sku; int num, carId; double unit, jifen; }

    private static int firstInt(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return (int) o.get(k).getAsDouble();
        return 0;
    }

    private List<Line> lines(Req r) {
        JsonArray arr;
        try { arr = JsonParser.parseString(r.s("goods")).getAsJsonArray(); } catch (RuntimeException e) { throw fail("商品参数错误"); }
        require(arr.size() > 0, "请选择商品");
        List<Line> out = new ArrayList<>();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.g = goods(firstInt(o, "goodsId", "goodId", "goods_id"));
            require(l.g != null, "商品不存在");
            int skuId = firstInt(o, "skuId", "sku_id");
            l.num = firstInt(o, "num");
            l.carId = firstInt(o, "carId", "cartId", "goodsCarId", "goods_car_id", "car_id");
            require(l.num >= 1, "请添加数量");
            if (l.g.getAsJsonArray("sku").size() > 0) { l.sku = sku(l.g, skuId); require(l.sku != null, "请选择规格"); }
            require(l.num <= (l.sku != null ? l.sku : l.g).get("stock").getAsInt(), "库存不足");
            l.unit = Double.parseDouble((l.sku != null ? l.sku : l.g).get("price").getAsString());
            l.jifen = Double.parseDouble(l.g.get("jifen").getAsString());
            out.add(l);
        }
        return out;
    }

    private static String lineName(Line l) { return l.g.get("name").getAsString() + (l.sku != null ? " " + l.sku.get("name").getAsString() : ""); }

    private static boolean fruitPayable(List<Line> ls) {
        for (Line l : ls) if (l.g.get("duihuan").getAsInt() != 1 || l.jifen <= 0) return false;
        return true;
    }

    private double fruitCost(List<Line> ls) { double j = 0; for (Line l : ls) j += l.jifen * l.num; return j; }

    private Address address(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        return null;
    }

    private static Map<String, Object> addressJson(Address a) {
        return m("addressId", a.id, "name", a.name, "mobile", a.mobile, "cont", a.cont, "isMoren", a.moren,
                "provinceCode", a.pc, "cityCode", a.cc, "areaCode", a.ac, "provinceName", a.pName, "cityName", a.cName, "areaName", a.aName);
    }

    private static final String[] STATUS = {"", "待付款", "待发货", "待收货", "已完成"};

    private Map<String, Object> orderJson(Order o, boolean detail) {
        JsonObject g = goods(o.goodsId), s = o.skuId > 0 ? sku(g, o.skuId) : null;
        Map<String, Object> j = m("orderId", o.id, "status", o.status, "statusText", STATUS[o.status],
                "thumb", url(s != null ? "img/sku" + o.skuId + ".png" : "img/goods" + o.goodsId + ".png"),
                "goodsName", g.get("name").getAsString(), "skuName", s != null ? s.get("name").getAsString() : "", "num", o.num,
                "realPrice", o.payType == 4 ? fmt(o.jifen) : fmt(o.total));
        if (detail) j.putAll(m("address_name", o.addrName, "address_mobile", o.addrMobile, "address_info", o.addrInfo,
                "orderSn", "SO" + o.time.substring(0, 10).replace("-", "") + String.format("%06d", o.id),
                "payText", o.status == 1 ? "待支付" : o.payType == 4 ? "果实支付" : "支付宝", "time", o.time, "paytime", o.paytime,
                "wuliu_name", o.wuliuName, "wuliu_num", o.wuliuNum));
        return j;
    }

    // ---- tasks

    private JsonObject task() { return seed.getAsJsonObject("task"); }

    private void rollDay(User u) {
        if (!LocalDate.now().equals(u.taskDay)) { u.taskDay = LocalDate.now(); u.doX = 0; u.isCheck = 0; u.claimed = false; }
    }

    private JsonObject packDef(int id) {
        for (JsonElement e : seed.getAsJsonArray("packs")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static boolean packActive(Pack p, JsonObject def) { return p.daysDone < def.get("day").getAsInt(); }

    private int activePacks(User u, int packId) {
        int n = 0;
        for (Pack p : u.packs) if (p.packId == packId && packActive(p, packDef(packId))) n++;
        return n;
    }

    private Map<String, Object> packJson(JsonObject def, User u, Pack own) {
        int id = def.get("id").getAsInt();
        return m("taskPackId", id, "name", def.get("name").getAsString(), "img", url(def.get("img").getAsString()),
                "need", def.get("need").getAsInt(), "get", def.get("get").getAsInt(), "day", def.get("day").getAsInt(),
                "huoyuezhi", def.get("huoyuezhi").getAsInt(), "myNum", activePacks(u, id), "num", def.get("num").getAsInt(),
                "all_get", own == null ? "0" : fmt(own.produced), "status", own == null ? 0 : packActive(own, def) ? 1 : 2);
    }

    private Reply reward(User u) {
        require(!u.claimed, "今日奖励已领取");
        u.claimed = true;
        double total = task().get("reward").getAsDouble();
        fruit(u, true, total, "每日任务奖励");
        for (Pack p : u.packs) {
            JsonObject def = packDef(p.packId);
            if (!packActive(p, def)) continue;
            double daily = def.get("get").getAsDouble() / def.get("day").getAsInt();
            p.produced += daily; p.daysDone++; total += daily;
            fruit(u, true, daily, def.get("name").getAsString() + "产出");
        }
        huoyue(u, task().get("huoyue").getAsInt(), "完成每日任务");
        return ok("获得" + fmt(total) + "个果实", null);
    }

    // ---- invite tree

    private List<User> children(User u) {
        List<User> l = new ArrayList<>();
        for (User c : users.values()) if (c.parent == u.id) l.add(c);
        return l;
    }

    private List<User> team(User u) {
        List<User> out = new ArrayList<>(children(u));
        for (int i = 0; i < out.size(); i++) out.addAll(children(out.get(i)));
        return out;
    }

    private int teamHuoyue(User u) { int s = 0; for (User t : team(u)) s += t.huoyue; return s; }

    /** {big-region activity, small-region activity}: the strongest direct branch, and all the others. */
    private int[] regions(User u) {
        int max = 0, sum = 0;
        for (User c : children(u)) { int b = c.huoyue + teamHuoyue(c); sum += b; max = Math.max(max, b); }
        return new int[]{max, sum - max};
    }

    private int realDirect(User u) { int n = 0; for (User c : children(u)) if (c.auth == 1) n++; return n; }

    private int validDirect(User u) { int n = 0; for (User c : children(u)) if (c.auth == 1 && !c.packs.isEmpty()) n++; return n; }

    private int realIn(List<User> l) { int n = 0; for (User c : l) if (c.auth == 1) n++; return n; }

    private JsonObject level(User u) {
        int[] r = regions(u);
        int zhi = realDirect(u);
        JsonObject best = null;
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            if (r[0] >= l.get("da").getAsInt() && r[1] >= l.get("xiao").getAsInt() && zhi >= l.get("zhi").getAsInt()) best = l;
        }
        return best;
    }

    private String levelName(User u) { JsonObject l = level(u); return l == null ? "普通会员" : l.get("name").getAsString(); }

    private static String mask(String mobile) { return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile; }

    private Map<String, Object> memberJson(User c) {
        int[] r = regions(c);
        int best = -1, dqReal = 0, allReal = 0;
        for (User k : children(c)) {
            List<User> branch = team(k); branch.add(k);
            int real = realIn(branch), b = k.huoyue + teamHuoyue(k);
            allReal += real;
            if (b > best) { best = b; dqReal = real; }
        }
        int xqReal = allReal - dqReal;
        boolean done = c.claimed && LocalDate.now().equals(c.taskDay);
        return m("userId", c.id, "nickname", c.nickname, "avatar", url(c.avatar), "mobile", mask(c.mobile), "mobile2", c.mobile,
                "huoyue", c.huoyue, "zhiYouxiao", validDirect(c), "zhiReal", realDirect(c), "team_real_dq", dqReal, "team_real_xq", xqReal,
                "dq_huoyue", r[0], "xq_huoyue", r[1], "regTime", c.regTime, "auth", c.auth == 1 ? 1 : 0,
                "renwuType", done ? 1 : 0, "renwuCont", done ? "今日任务已完成" : "今日任务未完成");
    }

    // ---------------------------------------------------------------- endpoints

    private void registerRoutes() {
        // -- account
        open("getCode", r -> {
            String type = r.s("codetype"), mobile = r.s("mobile");
            require(List.of("register", "login", "set_pay_info", "fruit_to_mgt", "forget_password", "edit_passwords", "chongzhi").contains(type), "验证码类型错误");
            require(captchaOk(r.s("dx_token")), "请完成滑动验证");
            Integer uid = tokens.get(r.s("token"));
            if (mobile.isEmpty() && uid != null) mobile = users.get(uid).mobile;
            require(mobile.matches("1\\d{10}"), "请输入正确的手机号");
            if (type.equals("register")) require(byMobile(mobile) == null, "该手机号已注册");
            else require(byMobile(mobile) != null, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile + "|" + type, code);
            BiConsumer<String, String> l = onCode;
            if (l != null) l.accept(mobile + "|" + type, code);
            return ok("发送成功", null);
        });
        open("register", r -> {
            String mobile = r.s("mobile");
            require(mobile.matches("1\\d{10}"), "请输入正确的手机号");
            require(byMobile(mobile) == null, "该手机号已注册");
            require(!r.s("password").isEmpty(), "请输入密码");
            User parent = users.get(num(r.s("parent")));
            require(parent != null, "邀请码不存在");
            checkCode(mobile, "register", r.s("code"));
            User u = newUser(mobile, r.s("password"), parent.id);
            seedLog(u, true, seed.get("register_seed").getAsDouble(), "注册奖励");
            return ok("注册成功", m("token", login(u), "userId", u.id));
        });
        open("login_password", r -> {
            User u = byMobile(r.s("mobile"));
            require(u != null && u.password.equals(r.s("password")), "手机号或密码错误");
            return ok("登录成功", m("token", login(u), "userId", u.id));
        });
        open("login_code", r -> {
            User u = byMobile(r.s("mobile"));
            require(u != null, "该手机号未注册");
            checkCode(u.mobile, "login", r.s("code"));
            return ok("登录成功", m("token", login(u), "userId", u.id));
        });
        open("forget_password", r -> {
            User u = byMobile(r.s("mobile"));
            require(u != null, "该手机号未注册");
            require(!r.s("password").isEmpty(), "请输入新密码");
            checkCode(u.mobile, "forget_password", r.s("code"));
            u.password = r.s("password");
            tokens.values().removeIf(v -> v == u.id);
            return ok("修改成功", null);
        });
        on("logout", r -> { tokens.remove(r.s("token")); return ok("退出成功", null); });
        on("edit_password", r -> {
            require(r.u.password.equals(r.s("old_password")), "原密码错误");
            require(!r.s("new_password").isEmpty(), "请输入新密码");
            require(r.s("new_password").equals(r.s("new_password2")), "两次输入的密码不一致");
            r.u.password = r.s("new_password");
            tokens.values().removeIf(v -> v == r.u.id);
            return ok("修改成功", null);
        });
        on("get_info", r -> {
            User u = r.u;
            return m("userId", u.id, "nickname", u.nickname, "avatar", url(u.avatar), "mobile", u.mobile, "vip", vipActive(u) ? "1" : "0",
                    "fruit", fmt(u.fruit), "seed", fmt(u.seed), "auth", u.auth, "authMsg", u.authMsg, "user_name", u.authName, "parent", u.parent);
        });
        on("set_info", r -> {
            String v = r.s("value");
            require(!v.isEmpty(), "请输入内容");
            if (r.s("type").equals("1")) r.u.avatar = v;
            else if (r.s("type").equals("2")) r.u.nickname = v;
            else throw fail("类型错误");
            return ok("修改成功", null);
        });
        on("uploadFile", r -> {
            require(!r.files.isEmpty(), "请选择文件");
            uploads.add(r.files.get(0));
            return ok("上传成功", m("url", url("upload/" + (uploads.size() - 1) + ".png")));
        });
        on("get_kefu_url", r -> m("kefu_url", url(seed.get("kefu_url").getAsString())));

        // -- addresses
        Handler saveAddress = r -> {
            boolean edit = r.p.containsKey("address_id");
            Address a = edit ? address(r.u, r.i("address_id", 0)) : new Address();
            require(a != null, "地址不存在");
            require(!r.s("name").isEmpty() && !r.s("mobile").isEmpty() && !r.s("cont").isEmpty(), "请填写完整的地址信息");
            require(r.i("provinceCode", 0) != 0, "请选择地址");
            a.name = r.s("name"); a.mobile = r.s("mobile"); a.cont = r.s("cont");
            a.pc = (long) r.d("provinceCode"); a.cc = r.s("cityCode").isEmpty() ? 0 : (long) r.d("cityCode"); a.ac = r.s("areaCode").isEmpty() ? 0 : (long) r.d("areaCode");
            a.pName = r.s("provinceName"); a.cName = r.s("cityName"); a.aName = r.s("areaName");
            if (!edit) { a.id = id(); r.u.addresses.add(a); }
            a.moren = r.i("is_moren", 0) == 1 || r.u.addresses.size() == 1 ? 1 : 0;
            if (a.moren == 1) for (Address o : r.u.addresses) if (o != a) o.moren = 0;
            if (a.moren == 0 && r.u.addresses.stream().noneMatch(o -> o.moren == 1)) r.u.addresses.get(0).moren = 1;
            return ok(edit ? "修改成功" : "添加成功", null);
        };
        on("add_address", saveAddress);
        on("edit_address", saveAddress);
        on("get_address", r -> {
            List<Object> l = new ArrayList<>();
            for (Address a : r.u.addresses) if (a.moren == 1) l.add(addressJson(a));
            for (Address a : r.u.addresses) if (a.moren != 1) l.add(addressJson(a));
            return l;
        });
        on("get_moren", r -> {
            for (Address a : r.u.addresses) if (a.moren == 1) return addressJson(a);
            return r.u.addresses.isEmpty() ? null : addressJson(r.u.addresses.get(0));
        });

        // -- goods, home, favourites
        on("getHomeBean", r -> {
            List<Object> all = new ArrayList<>(), limited = new ArrayList<>(), banner = new ArrayList<>();
            for (JsonObject g : allGoods()) { all.add(goodJson(g, r.u, false)); if (limitedSecondsLeft(g) > 0) limited.add(goodJson(g, r.u, false)); }
            for (JsonElement e : seed.getAsJsonArray("banner")) banner.add(url(e.getAsString()));
            Map<String, Object> out = page(r, all, "goods");
            out.putAll(m("get_status", seed.get("show_category").getAsString(), "banner", banner, "xianshi", limited));
            return out;
        });
        on("get_shop_sort", r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                l.add(m("shop_category_id", c.get("id").getAsInt(), "name", c.get("name").getAsString()));
            }
            return l;
        });
        on("get_more", r -> {
            String kw = r.s("keyword");
            int cat = r.i("category_one", 0);
            boolean limited = r.i("type", 1) == 2;
            List<Object> l = new ArrayList<>();
            for (JsonObject g : allGoods()) {
                if (limited && limitedSecondsLeft(g) == 0) continue;
                if (cat != 0 && g.get("category").getAsInt() != cat) continue;
                if (!kw.isEmpty() && !(g.get("name").getAsString() + g.get("namemin").getAsString()).contains(kw)) continue;
                l.add(goodJson(g, r.u, false));
            }
            return page(r, l, "goods");
        });
        on("get_shop_info", r -> {
            JsonObject g = goods(r.i("goods_id", 0));
            require(g != null, "商品不存在");
            return goodJson(g, r.u, true);
        });
        on("shop_follow", r -> {
            int id = r.i("goods_id", 0);
            require(goods(id) != null, "商品不存在");
            boolean now = !r.u.follows.remove(id);
            if (now) r.u.follows.add(id);
            return ok(now ? "收藏成功" : "已取消收藏", m("is_follow", now ? 1 : 0));
        });
        on("get_my_shop_follow", r -> {
            List<Object> l = new ArrayList<>();
            for (Integer id : newestFirst(new ArrayList<>(r.u.follows))) l.add(goodJson(goods(id), r.u, false));
            return page(r, l, "data");
        });

        // -- cart, settlement, orders
        on("add_shop_cart", r -> {
            JsonObject g = goods(r.i("goods_id", 0));
            require(g != null, "商品不存在");
            int skuId = r.i("sku_id", 0), n = r.i("num", 1);
            require(n >= 1, "请添加数量");
            if (g.getAsJsonArray("sku").size() > 0) require(sku(g, skuId) != null, "请选择规格");
            else skuId = 0;
            for (CartLine c : r.u.cart) if (c.goodsId == g.get("id").getAsInt() && c.skuId == skuId) { c.num += n; return ok("添加成功", null); }
            CartLine c = new CartLine();
            c.id = id(); c.goodsId = g.get("id").getAsInt(); c.skuId = skuId; c.num = n;
            r.u.cart.add(c);
            return ok("添加成功", null);
        });
        on("get_my_shop_cart", r -> {
            List<Object> l = new ArrayList<>();
            for (CartLine c : newestFirst(r.u.cart)) {
                JsonObject g = goods(c.goodsId), s = c.skuId > 0 ? sku(g, c.skuId) : null;
                l.add(m("goodsCarId", c.id, "goodsId", c.goodsId, "skuId", c.skuId, "num", c.num,
                        "name", g.get("name").getAsString() + (s != null ? " " + s.get("name").getAsString() : ""),
                        "thumb", url(s != null ? "img/sku" + c.skuId + ".png" : "img/goods" + c.goodsId + ".png"),
                        "price", (s != null ? s : g).get("price").getAsString(), "priceOriginal", g.get("price_original").getAsString()));
            }
            return page(r, l, "car");
        });
        on("edit_my_shop_cart", r -> {
            int id = r.i("goods_car_id", 0), type = r.i("type", 0);
            for (CartLine c : r.u.cart) if (c.id == id) {
                require(type == 1 || type == 2, "类型错误");
                c.num += type == 1 ? 1 : -1;
                if (c.num <= 0) r.u.cart.remove(c);
                return ok("修改成功", null);
            }
            throw fail("购物车商品不存在");
        });
        on("settlement", r -> {
            List<Line> ls = lines(r);
            List<Object> goods = new ArrayList<>();
            double price = 0; int count = 0;
            for (Line l : ls) {
                Map<String, Object> j = goodJson(l.g, r.u, false);
                j.putAll(m("name", lineName(l), "num", l.num, "price", fmt(l.unit), "price_all", fmt(l.unit * l.num)));
                if (l.sku != null) j.put("thumb", url("img/sku" + l.sku.get("id").getAsInt() + ".png"));
                goods.add(j);
                price += l.unit * l.num; count += l.num;
            }
            double jifen = fruitCost(ls), fee = jifen * seed.get("fruit_pay_fee").getAsDouble();
            int payable = fruitPayable(ls) ? 1 : 0;
            return m("goods", goods, "allPrice", fmt(price), "allNum", count, "jifen", fmt(jifen), "shouxu", fmt(fee),
                    "fruit", fmt(r.u.fruit), "is_guoshi_pay", payable);
        });
        on("buy_shops", r -> {
            Address a = address(r.u, r.i("address_id", 0));
            require(a != null, "请选择收货地址");
            List<Line> ls = lines(r);
            int payType = r.i("pay_type", 0);
            require(payType == 1 || payType == 4, payType == 3 ? "暂不支持银行卡支付" : "请选择支付方式");
            double fee = fruitCost(ls) * seed.get("fruit_pay_fee").getAsDouble();
            if (payType == 4) {
                require(fruitPayable(ls), "该商品不支持果实兑换");
                require(r.u.fruit + 1e-9 >= fruitCost(ls) + fee, "果实不足");
            }
            List<Integer> ids = new ArrayList<>();
            double money = 0;
            for (Line l : ls) {
                Order o = new Order();
                o.id = id(); o.userId = r.u.id; o.goodsId = l.g.get("id").getAsInt(); o.skuId = l.sku != null ? l.sku.get("id").getAsInt() : 0;
                o.num = l.num; o.total = l.unit * l.num; o.jifen = l.jifen * l.num; o.time = now();
                o.addrName = a.name; o.addrMobile = a.mobile; o.addrInfo = (a.pName + a.cName + a.aName + " " + a.cont).trim();
                o.status = payType == 4 ? 2 : 1; o.payType = payType;
                if (payType == 4) { o.paytime = o.time; fruit(r.u, false, o.jifen, "兑换" + lineName(l)); }
                JsonObject stock = l.sku != null ? l.sku : l.g;
                stock.addProperty("stock", stock.get("stock").getAsInt() - l.num);
                l.g.addProperty("sold", l.g.get("sold").getAsInt() + l.num);
                r.u.cart.removeIf(c -> c.id == l.carId);
                orders.add(o); ids.add(o.id); money += o.total;
            }
            if (payType == 4) {
                if (fee > 0) fruit(r.u, false, fee, "兑换手续费");
                return ok("购买成功", m("res", "", "certifyId", ""));
            }
            Payment p = payment(r.u, "order", money);
            p.orderIds.addAll(ids);
            return new Reply(201, "请完成支付", m("res", orderString(p), "certifyId", ""));
        });
        on("get_my_order", r -> {
            int type = r.i("type", 0);
            List<Object> l = new ArrayList<>();
            for (Order o : newestFirst(orders)) if (o.userId == r.u.id && (type == 0 || o.status == type)) l.add(orderJson(o, false));
            return page(r, l, "data");
        });
        on("get_my_order_info", r -> orderJson(myOrder(r), true));
        on("pay_order", r -> {
            Order o = myOrder(r);
            require(o.status == 1, "订单无需支付");
            require(r.i("pay_type", 1) == 1, "请选择支付方式");
            Payment p = payment(r.u, "order", o.total);
            p.orderIds.add(o.id);
            return ok("请完成支付", m("res", orderString(p)));
        });
        on("confirm_receipt", r -> {
            Order o = myOrder(r);
            require(o.status == 3, "订单未发货");
            o.status = 4;
            return ok("收货成功", null);
        });

        // -- notices
        on("get_notices", r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : newestFirst(seed.getAsJsonArray("notices").asList())) l.add(noticeJson(e.getAsJsonObject(), r.u));
            return page(r, l, "data");
        });
        on("get_one_notice", r -> {
            JsonArray a = seed.getAsJsonArray("notices");
            return a.size() == 0 ? null : noticeJson(a.get(a.size() - 1).getAsJsonObject(), r.u);
        });
        on("watch_notice", r -> {
            int id = r.i("notice_id", 0);
            boolean known = false;
            for (JsonElement e : seed.getAsJsonArray("notices")) known |= e.getAsJsonObject().get("id").getAsInt() == id;
            require(known, "公告不存在");
            r.u.readNotices.add(id);
            return ok("已读", null);
        });

        // -- ledgers and transfers
        on("get_fruit_logs", r -> ledger(r, r.u.fruitLogs));
        on("get_seed_logs", r -> ledger(r, r.u.seedLogs));
        on("transfer_index", r -> {
            List<Object> rules = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("transfer_rules")) rules.add(e.getAsString());
            return m("fruit", fmt(r.u.fruit), "shouxu", seed.get("transfer_fee").getAsDouble(), "cont", rules);
        });
        on("fruit_to_mgt", r -> {
            double n = r.d("num");
            require(n > 0, "请输入划转数量");
            require(r.u.fruit + 1e-9 >= n, "果实不足");
            checkCode(r.u.mobile, "fruit_to_mgt", r.s("code"));
            fruit(r.u, false, n, "划转");
            r.u.transfers.add(new Log("转入", true, n / (1 + seed.get("transfer_fee").getAsDouble())));
            return ok("划转成功", null);
        });
        on("get_logs", r -> {
            List<Object> l = new ArrayList<>();
            for (Log t : newestFirst(r.u.transfers)) l.add(m("time", t.time, "num", fmt(t.num), "name", t.name));
            return page(r, l, "data");
        });

        // -- tasks and the fruit shop
        on("taskIndex", r -> {
            User u = r.u;
            rollDay(u);
            int need = task().get("need").getAsInt();
            return m("auth", u.auth == 1 ? "1" : "0", "is_vip", vipActive(u) ? "1" : "0", "isComplete", u.doX >= need, "fruit", fmt(u.fruit),
                    "info", m("name", task().get("name").getAsString(), "cont", task().get("cont").getAsString(), "need", need,
                            "doX", u.doX, "isCheck", u.isCheck, "status", u.claimed ? 1 : 0));
        });
        on("renwu_dingxiang", r -> {
            rollDay(r.u);
            require(r.u.auth == 1, "请先实名");
            require(captchaOk(r.s("dx_token")), "请完成滑动验证");
            r.u.isCheck = Math.min(task().get("need").getAsInt(), r.u.doX + task().get("check_every").getAsInt());
            return ok("验证成功", null);
        });
        on("renwu_callback", r -> {
            rollDay(r.u);
            int need = task().get("need").getAsInt();
            require(r.u.auth == 1, "请先实名");
            require(r.u.doX < need, "今日任务已完成");
            require(r.u.doX < r.u.isCheck, "请先完成验证");
            r.u.doX++;
            return ok("任务进度 " + r.u.doX + "/" + need, null);
        });
        on("receive_reward", r -> {
            rollDay(r.u);
            require(r.u.auth == 1, "请先实名");
            require(r.u.doX >= task().get("need").getAsInt(), "任务未完成");
            return reward(r.u);
        });
        on("vip_receive_reward", r -> {
            rollDay(r.u);
            require(r.u.auth == 1, "请先实名");
            require(vipActive(r.u), "您还不是会员");
            return reward(r.u);
        });
        on("guoTaoShopHome", r -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("packs")) l.add(packJson(e.getAsJsonObject(), r.u, null));
            return m("user_name", r.u.auth == 1 ? r.u.authName : "", "cont", seed.get("shop_rules").getAsString(), "info", l);
        });
        on("get_fruit", r -> {
            int type = r.i("type", 1);
            List<Object> l = new ArrayList<>();
            for (Pack p : newestFirst(r.u.packs)) {
                JsonObject def = packDef(p.packId);
                if (type == 1 || (type == 2) == packActive(p, def)) l.add(packJson(def, r.u, p));
            }
            return page(r, l, "info");
        });
        on("exchangeFruit", r -> {
            User u = r.u;
            require(u.auth == 1, "请先实名");
            require(u.authCard.length() >= 6 && u.authCard.substring(u.authCard.length() - 6).equalsIgnoreCase(r.s("num")), "身份证后六位错误");
            JsonObject def = packDef(r.i("task_pack_id", 0));
            require(def != null, "任务包不存在");
            require(activePacks(u, def.get("id").getAsInt()) < def.get("num").getAsInt(), "已达到持有上限");
            int type = r.i("type", 1), need = def.get("need").getAsInt();
            String name = def.get("name").getAsString();
            if (type == 1) { require(u.fruit + 1e-9 >= need, "果实不足"); fruit(u, false, need, "兑换" + name); }
            else if (type == 2) { require(u.seed + 1e-9 >= need, "种子不足"); seedLog(u, false, need, "兑换" + name); }
            else throw fail("兑换方式错误");
            Pack p = new Pack();
            p.id = id(); p.packId = def.get("id").getAsInt();
            u.packs.add(p);
            huoyue(u, def.get("huoyuezhi").getAsInt(), "兑换" + name);
            return ok("兑换成功", null);
        });

        // -- real name and VIP
        on("auth_index", r -> m("price", seed.getAsJsonObject("auth").get("price").getAsString(), "cont", seed.getAsJsonObject("auth").get("cont").getAsString()));
        on("callAuth", r -> {
            User u = r.u;
            require(u.auth != 1, "已完成实名认证");
            require(!r.s("name").isEmpty(), "请输入姓名");
            require(r.s("card").matches("\\d{17}[\\dXx]"), "身份证号格式错误");
            for (User o : users.values()) require(o == u || o.auth != 1 || !o.authCard.equalsIgnoreCase(r.s("card")), "该身份证已被认证");
            if (!u.authPaid) {
                Payment p = payment(u, "auth", Double.parseDouble(seed.getAsJsonObject("auth").get("price").getAsString()));
                return new Reply(201, "请先支付认证费用", m("res", orderString(p), "certifyId", ""));
            }
            u.pendingName = r.s("name"); u.pendingCard = r.s("card");
            u.certifyId = "CID" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            u.auth = 5;
            return new Reply(202, "请进行人脸识别", m("res", "", "certifyId", u.certifyId));
        });
        on("get_face_info", r -> {
            User u = r.u;
            require(u.certifyId != null, "请先提交实名信息");
            if (!u.certifyId.equals(r.s("CertifyId")) || com.aliyun.aliyunface.api.ZIMFacade.failed.contains(u.certifyId)) {
                u.auth = 2; u.authMsg = "人脸核验未通过";
                u.certifyId = null;
                return ok("认证失败：" + u.authMsg, null);
            }
            u.auth = 1; u.authMsg = ""; u.authName = u.pendingName; u.authCard = u.pendingCard;
            u.certifyId = null; u.authPaid = false;
            User parent = users.get(u.parent);
            if (parent != null) seedLog(parent, true, seed.get("invite_seed").getAsDouble(), "直推实名奖励");
            return ok("认证成功", null);
        });
        on("vipIndex", r -> {
            JsonObject vip = seed.getAsJsonObject("vip");
            return m("vip_price", vip.get("price").getAsString(), "end_time", vipActive(r.u) ? r.u.vipEnd.format(DAY) : "",
                    "vip_welfare", GSON.fromJson(vip.get("welfare"), List.class));
        });
        on("payVip", r -> vipPay(r, false));
        on("renewVip", r -> vipPay(r, true));

        // -- team and invites
        on("getTeamInfo", r -> {
            User u = r.u, p = users.get(u.parent);
            int[] reg = regions(u);
            List<User> team = team(u);
            return m("pidImg", p == null ? "" : url(p.avatar), "pidNickname", p == null ? "无" : p.nickname, "pidMobile", p == null ? "" : p.mobile,
                    "selfHuoyue", String.valueOf(u.huoyue), "dq_huoyue", String.valueOf(reg[0]), "xq_huoyue", String.valueOf(reg[1]),
                    "teamHuoyue", String.valueOf(teamHuoyue(u)), "team", team.size(), "teamReal", realIn(team),
                    "zhiYouxiao", validDirect(u), "zhiReal", realDirect(u), "group_name", levelName(u));
        });
        on("get_zhitui", r -> {
            int type = r.i("type", 1);
            String mobile = r.s("mobile");
            List<Object> l = new ArrayList<>();
            for (User c : newestFirst(children(r.u))) {
                if (type == 2 && c.auth != 1 || type == 3 && c.auth == 1) continue;
                if (!mobile.isEmpty() && !c.mobile.contains(mobile)) continue;
                l.add(memberJson(c));
            }
            return page(r, l, "data");
        });
        on("get_team_search", r -> {
            for (User c : team(r.u)) if (c.mobile.equals(r.s("mobile"))) return memberJson(c);
            throw fail("团队中没有该用户");
        });
        on("get_hyd_log", r -> {
            List<Object> l = new ArrayList<>();
            if (r.i("type", 1) == 1) for (Log h : newestFirst(r.u.hydLogs)) l.add(log(h));
            else {
                List<Object[]> all = new ArrayList<>();
                for (User c : team(r.u)) for (Log h : c.hydLogs) all.add(new Object[]{c, h});
                all.sort((a, b) -> ((Log) b[1]).time.compareTo(((Log) a[1]).time));
                for (Object[] a : all) { Map<String, Object> j = log((Log) a[1]); j.put("name", ((User) a[0]).nickname + " " + j.get("name")); l.add(j); }
            }
            return page(r, l, "data");
        });
        on("get_xj", r -> {
            User u = r.u;
            JsonObject mine = level(u);
            int my = mine == null ? 0 : mine.get("group").getAsInt();
            List<Object> groups = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                groups.add(m("group", l.get("group").getAsInt(), "groupName", l.get("name").getAsString(), "groupName2", l.get("gift").getAsString(),
                        "groupFenhong", l.get("fenhong").getAsInt(), "groupDaHuoyue", l.get("da").getAsInt(), "groupXiaoHuoyue", l.get("xiao").getAsInt(),
                        "groupZhiReal", l.get("zhi").getAsInt(), "bao", my >= l.get("group").getAsInt() ? 1 : 0));
            }
            int[] reg = regions(u);
            return m("group", groups, "self", m("daqu", reg[0], "xiaoqu", reg[1], "zhitui", realDirect(u), "group", my, "groupName", levelName(u)));
        });
        on("get_team_bonus", r -> {
            String today = LocalDate.now().format(DAY);
            double pool = 0;
            for (User u : users.values()) for (Log l : u.fruitLogs) if (l.in && l.time.startsWith(today)) pool += l.num;
            List<Object> data = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                data.add(m("type", l.get("group").getAsInt(), "seed", fmt(pool * l.get("fenhong").getAsDouble() / 100)));
            }
            return m("data", data, "update_time", now());
        });
        on("get_extend", r -> m("userId", r.u.id, "url", url("invite?parent=" + r.u.id)));
        on("get_paixian", r -> {
            User end = r.u;
            for (List<User> kids = children(end); !kids.isEmpty(); kids = children(end)) end = kids.get(kids.size() - 1);
            return m("userId", end.id, "url", url("invite?parent=" + end.id));
        });
    }

    private Order myOrder(Req r) {
        int id = r.i("order_id", 0);
        for (Order o : orders) if (o.id == id && o.userId == r.u.id) return o;
        throw fail("订单不存在");
    }

    private Map<String, Object> noticeJson(JsonObject n, User u) {
        int id = n.get("id").getAsInt();
        return m("noticeId", id, "type", u.readNotices.contains(id) ? 1 : 0, "cont", n.get("cont").getAsString(), "time", n.get("time").getAsString(),
                "img", url(n.get("img").getAsString()), "imgUrl", url(n.get("url").getAsString()));
    }

    private Map<String, Object> ledger(Req r, List<Log> logs) {
        List<Object> l = new ArrayList<>();
        for (Log x : newestFirst(logs)) l.add(log(x));
        return page(r, l, "data");
    }

    private Reply vipPay(Req r, boolean renew) {
        require(address(r.u, r.i("address_id", 0)) != null, "请选择收货地址");
        require(r.i("pay_type", 1) == 1, "请选择支付方式");
        if (renew) require(r.u.vipEnd != null, "您还未开通会员");
        else require(!vipActive(r.u), "您已是会员，请续费");
        Payment p = payment(r.u, "vip", Double.parseDouble(seed.getAsJsonObject("vip").get("price").getAsString()));
        return ok("请完成支付", m("res", orderString(p)));
    }
}
