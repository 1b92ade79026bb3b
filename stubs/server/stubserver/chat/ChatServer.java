// Stand-in of the chat server (test class path): ChatApi's HTTP endpoints, the chat websocket and a Qiniu-style upload, on 127.0.0.1.
package stubserver.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import stubserver.Users;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ChatServer {
    /** The salt chat's toSignString appends (utils/ChatExt.kt). */
    private static final String SALT = "YOUR_SIGN_SALT";
    private static final int PAGE_SIZE = 20;
    private static final Gson GSON = new Gson();

    private final Users users;
    private final HttpServer http;
    private final Socket ws;
    private final Path files;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "chat-stub-http");
        t.setDaemon(true);
        return t;
    });

    // state, guarded by this
    private int nextRoom = 10001, nextMsg = 1, nextApply = 1;
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** user -> (friend -> one-to-one room id) */
    private final Map<Integer, Map<Integer, Integer>> friends = new HashMap<>();
    /** user -> (room id -> that user's conversation-list entry) */
    private final Map<Integer, Map<Integer, Entry>> entries = new HashMap<>();
    private final List<Apply> applies = new ArrayList<>();
    private final Set<String> qnTokens = new HashSet<>();
    private final Map<Integer, Set<WebSocket>> sockets = new HashMap<>();

    private static final class Room {
        int id, type, owner; // type 1 = one-to-one, 2 = group
        String name = "", img = "", notice = "";
        final LinkedHashSet<Integer> members = new LinkedHashSet<>();
        final Map<Integer, Long> mutedUntil = new HashMap<>();
        final List<Map<String, Object>> msgs = new ArrayList<>();
    }

    private static final class Entry {
        boolean visible;
        int lastRead;
        long activity;
    }

    private static final class Apply {
        int id, type, from, target, res; // type 1 friend (target = user), 2 group (target = room)
        String cont;
    }

    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private ChatServer(Users users) throws Exception {
        this.users = users;
        files = Files.createTempDirectory("chat-stub-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        ws = new Socket(new InetSocketAddress("127.0.0.1", 0));
        ws.setReuseAddr(true);
        ws.start();
        if (!ws.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
    }

    public static ChatServer start(Users users) {
        try {
            return new ChatServer(users);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String httpUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The prefix WsManager.DEF_URL holds: the token is appended to it. */
    public String wsUrl() { return "ws://127.0.0.1:" + ws.getPort() + "/wss?token="; }

    public String uploadUrl() { return httpUrl() + "qn/upload"; }

    /** Closes a user's sockets as a dropped connection would (tests of the reconnect). */
    public void drop(int user) {
        List<WebSocket> open;
        synchronized (this) { open = new ArrayList<>(sockets.getOrDefault(user, Collections.emptySet())); }
        for (WebSocket s : open) s.closeConnection(1006, "dropped");
    }

    public void stop() {
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/") || path.startsWith("/qr/")) {
                serveFile(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.equals("/qn/upload")) {
                // Qiniu reports a failed upload with a non-200 HTTP status and a JSON body holding
                // an error field. In this stub, a Fail thrown from qiniuUpload is caught below and
                // goes through reply, which still answers HTTP 200 and puts the code and msg in
                // the body.
                send(ex, 200, qiniuUpload(multipart(body, type)));
                return;
            }
            Object data;
            if (path.equals("/ali_upload/file")) {
                data = uploadFile(multipart(body, type));
            } else {
                Map<String, String> p = params(body, type);
                checkSign(p);
                int me = auth(p.get("token"));
                data = api(path, me, p);
            }
            reply(ex, 200, "ok", data == null ? new HashMap<>() : data);
        } catch (Fail f) {
            reply(ex, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e), null);
        }
    }

    private Object api(String path, int me, Map<String, String> p) {
        synchronized (this) {
            switch (path) {
                case "/v1/chat/add_friends_index": return searchUser(p.get("cont"));
                case "/v1/chat/add_friends": addFriends(me, num(p, "id"), num(p, "type"), p.get("cont")); return null;
                case "/v1/chat/add_friends_add_list": return applyList(me, p);
                case "/v1/chat/edit_friends_add_list": answerApply(me, num(p, "chat_list_add_id"), num(p, "ok")); return null;
                case "/v1/chat/get_mail_list": return mailList(me, p, false);
                case "/v1/chat/get_mail_list_qr": return mailList(me, p, true);
                case "/v1/chat/create_group_friend": createGroup(me, ids(p.get("users"))); return null;
                case "/v1/chat/invite_group_user": invite(me, group(me, p), ids(p.get("users"))); return null;
                case "/v1/chat/get_group_info": return groupInfo(group(me, p));
                case "/v1/chat/set_group_info": setGroupInfo(group(me, p), num(p, "type"), p.getOrDefault("cont", "")); return null;
                case "/v1/chat/out_group": leave(me, group(me, p)); return null;
                case "/v1/chat/del_group": dissolve(me, group(me, p)); return null;
                case "/v1/chat/saoma_chaxun": return scan(me, num(p, "id"), num(p, "type"));
                case "/v1/chat/get_chat_list": return chatList(me, p);
                case "/v1/chat/get_chat_list_logs": return logs(me, p);
                case "/v1/chat/del_chat_list": delChat(me, num(p, "chat_id")); return null;
                case "/upload/get_token": return qnToken();
                default: throw new Fail(404, "no such endpoint " + path);
            }
        }
    }

    private List<Object> searchUser(String cont) {
        List<Object> out = new ArrayList<>();
        Integer id = parse(cont == null ? "" : cont.trim());
        if (id != null && users.profile(id) != null)
            out.add(map("id", id + "", "name", name(id), "img", avatar(id), "type", 1));
        return out;
    }

    private void addFriends(int me, int id, int type, String cont) {
        if (type == 2) {
            Room r = rooms.get(id);
            if (r == null || r.type != 2) throw new Fail(400, "群聊不存在");
            if (r.members.contains(me)) throw new Fail(400, "你已在群聊中");
        } else {
            type = 1;
            if (users.profile(id) == null) throw new Fail(400, "用户不存在");
            if (id == me) throw new Fail(400, "不能添加自己");
            if (friendsOf(me).containsKey(id)) throw new Fail(400, "对方已是你的好友");
        }
        for (Apply a : applies)
            if (a.from == me && a.type == type && a.target == id && a.res == 0) {
                a.cont = cont;
                return;
            }
        Apply a = new Apply();
        a.id = nextApply++;
        a.type = type;
        a.from = me;
        a.target = id;
        a.cont = cont == null ? "" : cont;
        applies.add(a);
    }

    private boolean isManager(int me, Room r) { return r != null && r.owner == me; }

    /** Requests that wait for me to answer. */
    private boolean awaitsMe(int me, Apply a) {
        return a.type == 1 ? a.target == me : isManager(me, rooms.get(a.target));
    }

    private Map<String, Object> applyList(int me, Map<String, String> p) {
        String kw = p.getOrDefault("keyword", "").trim();
        List<Object> rows = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) {
            Apply a = applies.get(i);
            boolean mine = a.from == me, forMe = awaitsMe(me, a);
            if (!mine && !forMe) continue;
            String name, img;
            if (!mine) { name = name(a.from); img = avatar(a.from); }
            else if (a.type == 1) { name = name(a.target); img = avatar(a.target); }
            else { Room r = rooms.get(a.target); name = r == null ? "" : r.name; img = r == null ? "" : r.img; }
            if (!kw.isEmpty() && !name.contains(kw)) continue;
            rows.add(map("chat_list_add_id", a.id + "", "name", name, "img", img, "cont", a.cont, "type", a.type,
                    "to_id", a.target + "", "res", a.res, "user_guanli", a.type == 2 && forMe ? 1 : 0));
        }
        return page(rows, p);
    }

    private void answerApply(int me, int id, int ok) {
        Apply a = applies.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(400, "申请不存在"));
        if (!awaitsMe(me, a)) throw new Fail(400, "无权处理该申请");
        if (a.res != 0) throw new Fail(400, "该申请已处理");
        if (ok != 1 && ok != 2) throw new Fail(400, "参数错误");
        if (ok == 1) {
            if (a.type == 1) befriend(a.from, a.target);
            else {
                Room r = rooms.get(a.target);
                if (r == null) throw new Fail(400, "群聊不存在");
                join(r, a.from);
            }
        }
        a.res = ok;
    }

    private void befriend(int a, int b) {
        if (friendsOf(a).containsKey(b)) return;
        Room r = newRoom(1, a);
        r.members.add(b);
        friendsOf(a).put(b, r.id);
        friendsOf(b).put(a, r.id);
    }

    private Map<Integer, Integer> friendsOf(int u) { return friends.computeIfAbsent(u, k -> new LinkedHashMap<>()); }

    private Map<String, Object> mailList(int me, Map<String, String> p, boolean withGroups) {
        String kw = p.getOrDefault("keyword", "").trim();
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> f : friendsOf(me).entrySet()) {
            String name = name(f.getKey());
            if (!kw.isEmpty() && !name.contains(kw) && !kw.equals(f.getKey() + "")) continue;
            rows.add(map("name", name, "img", avatar(f.getKey()), "to_id", f.getKey() + "", "room_id", f.getValue() + "",
                    "chat_id", f.getValue() + "", "num", "2", "type", 1));
        }
        if (withGroups)
            for (Room r : rooms.values())
                if (r.type == 2 && r.members.contains(me) && (kw.isEmpty() || r.name.contains(kw)))
                    rows.add(map("name", r.name, "img", r.img, "to_id", r.id + "", "room_id", r.id + "",
                            "chat_id", r.id + "", "num", r.members.size() + "", "type", 2));
        Map<String, Object> out = page(rows, p);
        out.put("num", applies.stream().filter(a -> a.res == 0 && awaitsMe(me, a)).count() + "");
        return out;
    }

    private void createGroup(int me, List<Integer> ids) {
        ids.remove((Integer) me);
        if (ids.isEmpty()) throw new Fail(400, "请选择群成员");
        for (int id : ids) if (!friendsOf(me).containsKey(id)) throw new Fail(400, "只能邀请好友入群");
        Room r = newRoom(2, me);
        StringBuilder name = new StringBuilder(name(me));
        for (int id : ids) {
            r.members.add(id);
            if (name.length() < 20) name.append("、").append(name(id));
        }
        r.name = name.toString();
        r.img = avatar(me);
        for (int u : r.members) show(u, r.id);
    }

    private void invite(int me, Room r, List<Integer> ids) {
        if (ids.isEmpty()) throw new Fail(400, "请选择群成员");
        for (int id : ids) if (!friendsOf(me).containsKey(id)) throw new Fail(400, "只能邀请好友入群");
        for (int id : ids) join(r, id);
    }

    private void join(Room r, int u) {
        if (r.members.add(u)) show(u, r.id);
    }

    private Map<String, Object> groupInfo(Room r) {
        List<Object> member = new ArrayList<>();
        for (int u : r.members)
            member.add(map("user_id", u, "nickname", name(u), "avatar", avatar(u), "qx", u == r.owner ? 2 : 0));
        return map("name", r.name, "img", r.img, "cont", r.notice, "chat_qr", httpUrl() + "qr/" + r.id + ".png",
                "owner", r.owner, "member", member);
    }

    private void setGroupInfo(Room r, int type, String cont) {
        if (type == 1) {
            if (cont.isEmpty()) throw new Fail(400, "请输入群昵称");
            r.name = cont;
        } else r.notice = cont;
    }

    private void leave(int me, Room r) {
        r.members.remove(me);
        r.mutedUntil.remove(me);
        entriesOf(me).remove(r.id);
        if (r.members.isEmpty()) rooms.remove(r.id);
        else if (r.owner == me) r.owner = r.members.iterator().next();
    }

    private void dissolve(int me, Room r) {
        if (r.owner != me) throw new Fail(400, "只有群主可以解散群聊");
        rooms.remove(r.id);
        for (int u : r.members) entriesOf(u).remove(r.id);
    }

    private Map<String, Object> scan(int me, int id, int type) {
        if (type == 2) {
            Room r = rooms.get(id);
            if (r == null || r.type != 2) throw new Fail(400, "群聊不存在");
            return map("name", r.name, "img", r.img, "is_jia", r.members.contains(me) ? 0 : 1, "group_ren", r.members.size() + "");
        }
        if (users.profile(id) == null) throw new Fail(400, "用户不存在");
        return map("name", name(id), "img", avatar(id), "is_jia", id == me || friendsOf(me).containsKey(id) ? 0 : 1, "group_ren", "0");
    }

    private Map<String, Object> chatList(int me, Map<String, String> p) {
        List<Map.Entry<Integer, Entry>> list = new ArrayList<>();
        for (Map.Entry<Integer, Entry> e : entriesOf(me).entrySet())
            if (e.getValue().visible && rooms.containsKey(e.getKey())) list.add(e);
        list.sort((a, b) -> Long.compare(b.getValue().activity, a.getValue().activity));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, Entry> e : list) {
            Room r = rooms.get(e.getKey());
            Map<String, Object> last = r.msgs.isEmpty() ? null : r.msgs.get(r.msgs.size() - 1);
            int peer = r.type == 1 ? peer(r, me) : r.id;
            rows.add(map("chat_id", r.id + "", "room_id", r.id + "", "to_id", peer + "", "type", r.type,
                    "name", r.type == 1 ? name(peer) : r.name, "img", r.type == 1 ? avatar(peer) : r.img,
                    "jiao", unread(me, r, e.getValue()) + "", "end_cont", last == null ? "" : last.get("content"),
                    "group_ren", r.members.size() + ""));
        }
        return page(rows, p);
    }

    private int unread(int me, Room r, Entry e) {
        int n = 0;
        for (Map<String, Object> m : r.msgs)
            if ((int) m.get("chat_cont_id") > e.lastRead && (int) m.get("form_id") != me) n++;
        return n;
    }

    private Map<String, Object> logs(int me, Map<String, String> p) {
        Room r = rooms.get(parse(p.get("room_id")));
        if (r == null) {
            Integer peer = parse(p.getOrDefault("to_id", ""));
            Integer id = peer == null ? null : friendsOf(me).get(peer);
            r = id == null ? null : rooms.get(id);
        }
        if (r == null || !r.members.contains(me)) throw new Fail(400, "聊天不存在");
        List<Object> rows = new ArrayList<>();
        for (int i = r.msgs.size() - 1; i >= 0; i--) rows.add(new LinkedHashMap<>(r.msgs.get(i)));
        Entry e = entriesOf(me).computeIfAbsent(r.id, k -> new Entry());
        if (!r.msgs.isEmpty()) e.lastRead = (int) r.msgs.get(r.msgs.size() - 1).get("chat_cont_id");
        return page(rows, p);
    }

    private void delChat(int me, int roomId) {
        Entry e = entriesOf(me).get(roomId);
        if (e == null || !e.visible) throw new Fail(400, "会话不存在");
        e.visible = false;
        Room r = rooms.get(roomId);
        if (r != null && !r.msgs.isEmpty()) e.lastRead = (int) r.msgs.get(r.msgs.size() - 1).get("chat_cont_id");
    }

    private Map<String, Object> qnToken() {
        // shaped as a Qiniu upload token (ak:sign:policy) so the SDK accepts it
        String policy = "{\"scope\":\"chat\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // A Qiniu upload token is the access key, an HMAC-SHA1 signature of the encoded policy
        // made with the secret key, and then the encoded policy. Here the middle part is a random
        // UUID, and nothing is signed.
        String t = "stub:" + UUID.randomUUID() + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        qnTokens.add(t);
        return map("token", t);
    }

    private Map<String, Object> uploadFile(Map<String, Part> parts) {
        Map<String, String> p = new HashMap<>();
        Part file = null;
        for (Part part : parts.values()) {
            if (part.filename != null) file = part;
            else p.put(part.name, new String(part.data, StandardCharsets.UTF_8));
        }
        checkSign(map("token", p.get("token"), "signature", p.get("signature"))); // signed over {token} only
        auth(p.get("token"));
        if (file == null) throw new Fail(400, "没有文件");
        return map("url", httpUrl() + "files/" + store(file, null));
    }

    private Map<String, Object> qiniuUpload(Map<String, Part> parts) {
        Part token = parts.get("token"), key = parts.get("key"), file = parts.get("file");
        synchronized (this) {
            // Qiniu checks the token's signature and rejects it once the policy deadline has
            // passed. This stub only checks that the exact string was issued by qnToken, so the
            // deadline and scope in the policy are never read.
            if (token == null || !qnTokens.contains(new String(token.data, StandardCharsets.UTF_8)))
                throw new Fail(401, "bad token");
        }
        if (file == null) throw new Fail(400, "no file");
        String k = key == null ? "" : new String(key.data, StandardCharsets.UTF_8);
        String stored = store(file, k);
        // Qiniu's hash is its own etag, a SHA-1 based value in URL-safe Base64, not the MD5 hex
        // returned here.
        return map("key", k.isEmpty() ? stored : k, "hash", md5Hex(file.data));
    }

    private String store(Part file, String key) {
        String ext = file.filename == null ? "" : file.filename.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        // Qiniu keeps a given key as it is, slashes included, and without a key it names the file
        // by its hash. This stub uses a UUID plus the extension instead. It also turns any
        // character other than letters, digits, dot, underscore and dash into an underscore, while
        // qiniuUpload still returns the key unchanged, so the returned key and the stored file
        // name can differ.
        String name = key == null || key.isEmpty() ? UUID.randomUUID() + ext : key.replaceAll("[^A-Za-z0-9._-]", "_");
        try {
            Files.write(files.resolve(name), file.data);
        } catch (IOException e) {
            throw new Fail(500, "保存失败");
        }
        return name;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        String ctype = "application/octet-stream";
        if (path.startsWith("/qr/")) {
            Integer id = parse(path.substring(4).replace(".png", ""));
            boolean known;
            synchronized (this) { known = id != null && rooms.containsKey(id); }
            if (known) { data = qrPng("yiwang/chat/2/" + id); ctype = "image/png"; }
        } else {
            Path f = files.resolve(path.substring(7).replaceAll("[^A-Za-z0-9._-]", "_"));
            if (Files.isRegularFile(f)) {
                data = Files.readAllBytes(f);
                String t = Files.probeContentType(f);
                if (t != null) ctype = t;
            }
        }
        if (data == null) data = new byte[0];
        ex.getResponseHeaders().set("Content-Type", ctype);
        ex.sendResponseHeaders(data.length == 0 ? 404 : 200, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(data); }
    }

    private static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- state helpers

    private Room newRoom(int type, int owner) {
        Room r = new Room();
        r.id = nextRoom++;
        r.type = type;
        r.owner = owner;
        r.members.add(owner);
        rooms.put(r.id, r);
        return r;
    }

    private Room group(int me, Map<String, String> p) {
        Room r = rooms.get(num(p, "room_id"));
        if (r == null || r.type != 2) throw new Fail(400, "群聊不存在");
        if (!r.members.contains(me)) throw new Fail(400, "你不在该群聊中");
        return r;
    }

    private Map<Integer, Entry> entriesOf(int u) { return entries.computeIfAbsent(u, k -> new HashMap<>()); }

    private void show(int u, int roomId) {
        Entry e = entriesOf(u).computeIfAbsent(roomId, k -> new Entry());
        e.visible = true;
        e.activity = System.nanoTime();
    }

    private static int peer(Room r, int me) {
        for (int u : r.members) if (u != me) return u;
        return me;
    }

    private String name(int id) {
        Map<String, Object> p = users.profile(id);
        Object n = p == null ? null : p.get("nickname");
        if (n == null || n.toString().isEmpty()) n = p == null ? null : p.get("mobile");
        return n == null ? "用户" + id : n.toString();
    }

    private String avatar(int id) {
        Map<String, Object> p = users.profile(id);
        Object a = p == null ? null : p.get("avatar");
        return a == null ? "" : a.toString();
    }

    private int auth(String token) {
        Integer id = token == null || token.isEmpty() ? null : users.userIdForToken(token);
        if (id == null) throw new Fail(401, "请先登录");
        return id;
    }

    // ---------------------------------------------------------------- websocket

    private final class Socket extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Socket(InetSocketAddress address) { super(address); }

        @Override public void onStart() { started.countDown(); }

        @Override public void onOpen(WebSocket conn, ClientHandshake hs) {
            String q = hs.getResourceDescriptor(), token = null;
            int i = q.indexOf('?');
            if (i >= 0)
                for (String kv : q.substring(i + 1).split("&"))
                    if (kv.startsWith("token=")) token = URLDecoder.decode(kv.substring(6), StandardCharsets.UTF_8);
            Integer id = token == null || token.isEmpty() ? null : users.userIdForToken(token);
            if (id == null) {
                conn.close(1008, "token");
                return;
            }
            conn.setAttachment(id);
            synchronized (ChatServer.this) { sockets.computeIfAbsent(id, k -> new HashSet<>()).add(conn); }
        }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            Integer id = conn.getAttachment();
            if (id != null) synchronized (ChatServer.this) { sockets.getOrDefault(id, new HashSet<>()).remove(conn); }
        }

        @Override public void onMessage(WebSocket conn, String text) {
            Integer me = conn.getAttachment();
            if (me == null) return;
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                String type = o.has("type") ? o.get("type").getAsString() : "";
                JsonObject d = o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
                synchronized (ChatServer.this) {
                    switch (type) {
                        case "ping": conn.send(frame(601, "pong", new ArrayList<>())); break;
                        case "one_revoke_chat":
                        case "group_revoke_chat": revoke(me, d); break;
                        case "no_chat_user": mute(me, d); break;
                        default: chat(conn, me, d);
                    }
                }
            } catch (Fail f) {
                conn.send(frame(10001, f.getMessage(), new HashMap<>()));
            } catch (RuntimeException e) {
                conn.send(frame(10001, "bad frame: " + e, new HashMap<>()));
            }
        }

        @Override public void onError(WebSocket conn, Exception ex) {
            if (conn == null) ex.printStackTrace();
        }
    }

    private static String frame(int code, String msg, Object result) {
        return GSON.toJson(map("code", code, "msg", msg, "result", result));
    }

    private void push(int user, String frame) {
        for (WebSocket s : sockets.getOrDefault(user, Collections.emptySet())) if (s.isOpen()) s.send(frame);
    }

    private static String str(JsonObject d, String k) {
        JsonElement e = d.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A one-to-one or group message: the room decides which, whatever the frame's type. */
    private void chat(WebSocket conn, int me, JsonObject d) {
        if (!d.has("content")) throw new Fail(10001, "消息为空");
        Room r = rooms.get(parse(str(d, "room_id")));
        if (r == null) {
            Integer peer = parse(str(d, "to_id"));
            Integer id = peer == null ? null : friendsOf(me).get(peer);
            r = id == null ? null : rooms.get(id);
        }
        if (r == null || !r.members.contains(me)) throw new Fail(10001, "对方不是你的好友或你不在该群聊中");
        Long until = r.mutedUntil.get(me);
        if (until != null && until > System.currentTimeMillis()) throw new Fail(10001, "你已被禁言");
        int contType = parse(str(d, "cont_type")) == null ? 1 : parse(str(d, "cont_type"));
        String content = str(d, "content");
        Date now = new Date();
        Map<String, Object> m = map("chat_cont_id", nextMsg++, "room_id", r.id + "", "chat_id", r.id + "",
                "user_id", me, "form_id", me, "to_id", (r.type == 1 ? peer(r, me) : r.id) + "", "type", r.type,
                "name", name(me), "img", avatar(me), "content", content, "cont_type", contType,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now), "time_stamp", now.getTime() + "",
                "isRead", 0, "sq_id", "");
        Integer card = contType == 5 ? parse(content) : null;
        if (card != null && users.profile(card) != null) {
            m.put("mp_name", name(card));
            m.put("mp_img", avatar(card));
        }
        r.msgs.add(m);
        for (int u : r.members) show(u, r.id);
        Entry mine = entriesOf(me).get(r.id);
        mine.lastRead = (int) m.get("chat_cont_id");
        Map<String, Object> ack = new LinkedHashMap<>(m);
        ack.put("sq_id", str(d, "sq_id"));
        ack.put("isRead", 1);
        conn.send(frame(200, "发送成功", ack));
        String out = frame(201, "新消息", m);
        for (int u : r.members) if (u != me) push(u, out);
    }

    private void revoke(int me, JsonObject d) {
        Integer id = parse(str(d, "chat_cont_id"));
        for (Room r : rooms.values())
            for (Iterator<Map<String, Object>> it = r.msgs.iterator(); it.hasNext(); ) {
                Map<String, Object> m = it.next();
                if (!m.get("chat_cont_id").equals(id)) continue;
                if ((int) m.get("form_id") != me && !isManager(me, r)) throw new Fail(10001, "只能撤回自己的消息");
                it.remove();
                String out = frame(10001, "消息已撤回", map("chat_cont_id", id, "room_id", r.id + ""));
                for (int u : r.members) push(u, out);
                return;
            }
        throw new Fail(10001, "消息不存在");
    }

    private void mute(int me, JsonObject d) {
        Room r = rooms.get(parse(str(d, "room_id")));
        Integer user = parse(str(d, "user_id"));
        if (r == null || r.type != 2 || user == null || !r.members.contains(user)) throw new Fail(10001, "群成员不存在");
        if (!isManager(me, r)) throw new Fail(10001, "只有群主可以禁言");
        int type = parse(str(d, "type")) == null ? 1 : parse(str(d, "type"));
        Integer secs = parse(str(d, "time"));
        if (type == 1)
            r.mutedUntil.put(user, secs == null || secs <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + secs * 1000L);
        else r.mutedUntil.remove(user);
        String out = frame(type == 1 ? 604 : 605, type == 1 ? "禁言" : "解除禁言",
                map("user_id", user, "room_id", r.id + "", "chat_id", r.id + "", "time", secs == null ? 0 : secs, "type", type));
        for (int u : r.members) push(u, out);
    }

    // ---------------------------------------------------------------- wire helpers

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Integer parse(String s) {
        try {
            return s == null ? null : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int num(Map<String, String> p, String k) {
        Integer v = parse(p.get(k));
        if (v == null) throw new Fail(400, "缺少参数 " + k);
        return v;
    }

    private static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        for (String x : (s == null ? "" : s).split(",")) {
            Integer v = parse(x);
            if (v != null && !out.contains(v)) out.add(v);
        }
        return out;
    }

    /** One page of rows, with "more" = "1" when further pages exist; the page size comes from the request when it names one. */
    private static Map<String, Object> page(List<Object> rows, Map<String, String> p) {
        Integer page = parse(p.get("page")), size = null;
        for (String k : new String[]{"limit", "size", "page_size", "pagesize", "pageSize"})
            if (size == null) size = parse(p.get(k));
        int pg = page == null || page < 1 ? 1 : page, sz = size == null || size < 1 ? PAGE_SIZE : size;
        int from = Math.min(rows.size(), (pg - 1) * sz), to = Math.min(rows.size(), from + sz);
        return map("data", new ArrayList<>(rows.subList(from, to)), "more", to < rows.size() ? "1" : "0");
    }

    /** The body as chat's toBody sends it: a JSON object (or a form), each value as the string toSignString concatenates. */
    private static Map<String, String> params(byte[] body, String type) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        Map<String, String> p = new LinkedHashMap<>();
        if (s.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(s).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** As chat's toSign signs: MD5 of the keys in order, each followed by its value, then the salt; signature itself left out. */
    private static void checkSign(Map<String, ?> p) {
        TreeMap<String, Object> sorted = new TreeMap<>(p);
        Object given = sorted.remove("signature");
        StringBuilder sb = new StringBuilder();
        sorted.forEach((k, v) -> sb.append(k).append(v));
        sb.append(SALT);
        if (given == null || !given.toString().equalsIgnoreCase(md5Hex(sb.toString().getBytes(StandardCharsets.UTF_8))))
            throw new Fail(400, "签名错误");
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Part {
        String name, filename;
        byte[] data;
    }

    /** The parts of a multipart/form-data body, by name. */
    private static Map<String, Part> multipart(byte[] body, String type) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) throw new Fail(400, "not multipart");
        String boundary = type.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : head.split("\r\n"))
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition"))
                    for (String attr : line.split(";")) {
                        String a = attr.trim();
                        if (a.startsWith("name=")) part.name = a.substring(5).replace("\"", "");
                        else if (a.startsWith("filename=")) part.filename = a.substring(9).replace("\"", "");
                    }
            part.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (part.name != null) parts.put(part.name, part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> m = map("code", code, "msg", msg);
        if (data != null) m.put("data", data);
        send(ex, 200, m);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }
}
