/*
 * Stands in for the app's backend server (the HTTP API behind com.ui.mobile.APIService), for the
 * WeChat OAuth code-for-token exchange and for the search-suggestion service that SearchActivity
 * asks, so that the app runs against this machine. State lives in memory, seeded from seed.json.
 */
package backend;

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
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Backend {

    /** Stored addresses start with this and are answered with the address the caller used. */
    private static final String BASE = "@base/";
    private static final List<String> SMS_TYPES = Arrays.asList("login", "reg", "bind", "bindmb", "reset", "changemb", "logff");
    private static final List<String> THIRD_PARTIES = Arrays.asList("wechat", "qq", "weibo");
    private static final DateTimeFormatter SEED_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** How long an SMS code stays valid; the property backend.codeTtl gives seconds. */
    public long codeTtlMillis = Long.getLong("backend.codeTtl", 300L) * 1000;
    /** Items per page of every paged list. */
    public int pageSize = Integer.getInteger("backend.pageSize", 10);

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();

    // ---- state ----
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Work> works = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    /** follower -> (followed -> time) */
    private final Map<String, Map<String, Long>> follows = new HashMap<>();
    /** work or comment id -> (user -> time) */
    private final Map<String, Map<String, Long>> likes = new HashMap<>(), collects = new HashMap<>(), commentLikes = new HashMap<>();
    private final List<Msg> chats = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** "wechat:openid", "qq:token", "weibo:token" -> user */
    private final Map<String, String> identities = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> hotKeys = new LinkedHashMap<>();
    /** A third-party login that was answered "201" and waits for a phone to be bound. */
    private String pendingIdentity;
    private int nextId = 90000;
    private JsonObject guide, version, searchTypes, pages;
    private final List<JsonObject> utalks = new ArrayList<>(), actions = new ArrayList<>(), notices = new ArrayList<>(), teams = new ArrayList<>();

    static final class User { String id, name, phone, password, sig, portrait; boolean cert; long created; Map<String, Long> readAt = new HashMap<>(); }
    static final class Work { String id, cat, author, name, thumb, workType, expType, attr, rec, match, copyright, desp; boolean share, hide; long time; int read; List<String> labels; JsonArray content; }
    static final class Comment { String id, work, user, text, parent, target, replyTo; long time; }
    static final class Msg { String from, to, text; long time; boolean read; }
    static final class Code { String code; long expires; }
    static final class Event { int type; long time; String actor, work; Comment comment, target; List<String> actors = new ArrayList<>(); }
    static final class Fail extends RuntimeException { final String code; Fail(String code, String msg) { super(msg); this.code = code; } }
    interface Route { Object run(Req r); }

    final class Req {
        final Map<String, String> p; final User me; final String token;
        Req(Map<String, String> p, User me, String token) { this.p = p; this.me = me; this.token = token; }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int page(int first) { try { return Math.max(0, Integer.parseInt(s("page")) - first); } catch (NumberFormatException e) { return 0; } }
        User user() { if (me == null) throw new Fail("503", "请先登录"); return me; }
    }

    // ---- entry points ----

    public static Backend start(int port) throws IOException {
        return new Backend(port, System.getProperty("backend.seed", "stubs/backend/seed.json"));
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + b.url());
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** The SMS code now valid for a phone and purpose, or null. */
    public synchronized String smsCode(String phone, String purpose) {
        Code c = codes.get(phone + "|" + purpose);
        return c == null || c.expires < System.currentTimeMillis() ? null : c.code;
    }

    /** The ids of the users that a user follows. */
    public synchronized Set<String> followsOf(String userId) {
        return new HashSet<>(of(follows, userId).keySet());
    }

    /** A user's stored state by phone (id, name, signature, password, portrait, follows, thirdParties), or null. */
    public synchronized Map<String, Object> user(String phone) {
        User u = byPhone(phone);
        if (u == null) return null;
        Map<String, Object> m = obj("id", u.id, "name", u.name, "signature", u.sig, "password", u.password, "portrait", u.portrait);
        m.put("follows", new ArrayList<>(of(follows, u.id).keySet()));
        m.put("thirdParties", identities.entrySet().stream().filter(e -> e.getValue().equals(u.id)).map(e -> e.getKey().split(":")[0]).collect(Collectors.toList()));
        return m;
    }

    /** Whether one user follows another, for tests. */
    public synchronized boolean follows(String from, String to) { return of(follows, from).containsKey(to); }

    /** The texts of a work's comments, for tests. */
    public synchronized List<String> commentTexts(String workId) {
        return comments.values().stream().filter(c -> c.work.equals(workId)).map(c -> c.text).collect(Collectors.toList());
    }
    /** Read-only, for tests: the users who like or collect a work, or like a comment, by its id. */
    public synchronized Set<String> likers(String id) { return new HashSet<>(of(likes, id).keySet()); }
    public synchronized Set<String> collectors(String id) { return new HashSet<>(of(collects, id).keySet()); }
    public synchronized Set<String> commentLikers(String id) { return new HashSet<>(of(commentLikes, id).keySet()); }
    /** Read-only, for tests: whether a work exists and is not hidden. */
    public synchronized boolean listed(String work) { return works.containsKey(work) && !works.get(work).hide; }

    private Backend(int port, String seedFile) throws IOException {
        seed(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject());
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---- seed ----

    private void seed(JsonObject s) {
        guide = s.getAsJsonObject("guide");
        version = s.getAsJsonObject("version");
        searchTypes = s.getAsJsonObject("searchTypes");
        pages = s.getAsJsonObject("pages");
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id"); u.name = str(o, "name"); u.phone = str(o, "phone"); u.password = str(o, "password");
            u.sig = str(o, "signature"); u.portrait = BASE + "img/avatar-" + u.id + ".png"; u.cert = o.has("cert") && o.get("cert").getAsBoolean();
            u.created = time(str(o, "created"));
            users.put(u.id, u);
            for (String t : THIRD_PARTIES) if (o.has(t)) identities.put(t + ":" + str(o, t), u.id);
        }
        for (JsonElement e : s.getAsJsonArray("works")) {
            JsonObject o = e.getAsJsonObject();
            Work w = new Work();
            w.id = str(o, "id"); w.cat = str(o, "cat"); w.author = str(o, "author"); w.name = str(o, "name"); w.desp = str(o, "desp");
            w.workType = str(o, "workType"); w.expType = str(o, "expType"); w.attr = str(o, "attr"); w.rec = str(o, "rec");
            w.match = str(o, "match"); w.copyright = str(o, "copyright"); w.share = o.has("share") && o.get("share").getAsBoolean();
            w.time = time(str(o, "time")); w.read = o.has("read") ? o.get("read").getAsInt() : 0;
            w.thumb = BASE + "img/work-" + w.id + ".png";
            w.labels = new ArrayList<>();
            if (o.has("labels")) for (JsonElement l : o.getAsJsonArray("labels")) w.labels.add(l.getAsString());
            w.content = o.has("content") ? o.getAsJsonArray("content") : new JsonArray();
            works.put(w.id, w);
        }
        for (JsonElement e : s.getAsJsonArray("follows")) follows.computeIfAbsent(at(e, 0), k -> new LinkedHashMap<>()).put(at(e, 1), time(at(e, 2)));
        for (JsonElement e : s.getAsJsonArray("likes")) likes.computeIfAbsent(at(e, 1), k -> new LinkedHashMap<>()).put(at(e, 0), time(at(e, 2)));
        for (JsonElement e : s.getAsJsonArray("collects")) collects.computeIfAbsent(at(e, 1), k -> new LinkedHashMap<>()).put(at(e, 0), time(at(e, 2)));
        for (JsonElement e : s.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = str(o, "id"); c.work = str(o, "work"); c.user = str(o, "user"); c.text = str(o, "text"); c.time = time(str(o, "time"));
            c.target = o.has("target") ? str(o, "target") : null;
            if (c.target != null) { Comment t = comments.get(c.target); c.parent = t.parent != null ? t.parent : t.id; c.replyTo = t.user; }
            comments.put(c.id, c);
        }
        for (JsonElement e : s.getAsJsonArray("chats")) {
            Msg m = new Msg(); m.from = at(e, 0); m.to = at(e, 1); m.text = at(e, 2); m.time = time(at(e, 3)); chats.add(m);
        }
        for (JsonElement e : s.getAsJsonArray("hotKeys")) hotKeys.put(at(e, 0), e.getAsJsonArray().get(1).getAsInt());
        for (JsonElement e : s.getAsJsonArray("utalks")) utalks.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("actions")) actions.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("notices")) notices.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("teams")) teams.add(e.getAsJsonObject());
    }

    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private static String at(JsonElement e, int i) { return e.getAsJsonArray().get(i).getAsString(); }

    private static long time(String s) {
        return s.isEmpty() ? 0 : LocalDateTime.parse(s, SEED_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).forEach(p::putIfAbsent);
            }
            String host = ex.getRequestHeaders().getFirst("Host"), base = host == null ? url() : "http://" + host + "/";
            synchronized (this) {
                if (path.startsWith("img/")) { send(ex, 200, "image/png", png(path)); return; }
                if (path.startsWith("upload/") && uploads.containsKey(path)) { send(ex, 200, "image/jpeg", uploads.get(path)); return; }
                if (path.startsWith("apk/")) { send(ex, 200, "application/vnd.android.package-archive", apk()); return; }
                if (path.startsWith("h5/")) { send(ex, 200, "text/html; charset=utf-8", h5(path.substring(3)).replace(BASE, base).getBytes(StandardCharsets.UTF_8)); return; }
                if (path.equals("sugrec")) { send(ex, 200, "text/javascript; charset=utf-8", suggest(p).getBytes(StandardCharsets.UTF_8)); return; }
                if (path.equals("sns/oauth2/access_token")) { send(ex, 200, "application/json; charset=utf-8", gson.toJson(wxToken(p)).getBytes(StandardCharsets.UTF_8)); return; }
                Route route = routes.get(path);
                if (route == null) { send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8)); return; }
                Map<String, Object> body = new LinkedHashMap<>();
                try {
                    String token = ex.getRequestHeaders().getFirst("token"), uid = ex.getRequestHeaders().getFirst("userId");
                    User me = null;
                    if (token != null && !token.isEmpty()) {
                        me = users.get(tokens.get(token));
                        if (me == null || (uid != null && !uid.equals(me.id))) throw new Fail("503", "登录已失效，请重新登录");
                    }
                    Object content = route.run(new Req(p, me, token));
                    body.put("errCode", "0"); body.put("message", "success"); body.put("content", content);
                } catch (Fail f) {
                    body.put("errCode", f.code); body.put("message", f.getMessage());
                }
                System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> " + body.get("errCode"));
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).replace(BASE, base).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            m.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    // ---- routes ----

    private void routes() {
        routes.put("app/guide", r -> guide);
        routes.put("app/checkVersion", r -> {
            int asked;
            try { asked = Integer.parseInt(r.s("versionCode")); } catch (NumberFormatException e) { throw new Fail("200", "版本号不正确"); }
            if (asked >= version.get("versionCode").getAsInt()) throw new Fail("208", "已是最新版本");
            JsonObject v = version.deepCopy();
            v.addProperty("downUrl", BASE + "apk/app-" + str(version, "versionName") + ".apk");
            return v;
        });

        // accounts
        routes.put("user/sendSms", r -> {
            String type = r.s("type"), phone = r.s("phone");
            if (!SMS_TYPES.contains(type)) throw new Fail("200", "不支持的验证码类型");
            checkPhone(phone);
            User owner = byPhone(phone);
            if (type.equals("reg") && owner != null) throw new Fail("200", "该手机号已注册");
            if (type.equals("reset") && owner == null) throw new Fail("200", "该手机号未注册");
            if ((type.equals("bindmb") || type.equals("changemb")) && owner != null && owner != r.user()) throw new Fail("200", "该手机号已被其他账号绑定");
            if (type.equals("logff") && !phone.equals(r.user().phone)) throw new Fail("200", "请使用账号绑定的手机号");
            Code c = new Code();
            c.code = String.format("%04d", random.nextInt(10000));
            c.expires = System.currentTimeMillis() + codeTtlMillis;
            codes.put(phone + "|" + type, c);
            System.out.println("[backend] SMS code for " + phone + " (" + type + "): " + c.code);
            return "验证码已发送";
        });
        routes.put("user/quickLogin", r -> {
            String phone = r.s("phone");
            checkCode(phone, r.s("code"), "login", "reg", "reset");
            User u = byPhone(phone);
            if (u == null) u = newUser(phone);
            return userJson(u, u, newToken(u));
        });
        routes.put("user/login", r -> {
            String name = r.s("userName");
            User u = byPhone(name);
            if (u == null) u = users.values().stream().filter(x -> x.name.equals(name)).findFirst().orElse(null);
            if (u == null || u.password.isEmpty() || !u.password.equals(r.p.get("password"))) throw new Fail("200", "账号或密码错误");
            return userJson(u, u, newToken(u));
        });
        routes.put("user/editPwd", r -> {
            String phone = r.s("phone"), pwd = r.p.getOrDefault("password", "");
            checkPassword(pwd);
            if (!pwd.equals(r.p.get("confirmPassword"))) throw new Fail("200", "两次输入的密码不一致");
            User u = byPhone(phone);
            if (u == null) throw new Fail("200", "该手机号未注册");
            checkCode(phone, r.s("code"), "reset");
            u.password = pwd;
            return "密码已修改";
        });
        routes.put("user/findPwd", r -> {
            User u = users.get(r.s("userId"));
            if (u == null || !u.id.equals(tokens.get(r.s("token")))) throw new Fail("503", "登录已失效，请重新登录");
            String pwd = r.p.getOrDefault("password", "");
            checkPassword(pwd);
            u.password = pwd;
            return "密码已设置";
        });
        routes.put("user/delAccount", r -> {
            User me = r.user();
            checkCode(me.phone, r.s("code"), "logff");
            deleteUser(me);
            return "账号已注销";
        });
        routes.put("user/upmobile", r -> {
            String phone = r.s("phone");
            checkPhone(phone);
            User owner = byPhone(phone), u;
            String token;
            if (r.me != null) {
                if (owner != null && owner != r.me) throw new Fail("200", "该手机号已被其他账号绑定");
                checkCode(phone, r.s("code"), "bind", "bindmb", "changemb");
                u = r.me; u.phone = phone; token = r.token;
            } else {
                if (pendingIdentity == null) throw new Fail("503", "请先登录");
                checkCode(phone, r.s("code"), "bind", "bindmb");
                u = owner != null ? owner : newUser(phone);
                bindIdentity(u, pendingIdentity);
                pendingIdentity = null;
                token = newToken(u);
            }
            Map<String, Object> m = obj("userId", u.id, "userName", u.name, "token", token, "phone", u.phone);
            m.put("portraitUrl", u.portrait); m.put("signature", u.sig);
            return m;
        });
        routes.put("user/wxlogin", r -> {
            String openid = r.s("openid");
            if (openid.isEmpty() || !openid.equals(wxTokens.get(r.s("accessToken")))) throw new Fail("200", "微信授权已失效，请重试");
            return thirdLogin(r, "wechat:" + openid);
        });
        routes.put("user/qqlogin", r -> thirdLogin(r, "qq:" + required(r, "accessToken")));
        routes.put("user/weibologin", r -> thirdLogin(r, "weibo:" + required(r, "accessToken")));
        routes.put("user/unBind", r -> {
            String type = r.s("type");
            User me = r.user();
            if (!THIRD_PARTIES.contains(type)) throw new Fail("200", "不支持的账号类型");
            if (!identities.entrySet().removeIf(e -> e.getKey().startsWith(type + ":") && e.getValue().equals(me.id))) throw new Fail("200", "尚未绑定该账号");
            return "已解绑";
        });
        routes.put("user/upavater", r -> {
            User me = r.user();
            String image = r.s("image");
            int comma = image.indexOf(";base64,");
            if (!image.startsWith("data:image/") || comma < 0) throw new Fail("200", "图片格式不正确");
            byte[] data;
            try { data = Base64.getMimeDecoder().decode(image.substring(comma + 8)); } catch (IllegalArgumentException e) { throw new Fail("200", "图片格式不正确"); }
            if (data.length == 0) throw new Fail("200", "图片格式不正确");
            String name = "upload/avatar-" + me.id + "-" + (nextId++) + ".jpg";
            uploads.put(name, data);
            me.portrait = BASE + name;
            return me.portrait;
        });
        routes.put("user/perfect", r -> {
            User me = r.user();
            String name = r.s("userName"), sig = r.s("signature"), portrait = r.s("portraitUrl");
            if (!name.isEmpty()) {
                if (name.length() > 20) throw new Fail("200", "昵称不能超过20个字");
                if (users.values().stream().anyMatch(u -> u != me && u.name.equals(name))) throw new Fail("200", "该昵称已被占用");
                me.name = name;
            }
            if (!sig.isEmpty()) {
                if (sig.length() > 32) throw new Fail("200", "简介不能超过32个字");
                me.sig = sig;
            }
            if (!portrait.isEmpty()) me.portrait = portrait;
            return userJson(me, me, r.token);
        });

        // users and follows
        routes.put("user/info", r -> {
            User u = r.s("toUser").isEmpty() ? r.user() : users.get(r.s("toUser"));
            if (u == null) throw new Fail("200", "用户不存在");
            List<Work> own = worksOf(u, r.me, null);
            Map<String, Object> m = obj("relation", relation(r.me, u), "fansCount", fans(u.id).size());
            m.put("likeCount", own.stream().mapToInt(w -> of(likes, w.id).size()).sum());
            m.put("collectCount", own.stream().mapToInt(w -> of(collects, w.id).size()).sum());
            m.put("followCount", of(follows, u.id).size());
            m.put("workCount", own.size());
            m.put("heatpower", Math.round(own.stream().mapToInt(this::hot).sum() / 10f) / 10f);
            m.put("latestWorks", own.stream().limit(6).map(w -> workJson(w, r.me)).collect(Collectors.toList()));
            return m;
        });
        routes.put("user/follow", r -> follow(r.user(), r.s("toUser"), "1".equals(r.s("isFollow"))));
        routes.put("user/batchFollow", r -> {
            User me = r.user();
            int changed = 0;
            for (String id : r.s("userIds").split(",")) {
                id = id.trim();
                if (id.isEmpty() || id.equals(me.id) || !users.containsKey(id)) continue;
                boolean was = of(follows, me.id).containsKey(id);
                follow(me, id, "1".equals(r.s("isFollow")));
                if (was != of(follows, me.id).containsKey(id)) changed++;
            }
            return changed;
        });
        routes.put("user/fans", r -> page(fans(r.user().id).stream().map(id -> userJson(users.get(id), r.me, null)), r.page(0)));
        routes.put("user/follows", r -> page(byTime(of(follows, r.user().id)).stream().map(id -> userJson(users.get(id), r.me, null)), r.page(0)));
        routes.put("user/workCount", r -> {
            User me = r.user();
            String type = r.s("type");
            List<Work> list = type.equals("priase") ? marked(likes, me.id) : type.equals("collect") ? marked(collects, me.id) : worksOf(me, me, null);
            Map<String, Object> m = obj("work", count(list, "work"), "exp", count(list, "exp"));
            m.put("like", count(list, "insp")); m.put("total", list.size());
            return m;
        });
        routes.put("user/works", r -> userWorks(r, "work"));
        routes.put("user/experiences", r -> userWorks(r, "exp"));
        routes.put("user/inspirations", r -> userWorks(r, "insp"));

        // feeds and search
        routes.put("home/list", r -> {
            String tag = r.s("tag");
            Map<String, Long> followed = r.me == null ? Collections.emptyMap() : of(follows, r.me.id);
            List<Object[]> items = new ArrayList<>();
            for (Work w : visible(r.me)) {
                if (w.cat.equals("exp")) continue;
                boolean in;
                switch (tag) {
                    case "HOME": case "EDITOR": case "NORMAL": in = w.rec.equals(tag); break;
                    case "ALL": in = !w.rec.isEmpty(); break;
                    case "CARE": in = followed.containsKey(w.author); break;
                    case "SHARE": in = w.share; break;
                    case "NEWS": in = true; break;
                    default: throw new Fail("200", "未知的标签");
                }
                if (in) items.add(new Object[]{w.time, feedItem(w, r.me)});
            }
            if (tag.equals("HOME")) {
                for (JsonObject a : actions) items.add(new Object[]{time(str(a, "actionTime") + " 00:00"), actionJson(a)});
                for (JsonObject u : utalks) items.add(new Object[]{time(str(u, "startTime")), utalkJson(u)});
            }
            items.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
            return page(items.stream().map(a -> a[1]), r.page(0));
        });
        routes.put("home/discFollow", r -> {
            User me = r.user();
            List<String> followed = byTime(of(follows, me.id));
            List<String> list = !followed.isEmpty() ? followed : users.values().stream().filter(u -> u != me)
                    .sorted(Comparator.comparingInt((User u) -> fans(u.id).size()).reversed()).limit(6).map(u -> u.id).collect(Collectors.toList());
            return obj("hafollow", followed.isEmpty() ? 0 : 1, "list", list.stream().map(id -> userJson(users.get(id), me, null)).collect(Collectors.toList()));
        });
        routes.put("experience/list", r -> {
            String type = r.s("type");
            List<Work> list = visible(r.me).stream().filter(w -> w.cat.equals("exp") && (type.equals("NEW") || type.equals("HOT")
                    || (type.equals("RECOMD") ? !w.rec.isEmpty() : w.expType.equals(type)))).collect(Collectors.toList());
            if (type.equals("HOT")) list.sort(Comparator.comparingInt(this::hot).reversed());
            return page(list.stream().map(w -> workJson(w, r.me)), r.page(0));
        });
        routes.put("insp/list", r -> {
            List<Work> list = visible(r.me).stream().filter(w -> w.cat.equals("insp")).collect(Collectors.toList());
            int page = r.page(0);
            List<Object> items = page(list.stream().map(w -> feedItem(w, r.me)), page);
            if (page == 0 && !list.isEmpty()) {
                List<String> portraits = list.stream().map(w -> users.get(w.author).portrait).distinct().limit(5).collect(Collectors.toList());
                items.add(0, obj("baseType", "RecentInspItem", "background", list.get(0).thumb, "portraits", portraits));
            }
            return obj("baseType", "InspDetailModel", "list", items, "hasMore", (page + 1) * pageSize < list.size() ? "1" : "0");
        });
        routes.put("search/types", r -> searchTypes);
        routes.put("search/hotKey", r -> {
            List<String> keys = hotKeys.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .limit(10).map(Map.Entry::getKey).collect(Collectors.toList());
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < keys.size(); i++) list.add(obj("id", String.valueOf(i + 1), "keywords", keys.get(i), "sort", String.valueOf(i + 1), "custom", "0"));
            return list;
        });
        routes.put("search", this::search);

        // works
        routes.put("work/detail", r -> {
            Work w = work(r.s("workId"), r.me);
            w.read++;
            List<Object> blocks = new ArrayList<>();
            for (JsonElement e : w.content) blocks.add(obj("baseType", "WorkRichTextModel", "type", at(e, 0), "text", at(e, 1), "href", e.getAsJsonArray().size() > 2 ? at(e, 2) : ""));
            if (!w.labels.isEmpty()) blocks.add(obj("baseType", "WorkLabelModel", "labels", w.labels));
            List<Object> recent = worksOf(users.get(w.author), r.me, null).stream().filter(x -> x != w).limit(6).map(x -> workJson(x, r.me)).collect(Collectors.toList());
            if (!recent.isEmpty()) blocks.add(obj("baseType", "RecentWorkModel", "works", recent));
            blocks.add(obj("baseType", "WorkCommentModel", "commentList", commentList(w, r.me, Integer.MAX_VALUE, 0)));
            return obj("baseType", "WorkDetailModel", "workProfile", workJson(w, r.me), "jsonContent", gson.toJson(blocks));
        });
        routes.put("work/like", r -> mark(likes, work(r.s("workId"), r.me).id, r.user(), "1".equals(r.s("isLike"))));
        routes.put("work/keep", r -> mark(collects, work(r.s("workId"), r.me).id, r.user(), "1".equals(r.s("isKeep"))));
        routes.put("work/comments", r -> obj("baseType", "WorkCommentModel", "commentList", commentList(work(r.s("workId"), r.me), r.me, pageSize, r.page(0))));
        routes.put("work/comment", r -> {
            User me = r.user();
            Work w = work(r.s("workId"), me);
            Comment c = new Comment();
            c.text = required(r, "comment");
            if (c.text.length() > 500) throw new Fail("200", "评论不能超过500字");
            if (!r.s("commentId").isEmpty()) {
                Comment t = comments.get(r.s("commentId"));
                if (t == null || !t.work.equals(w.id)) throw new Fail("200", "评论不存在");
                c.target = t.id; c.parent = t.parent != null ? t.parent : t.id;
                c.replyTo = users.containsKey(r.s("replyTo")) ? r.s("replyTo") : t.user;
            }
            c.id = String.valueOf(nextId++); c.work = w.id; c.user = me.id; c.time = System.currentTimeMillis();
            comments.put(c.id, c);
            return commentJson(c, me);
        });
        routes.put("work/commentLike", r -> {
            Comment c = comments.get(r.s("commentId"));
            if (c == null) throw new Fail("200", "评论不存在");
            return mark(commentLikes, c.id, r.user(), "1".equals(r.s("isLike")));
        });
        routes.put("work/delete", r -> {
            Work w = ownWork(r);
            works.remove(w.id);
            likes.remove(w.id); collects.remove(w.id);
            comments.values().removeIf(c -> { if (c.work.equals(w.id)) commentLikes.remove(c.id); return c.work.equals(w.id); });
            return w.id;
        });
        routes.put("work/hide", r -> { Work w = ownWork(r); w.hide = true; return w.id; });

        // messages
        routes.put("message/sys", r -> {
            User me = r.user();
            int type = Arrays.asList("like", "", "collect", "comment").indexOf(r.s("type"));
            if (type < 0 || type == 1) throw new Fail("200", "未知的消息类型");
            List<Event> list = events(me).stream().filter(e -> e.type == type).collect(Collectors.toList());
            if (r.page(0) == 0) me.readAt.put(r.s("type"), System.currentTimeMillis());
            return page(list.stream().map(e -> dynamicJson(e, me)), r.page(0));
        });
        routes.put("message/active", r -> {
            User me = r.user();
            List<Event> grouped = new ArrayList<>();
            Map<String, Event> groups = new HashMap<>();
            for (Event e : events(me)) {
                if ((e.type == 0 || e.type == 2) && e.target == null) {
                    Event g = groups.get(e.type + ":" + e.work);
                    if (g != null) { g.actors.add(e.actor); continue; }
                    groups.put(e.type + ":" + e.work, e);
                }
                e.actors.add(e.actor);
                grouped.add(e);
            }
            return page(grouped.stream().map(e -> dynamicJson(e, me)), r.page(0));
        });
        routes.put("message/fans", r -> {
            User me = r.user();
            if (r.page(0) == 0) me.readAt.put("fans", System.currentTimeMillis());
            return page(fans(me.id).stream().map(id -> userJson(users.get(id), me, null)), r.page(0));
        });
        routes.put("message/index", r -> {
            User me = r.user();
            List<Event> events = events(me);
            Map<String, Object> m = new LinkedHashMap<>();
            String[] keys = {"like", "fans", "collect", "comment"};
            String[] fields = {"likeMsgCount", "fansMsgCount", "collectMsgCount", "commentMsgCount"};
            for (int t = 0; t < 4; t++) {
                long seen = me.readAt.getOrDefault(keys[t], 0L);
                int type = t;
                m.put(fields[t], events.stream().filter(e -> e.type == type && e.time > seen).count());
            }
            List<Object> rows = new ArrayList<>();
            if (r.page(0) == 0) {
                JsonObject u = utalks.stream().max(Comparator.comparingLong(x -> time(str(x, "startTime")))).orElse(null);
                if (u != null) rows.add(messageRow(1, 0, str(u, "uTalkName"), time(str(u, "startTime")), null));
                JsonObject a = actions.stream().max(Comparator.comparing(x -> str(x, "actionTime"))).orElse(null);
                if (a != null) rows.add(messageRow(2, 0, str(a, "actionName"), time(str(a, "actionTime") + " 00:00"), null));
                JsonObject n = notices.stream().max(Comparator.comparingLong(x -> time(str(x, "time")))).orElse(null);
                if (n != null) rows.add(messageRow(3, 0, str(n, "workDesp"), time(str(n, "time")), null));
                Work pick = visible(me).stream().filter(w -> w.rec.equals("HOME")).findFirst().orElse(null);
                if (pick != null) rows.add(messageRow(4, 0, pick.name, pick.time, userJson(users.get(pick.author), me, null)));
            }
            Map<String, Msg> last = new LinkedHashMap<>();
            for (Msg c : chatsOf(me.id)) last.putIfAbsent(c.from.equals(me.id) ? c.to : c.from, c);
            rows.addAll(page(last.entrySet().stream().map(e -> messageRow(0,
                    (int) chats.stream().filter(c -> c.from.equals(e.getKey()) && c.to.equals(me.id) && !c.read).count(),
                    e.getValue().text, e.getValue().time, userJson(users.get(e.getKey()), me, null))), r.page(0)));
            m.put("messageList", rows);
            return m;
        });
        routes.put("chat/detail", r -> {
            User me = r.user(), other = otherUser(me, r.s("toUser"));
            List<Object> list = new ArrayList<>();
            for (Msg c : chatsOf(me.id)) {
                if (!c.from.equals(other.id) && !c.to.equals(other.id)) continue;
                if (c.to.equals(me.id)) c.read = true;
                list.add(chatJson(c, me));
            }
            return list;
        });
        routes.put("chat/send", r -> {
            User me = r.user(), other = otherUser(me, r.s("toUser"));
            Msg c = new Msg();
            c.from = me.id; c.to = other.id; c.text = required(r, "content"); c.time = System.currentTimeMillis();
            chats.add(c);
            return chatJson(c, me);
        });
        routes.put("message/design", r -> page(actions.stream().sorted(Comparator.comparing((JsonObject a) -> str(a, "actionTime")).reversed()).map(this::actionJson), r.page(0)));
        routes.put("message/notice", r -> notices.stream().sorted(Comparator.comparingLong((JsonObject n) -> time(str(n, "time"))).reversed()).map(n -> {
            Work w = works.get(str(n, "work"));
            return obj("workDesp", str(n, "workDesp"), "time", day(time(str(n, "time"))),
                    "work", w != null && (!w.hide || r.me != null && r.me.id.equals(w.author)) ? workJson(w, r.me) : obj("baseType", "WorkProfileModel"));
        }).collect(Collectors.toList()));
        routes.put("utalk/list", r -> page(sortedUtalks(u -> true).stream().map(this::utalkJson), r.page(0)));
        routes.put("utalk/review", r -> page(sortedUtalks(u -> status(u).equals("2")).stream().map(this::utalkJson), r.page(0)));
        routes.put("utalk/detail", r -> {
            JsonObject u = utalks.stream().filter(x -> str(x, "uTalkId").equals(r.s("uTalkId"))).findFirst().orElseThrow(() -> new Fail("200", "活动不存在"));
            return obj("uTalkProfileModel", utalkJson(u), "oldUTalk",
                    sortedUtalks(x -> x != u && status(x).equals("2")).stream().limit(5).map(this::utalkJson).collect(Collectors.toList()));
        });
    }

    // ---- account helpers ----

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("200", "手机号格式不正确");
    }

    private static void checkPassword(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 20) throw new Fail("200", "密码长度应为6-20位");
    }

    private static String required(Req r, String key) {
        if (r.s(key).isEmpty()) throw new Fail("200", "参数" + key + "不能为空");
        return r.s(key);
    }

    /** Accepts a code sent to the phone for one of the purposes; a code is good for one use. */
    private void checkCode(String phone, String code, String... purposes) {
        boolean sent = false;
        for (String purpose : purposes) {
            Code c = codes.get(phone + "|" + purpose);
            if (c == null) continue;
            if (c.expires < System.currentTimeMillis()) { codes.remove(phone + "|" + purpose); throw new Fail("200", "验证码已过期，请重新获取"); }
            if (c.code.equals(code)) { codes.remove(phone + "|" + purpose); return; }
            sent = true;
        }
        throw new Fail("200", sent ? "验证码错误" : "请先获取验证码");
    }

    private User byPhone(String phone) {
        return phone.isEmpty() ? null : users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = String.valueOf(nextId++); u.phone = phone; u.password = ""; u.sig = ""; u.created = System.currentTimeMillis();
        u.portrait = BASE + "img/avatar-" + u.id + ".png";
        u.name = "用户" + (phone.length() >= 4 ? phone.substring(phone.length() - 4) : u.id);
        if (users.values().stream().anyMatch(x -> x.name.equals(u.name))) u.name += "_" + u.id;
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        String t = String.format("%032x", new java.math.BigInteger(128, random));
        tokens.put(t, u.id);
        return t;
    }

    private void bindIdentity(User u, String identity) {
        String type = identity.substring(0, identity.indexOf(':'));
        identities.entrySet().removeIf(e -> e.getKey().startsWith(type + ":") && e.getValue().equals(u.id));
        identities.put(identity, u.id);
    }

    /** Logs in with a third-party identity, binds it to the signed-in user, or answers "201". */
    private Object thirdLogin(Req r, String identity) {
        String owner = identities.get(identity);
        if (r.me != null) {
            if (owner != null && !owner.equals(r.me.id)) throw new Fail("200", "该账号已绑定其他用户");
            bindIdentity(r.me, identity);
            return userJson(r.me, r.me, r.token);
        }
        if (owner == null) { pendingIdentity = identity; throw new Fail("201", "请绑定手机号"); }
        User u = users.get(owner);
        return userJson(u, u, newToken(u));
    }

    /**
     * Answers the WeChat code-for-token exchange in a way that differs from WeChat's own service.
     * Here appid, secret and grant_type are never read, any non-empty code is accepted and can be
     * exchanged again and again, and no refresh_token is returned. WeChat instead checks the app's
     * credentials, takes each code only once, and returns a refresh_token.
     */
    private JsonObject wxToken(Map<String, String> p) {
        JsonObject o = new JsonObject();
        String code = p.getOrDefault("code", "").trim();
        if (code.isEmpty()) { o.addProperty("errcode", 40029); o.addProperty("errmsg", "invalid code"); return o; }
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        // The openid is made from the code alone, so each exchange of the same code gives the same
        // openid and a new access token, while WeChat gives one openid per user and app, whatever
        // the code.
        wxTokens.put(token, "wx_" + code);
        o.addProperty("access_token", token); o.addProperty("expires_in", 7200);
        o.addProperty("openid", "wx_" + code); o.addProperty("scope", "snsapi_userinfo");
        return o;
    }

    private void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        identities.values().removeIf(u.id::equals);
        follows.remove(u.id);
        follows.values().forEach(m -> m.remove(u.id));
        for (Map<String, Map<String, Long>> marks : Arrays.asList(likes, collects, commentLikes)) marks.values().forEach(m -> m.remove(u.id));
        chats.removeIf(c -> c.from.equals(u.id) || c.to.equals(u.id));
        comments.values().removeIf(c -> c.user.equals(u.id) || u.id.equals(c.replyTo));
        works.values().removeIf(w -> w.author.equals(u.id));
        comments.values().removeIf(c -> !works.containsKey(c.work) || (c.parent != null && !comments.containsKey(c.parent)));
        codes.keySet().removeIf(k -> k.startsWith(u.phone + "|"));
    }

    // ---- follow, like, collect ----

    private Object follow(User me, String to, boolean on) {
        User other = otherUser(me, to);
        if (on) of2(follows, me.id).putIfAbsent(other.id, System.currentTimeMillis());
        else of2(follows, me.id).remove(other.id);
        return relation(me, other);
    }

    private User otherUser(User me, String id) {
        User u = users.get(id);
        if (u == null) throw new Fail("200", "用户不存在");
        if (u == me) throw new Fail("200", "不能对自己操作");
        return u;
    }

    private int mark(Map<String, Map<String, Long>> marks, String id, User me, boolean on) {
        if (on) of2(marks, id).putIfAbsent(me.id, System.currentTimeMillis());
        else of2(marks, id).remove(me.id);
        return of(marks, id).size();
    }

    private static Map<String, Long> of(Map<String, Map<String, Long>> m, String key) { return m.getOrDefault(key, Collections.emptyMap()); }

    private static Map<String, Long> of2(Map<String, Map<String, Long>> m, String key) { return m.computeIfAbsent(key, k -> new LinkedHashMap<>()); }

    /** Keys ordered newest first. */
    private static List<String> byTime(Map<String, Long> m) {
        return m.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    private List<String> fans(String id) {
        Map<String, Long> m = new HashMap<>();
        follows.forEach((from, to) -> { if (to.containsKey(id)) m.put(from, to.get(id)); });
        return byTime(m);
    }

    private String relation(User viewer, User u) {
        if (viewer == null || viewer == u) return "0";
        boolean mine = of(follows, viewer.id).containsKey(u.id), theirs = of(follows, u.id).containsKey(viewer.id);
        return mine && theirs ? "3" : mine ? "1" : theirs ? "2" : "0";
    }

    // ---- works ----

    /** Works a viewer may see, newest first: hidden works only to their author. */
    private List<Work> visible(User viewer) {
        return works.values().stream().filter(w -> !w.hide || viewer != null && viewer.id.equals(w.author))
                .sorted(Comparator.comparingLong((Work w) -> w.time).reversed()).collect(Collectors.toList());
    }

    private List<Work> worksOf(User u, User viewer, String cat) {
        return visible(viewer).stream().filter(w -> w.author.equals(u.id) && (cat == null || w.cat.equals(cat))).collect(Collectors.toList());
    }

    /** Works a user liked or collected, most recent mark first. */
    private List<Work> marked(Map<String, Map<String, Long>> marks, String userId) {
        Map<String, Long> m = new HashMap<>();
        marks.forEach((work, who) -> { if (who.containsKey(userId) && works.containsKey(work)) m.put(work, who.get(userId)); });
        return byTime(m).stream().map(works::get).collect(Collectors.toList());
    }

    private Object userWorks(Req r, String cat) {
        User u = users.get(r.s("toUser"));
        if (u == null) throw new Fail("200", "用户不存在");
        String type = r.s("type");
        List<Work> list = type.equals("like") ? marked(likes, u.id) : type.equals("collect") ? marked(collects, u.id) : worksOf(u, r.me, cat);
        return list.stream().filter(w -> w.cat.equals(cat) && (!w.hide || r.me != null && r.me.id.equals(w.author)))
                .map(w -> workJson(w, r.me)).collect(Collectors.toList());
    }

    private static long count(List<Work> list, String cat) { return list.stream().filter(w -> w.cat.equals(cat)).count(); }

    private Work work(String id, User viewer) {
        Work w = works.get(id);
        if (w == null || w.hide && (viewer == null || !viewer.id.equals(w.author))) throw new Fail("200", "作品不存在或已删除");
        return w;
    }

    private Work ownWork(Req r) {
        Work w = work(r.s("workId"), r.user());
        if (!w.author.equals(r.me.id)) throw new Fail("200", "只能操作自己的作品");
        return w;
    }

    private int hot(Work w) {
        int commentCount = (int) comments.values().stream().filter(c -> c.work.equals(w.id)).count();
        return w.read + 3 * of(likes, w.id).size() + 5 * of(collects, w.id).size() + 4 * commentCount;
    }

    private Object search(Req r) {
        String kw = r.s("keywords").toLowerCase(), type = r.s("type"), sort = r.s("sort");
        if (!kw.isEmpty() && r.page(1) == 0) hotKeys.merge(r.s("keywords"), 1, Integer::sum);
        Map<String, String> filters = new HashMap<>(r.p);
        filters.keySet().removeAll(Arrays.asList("keywords", "type", "page", "sort"));
        filters.values().removeIf(String::isEmpty);
        if (type.equals("des")) {
            List<User> list = users.values().stream().filter(u -> (u.name + " " + u.sig).toLowerCase().contains(kw)
                    && (!"1".equals(filters.get("cert")) || u.cert)).collect(Collectors.toList());
            list.sort(Comparator.comparingInt((User u) -> sort.equals("works") ? worksOf(u, r.me, null).size() : fans(u.id).size()).reversed());
            return page(list.stream().map(u -> userJson(u, r.me, null)), r.page(1));
        }
        if (type.equals("team")) {
            return page(teams.stream().filter(t -> (str(t, "teamName") + " " + str(t, "introduction")).toLowerCase().contains(kw)).map(t -> {
                JsonObject o = t.deepCopy();
                o.add("manager", gson.toJsonTree(userJson(users.get(str(t, "manager")), r.me, null)));
                o.addProperty("baseType", "TeamModel");
                return o;
            }), r.page(1));
        }
        String cat = type.equals("project") ? "work" : type.equals("experience") ? "exp" : type.equals("single") ? "insp" : null;
        if (cat == null) throw new Fail("200", "未知的搜索类型");
        List<Work> list = visible(r.me).stream().filter(w -> w.cat.equals(cat)
                && (w.name + " " + w.desp + " " + w.workType + " " + String.join(" ", w.labels)).toLowerCase().contains(kw)
                && filters.entrySet().stream().allMatch(f -> f.getValue().equals(attr(w, f.getKey())))).collect(Collectors.toList());
        if (sort.equals("hot")) list.sort(Comparator.comparingInt(this::hot).reversed());
        return page(list.stream().map(w -> feedItem(w, r.me)), r.page(1));
    }

    private static String attr(Work w, String key) {
        switch (key) {
            case "workType": return w.workType;
            case "expType": return w.expType;
            case "attr": return w.attr;
            default: return null;
        }
    }

    // ---- messages ----

    /** What reached a user: likes (0), follows (1), collects (2) and comments (3), newest first. */
    private List<Event> events(User me) {
        List<Event> list = new ArrayList<>();
        for (Work w : works.values()) {
            if (!w.author.equals(me.id)) continue;
            of(likes, w.id).forEach((who, t) -> { if (!who.equals(me.id)) list.add(event(0, t, who, w.id, null, null)); });
            of(collects, w.id).forEach((who, t) -> { if (!who.equals(me.id)) list.add(event(2, t, who, w.id, null, null)); });
        }
        for (Comment c : comments.values()) {
            Comment target = c.target == null ? null : comments.get(c.target);
            boolean toMe = target != null && target.user.equals(me.id);
            if (!c.user.equals(me.id) && (toMe || works.get(c.work).author.equals(me.id))) list.add(event(3, c.time, c.user, c.work, c, toMe ? target : null));
            if (c.user.equals(me.id)) of(commentLikes, c.id).forEach((who, t) -> { if (!who.equals(me.id)) list.add(event(0, t, who, c.work, null, c)); });
        }
        for (String f : fans(me.id)) list.add(event(1, of(follows, f).get(me.id), f, null, null, null));
        list.removeIf(e -> !users.containsKey(e.actor));
        list.sort(Comparator.comparingLong((Event e) -> e.time).reversed());
        return list;
    }

    private static Event event(int type, long time, String actor, String work, Comment comment, Comment target) {
        Event e = new Event();
        e.type = type; e.time = time; e.actor = actor; e.work = work; e.comment = comment; e.target = target;
        return e;
    }

    private Map<String, Object> dynamicJson(Event e, User me) {
        List<String> actors = e.actors.isEmpty() ? Collections.singletonList(e.actor) : e.actors;
        Map<String, Object> m = obj("workProfileModel", e.work == null ? null : workJson(works.get(e.work), me),
                "users", actors.stream().map(id -> userJson(users.get(id), me, null)).collect(Collectors.toList()),
                "time", ago(e.time), "type", e.type);
        m.put("userComment", e.comment == null ? null : commentJson(e.comment, me));
        m.put("targetComment", e.target == null ? null : commentJson(e.target, me));
        return m;
    }

    private Map<String, Object> messageRow(int type, int count, String content, long time, Object user) {
        Map<String, Object> m = obj("msgType", type, "count", count, "content", content, "time", ago(time));
        m.put("user", user);
        return m;
    }

    /** A user's chat messages, newest first. */
    private List<Msg> chatsOf(String id) {
        return chats.stream().filter(c -> c.from.equals(id) || c.to.equals(id)).sorted(Comparator.comparingLong((Msg c) -> c.time).reversed()).collect(Collectors.toList());
    }

    private Map<String, Object> chatJson(Msg c, User me) {
        return obj("workDesp", c.text, "time", fmt(c.time, "MM-dd HH:mm"), "author", userJson(users.get(c.from), me, null),
                "itemType", c.from.equals(me.id) ? 1 : 0, "isLoading", false);
    }

    private List<JsonObject> sortedUtalks(Predicate<JsonObject> filter) {
        return utalks.stream().filter(filter).sorted(Comparator.comparingLong((JsonObject u) -> time(str(u, "startTime"))).reversed()).collect(Collectors.toList());
    }

    /** "0" before the day of the event, "1" on that day, "2" after it. */
    private static String status(JsonObject u) {
        LocalDate day = Instant.ofEpochMilli(time(str(u, "startTime"))).atZone(ZoneId.systemDefault()).toLocalDate(), today = LocalDate.now();
        return today.isBefore(day) ? "0" : today.isEqual(day) ? "1" : "2";
    }

    // ---- JSON of the app's entities ----

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private List<Object> page(java.util.stream.Stream<?> items, int page) {
        return items.skip((long) page * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    /** A UserModel; phone and token only for the user themself. */
    private Map<String, Object> userJson(User u, User viewer, String token) {
        List<String> types = new ArrayList<>(Collections.singletonList("normal"));
        identities.forEach((k, v) -> { if (v.equals(u.id)) types.add(k.substring(0, k.indexOf(':'))); });
        Map<String, Object> m = obj("baseType", "UserModel", "userId", u.id, "token", token == null ? "" : token,
                "phone", viewer == u ? u.phone : "", "portraitUrl", u.portrait, "userName", u.name, "signature", u.sig);
        m.put("relation", relation(viewer, u)); m.put("inEvent", false);
        m.put("userCertIcon", u.cert ? Collections.singletonList(BASE + "img/cert.png") : Collections.emptyList());
        m.put("actDate", day(u.created)); m.put("loginType", types); m.put("needFollow", false);
        m.put("fansCount", fans(u.id).size()); m.put("workCount", worksOf(u, viewer, null).size());
        return m;
    }

    private Map<String, Object> workJson(Work w, User viewer) {
        String rec = w.rec.equals("HOME") ? "首推" : w.rec.equals("EDITOR") ? "编推" : w.rec.equals("NORMAL") ? "普推" : "";
        Map<String, Object> m = obj("baseType", "WorkProfileModel", "workId", w.id, "workName", w.name, "thumbNail", w.thumb);
        m.put("hotDegree", String.valueOf(hot(w))); m.put("author", userJson(users.get(w.author), viewer, null)); m.put("team", null);
        m.put("readNum", String.valueOf(w.read)); m.put("keepNum", String.valueOf(of(collects, w.id).size()));
        m.put("likeNum", String.valueOf(of(likes, w.id).size()));
        m.put("commentNum", String.valueOf(comments.values().stream().filter(c -> c.work.equals(w.id)).count()));
        m.put("shareNum", "0"); m.put("publishTime", day(w.time)); m.put("workDesp", w.desp);
        m.put("workAttributeCode", w.attr); m.put("workAttribute", w.attr); m.put("recommendIdenti", rec); m.put("matchInfo", w.match);
        m.put("workType", w.workType); m.put("workCategory", w.cat.equals("insp") ? "1" : "0");
        m.put("workCopyRightIcons", Collections.emptyList()); m.put("workCopyRightText", w.copyright);
        m.put("isKeep", viewer != null && of(collects, w.id).containsKey(viewer.id) ? "1" : "0");
        m.put("isLike", viewer != null && of(likes, w.id).containsKey(viewer.id) ? "1" : "0");
        m.put("shareUrl", BASE + "h5/work/" + w.id); m.put("shareImg", w.thumb); m.put("hide", w.hide ? 1 : 0);
        return m;
    }

    private Object feedItem(Work w, User viewer) {
        return w.cat.equals("insp") ? obj("baseType", "InspWorkModel", "workProfile", workJson(w, viewer)) : workJson(w, viewer);
    }

    private Map<String, Object> commentJson(Comment c, User viewer) {
        Map<String, Object> m = obj("workId", c.work, "commentId", c.id, "user", userJson(users.get(c.user), viewer, null),
                "comment", c.text, "commentTime", fmt(c.time, "MM-dd HH:mm"));
        m.put("replyTo", c.replyTo == null || !users.containsKey(c.replyTo) ? null : userJson(users.get(c.replyTo), viewer, null));
        m.put("thumbUp", String.valueOf(of(commentLikes, c.id).size()));
        m.put("hasLike", viewer != null && of(commentLikes, c.id).containsKey(viewer.id) ? "1" : "0");
        m.put("type", c.parent == null ? "main" : "sub");
        return m;
    }

    /** Main comments newest first, each followed by its replies in order. */
    private List<Object> commentList(Work w, User viewer, int size, int page) {
        List<Comment> mains = comments.values().stream().filter(c -> c.work.equals(w.id) && c.parent == null)
                .sorted(Comparator.comparingLong((Comment c) -> c.time).reversed()).skip((long) page * size).limit(size).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Comment main : mains) {
            list.add(commentJson(main, viewer));
            comments.values().stream().filter(c -> main.id.equals(c.parent)).sorted(Comparator.comparingLong(c -> c.time))
                    .forEach(c -> list.add(commentJson(c, viewer)));
        }
        return list;
    }

    private JsonObject utalkJson(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.addProperty("baseType", "UTalkProfileModel");
        o.addProperty("uTalkStatus", status(u));
        o.addProperty("detailUrl", BASE + "h5/utalk/" + str(u, "uTalkId"));
        o.addProperty("shareUrl", BASE + "h5/utalk/" + str(u, "uTalkId"));
        o.addProperty("shareImg", str(u, "thumbNail"));
        return o;
    }

    private JsonObject actionJson(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("baseType", "ActionProfileModel");
        o.addProperty("actionUrl", BASE + "h5/action/" + str(a, "actionId"));
        return o;
    }

    private static String fmt(long t, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()));
    }

    private static String day(long t) { return fmt(t, "yyyy-MM-dd"); }

    private static String ago(long t) {
        long min = (System.currentTimeMillis() - t) / 60000;
        if (min < 0) return day(t);
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return min / 60 + "小时前";
        return fmt(t, fmt(t, "yyyy").equals(fmt(System.currentTimeMillis(), "yyyy")) ? "MM-dd" : "yyyy-MM-dd");
    }

    // ---- other answers: suggestions, pages, images, the APK ----

    /** JSONP in the shape SearchActivity reads: callback({"q":..,"g":[{"q":..},..]}). */
    private String suggest(Map<String, String> p) {
        String wd = p.getOrDefault("wd", "").trim().toLowerCase();
        Set<String> words = new LinkedHashSet<>(hotKeys.keySet());
        for (Work w : visible(null)) { words.add(w.name); words.addAll(w.labels); }
        for (User u : users.values()) words.add(u.name);
        List<String> hits = words.stream().filter(s -> !wd.isEmpty() && s.toLowerCase().contains(wd))
                .sorted(Comparator.comparing((String s) -> !s.toLowerCase().startsWith(wd))).limit(10).collect(Collectors.toList());
        List<Object> g = new ArrayList<>();
        for (int i = 0; i < hits.size(); i++) g.add(obj("type", "sug", "sa", "s_" + (i + 1), "q", hits.get(i)));
        return p.getOrDefault("callback", "callback") + "(" + gson.toJson(obj("q", p.getOrDefault("wd", ""), "p", false, "g", g)) + ")";
    }

    private String h5(String name) {
        String title, text;
        String[] parts = name.split("/");
        if (parts.length == 2 && parts[0].equals("work") && works.containsKey(parts[1]) && !works.get(parts[1]).hide) {
            title = works.get(parts[1]).name; text = works.get(parts[1]).desp;
        } else if (parts.length == 2 && parts[0].equals("utalk")) {
            JsonObject u = utalks.stream().filter(x -> str(x, "uTalkId").equals(parts[1])).findFirst().orElse(null);
            title = u == null ? "活动不存在" : str(u, "uTalkName"); text = u == null ? "" : str(u, "description") + "<br>" + str(u, "address") + " " + str(u, "startTime");
        } else if (parts.length == 2 && parts[0].equals("action")) {
            JsonObject a = actions.stream().filter(x -> str(x, "actionId").equals(parts[1])).findFirst().orElse(null);
            title = a == null ? "大赛不存在" : str(a, "actionName"); text = a == null ? "" : str(a, "actionDescrption");
        } else if (pages.has(name)) {
            title = at(pages.get(name), 0); text = at(pages.get(name), 1);
        } else {
            title = "页面不存在"; text = "";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** A plain 120x120 PNG in one colour that follows from its name. */
    private static byte[] png(String name) {
        int size = 120, rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) {
            int i = y * (1 + 3 * size) + 1 + 3 * x;
            raw[i] = (byte) (rgb >> 16); raw[i + 1] = (byte) (rgb >> 8); raw[i + 2] = (byte) rgb;
        }
        Deflater d = new Deflater();
        d.setInput(raw); d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(data);
        int n = data.length, c = (int) crc.getValue();
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t); out.writeBytes(data);
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** The newest version's package: a zip that names the version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write((str(version, "versionName") + " (" + str(version, "versionCode") + ")\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
