// Stand-in for the shop's backend (BuildConfig.URL_HOST, which can't be had here): a small working shop server on
// a free loopback port (JDK com.sun.net.httpserver) that answers the app's IServer endpoints from its own state:
// sessions and SMS login (here), the catalogue (Catalogue), member data (Shop), the update info that the Pgyer
// stand-in reads (api/app/update.json), generated pictures (pic/...) and a plain web page (web/hello.html).
// Test scope only, not shipped. Answers carry code (0 = ok) and msg, as the app's beans expect.
package shopserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ShopServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long SMS_VALID_MILLIS = 5 * 60 * 1000;

    /** A refused request, answered as {"code": code, "msg": msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: path without the leading "/", decoded query, JSON body (or empty), "token" header. */
    static class Req {
        String path, token;
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
    }

    static class Session {
        String answer;
        Model.Member member;
    }

    final Catalogue cat;
    final Model.State state;
    final SecureRandom random = new SecureRandom();
    private final Shop shop;
    private final HttpServer http;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private int latestCode;
    private String latestName;

    /** withState: start from stubs/server/data/state.json (a member with paid/shipped orders and a refund). */
    public ShopServer(boolean withState) throws IOException {
        File dir = new File(System.getProperty("shop.data", "stubs/server/data"));
        cat = new Catalogue(read(new File(dir, "catalogue.json")));
        state = withState ? GSON.fromJson(read(new File(dir, "state.json")), Model.State.class) : new Model.State();
        shop = new Shop(this);
        latestCode = cat.d.app.get("versionCode").getAsInt();
        latestName = cat.d.app.get("versionName").getAsString();
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    public void start() {
        http.start();
    }

    /** The base URL for the app's "shop.host", e.g. "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void shutdown() {
        http.stop(0);
    }

    /** Publishes a new latest app version for api/app/update.json. */
    public synchronized void setLatestVersion(int versionCode, String versionName) {
        latestCode = versionCode;
        latestName = versionName;
    }

    /** A new session token, as api/service/init issues it. */
    public synchronized String issueToken() {
        String token = hex(16);
        sessions.put(token, new Session());
        return token;
    }

    /** The answer of the security picture last issued to this session (what the user reads off it). */
    public synchronized String securityAnswer(String token) {
        Session s = sessions.get(token);
        return s == null ? null : s.answer;
    }

    /** The SMS code last issued for this phone and not yet used (what the user receives). */
    public synchronized String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    static Map<String, Object> ok(String msg, Object data) {
        return answer(0, msg, data);
    }

    static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    static void check(boolean ok, String msg) {
        if (!ok) throw new Fail(1, msg);
    }

    static double num(String s, double otherwise) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object res;
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath().substring(1);
            r.token = ex.getRequestHeaders().getFirst("token");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null)
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) r.q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            try (InputStream in = ex.getRequestBody()) {
                String body = new String(readAll(in), StandardCharsets.UTF_8).trim();
                if (body.startsWith("{")) r.body = GSON.fromJson(body, JsonObject.class);
            }
            synchronized (this) {
                try {
                    res = route(r);
                } catch (Fail f) {
                    res = answer(f.code, f.getMessage(), null);
                }
            }
            if (res == null) {
                status = 404;
                res = answer(404, "not found: " + r.path, null);
            }
        } catch (Exception e) {
            status = 500;
            res = answer(500, e.toString(), null);
        }
        byte[] out = res instanceof byte[] ? (byte[]) res
                : (res instanceof String ? (String) res : GSON.toJson(res)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res instanceof byte[] ? "image/png"
                : res instanceof String ? "text/html;charset=utf-8" : "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        return o.toByteArray();
    }

    private Object route(Req r) throws Exception {
        String[] p = r.path.split("/");
        String brand = p.length > 2 ? p[p.length - 2] : "";
        if (p.length == 2 && p[0].equals("pic") && p[1].endsWith(".png")) return png(240, 320, p[1].substring(0, p[1].length() - 4), false);
        if (r.path.matches("classify/h5/[^/]+/h5_list\\.json")) return brand.equals(cat.d.brand) ? cat.categories() : null;
        if (r.path.matches("assets/wechat/[^/]+/main\\.json")) return brand.equals(cat.d.brand) ? cat.home(url()) : null;
        if (r.path.matches("assets/wechat/[^/]+/fashion\\.json")) return brand.equals(cat.d.brand) ? cat.fashion(url()) : null;
        if (r.path.matches("detail/[^/]+/[^/]+\\.json")) return brand.equals(cat.d.brand) ? cat.detail(p[2].replace(".json", "")) : null;
        switch (r.path) {
            case "api/app/update.json":
                Map<String, Object> app = new LinkedHashMap<>();
                app.put("versionCode", latestCode);
                app.put("versionName", latestName);
                app.put("downloadURL", url() + "app.apk");
                return ok("", app);
            case "web/hello.html":
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + cat.d.brand + "</title></head><body><h1>"
                        + cat.d.brand + "</h1><p>欢迎光临，共有 " + cat.goods.size() + " 款商品在售。</p></body></html>";
            case "api/service/init":
                check(r.q.containsKey("channel"), "缺少渠道参数");
                Map<String, String> token = new HashMap<>();
                token.put("token", issueToken());
                // A renewal: init called with a live session's token keeps that session's member.
                Session renewed = sessions.get(r.token);
                if (renewed != null) sessions.get(token.get("token")).member = renewed.member;
                return ok("", token);
            case "api/service/securityCode":
                return securityCode(session(r));
            case "api/member/getCode":
                return smsCode(session(r), str(r.body, "phone"), str(r.body, "securityValue"));
            case "api/member/login":
                return login(session(r), str(r.body, "username"), str(r.body, "password"));
            case "api/member/logout":
                check(session(r).member != null, "未登录");
                session(r).member = null;
                return ok("已退出登录", null);
            case "api/goods/goodsList":
                return cat.goodsList(r.q);
            case "api/goods/getStock":
                return cat.stock(r.q.getOrDefault("goodsCode", ""));
            default:
                if (!r.path.startsWith("api/")) return null;
                Model.Member m = session(r).member;
                if (m == null) throw new Fail(2, "请先登录");
                return shop.handle(r, m);
        }
    }

    private Session session(Req r) {
        Session s = r.token == null ? null : sessions.get(r.token);
        if (s == null) throw new Fail(2, "登录状态已失效，请重新打开应用");
        return s;
    }

    private Object securityCode(Session s) {
        int a = 1 + random.nextInt(9), b = 1 + random.nextInt(9);
        s.answer = String.valueOf(a + b);
        Map<String, String> data = new HashMap<>();
        data.put("security", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(100, 40, a + "+" + b + "=?", true)));
        return ok("", data);
    }

    private Object smsCode(Session s, String phone, String answer) {
        check(phone.matches("1\\d{10}"), "手机号码有误");
        check(s.answer != null, "请先获取图片验证码");
        check(s.answer.equals(answer), "图片验证码计算结果错误");
        s.answer = null;
        // No text message is sent: the 6-digit code is only kept in memory with its issue time
        // and, below, returned to the caller as devCode.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        Map<String, Object> res = ok("验证码已发送", null);
        res.put("devCode", code);
        return res;
    }

    private Object login(Session s, String phone, String code) {
        String[] sent = smsCodes.get(phone);
        check(phone.matches("1\\d{10}"), "手机号码有误");
        check(sent != null, "请先获取短信验证码");
        check(System.currentTimeMillis() - Long.parseLong(sent[1]) < SMS_VALID_MILLIS, "短信验证码已过期，请重新获取");
        check(sent[0].equals(code), "短信验证码错误");
        smsCodes.remove(phone);
        bind(s, phone);
        return ok("登录成功", null);
    }

    private void bind(Session s, String phone) {
        Model.Member m = state.members.get(phone);
        if (m == null) {
            m = new Model.Member();
            m.phone = phone;
            state.members.put(phone, m);
        }
        s.member = m;
    }

    /** Logs this session in as the phone's member, as a completed SMS login would. */
    public synchronized void login(String token, String phone) {
        Session s = sessions.get(token);
        if (s == null) throw new IllegalArgumentException("unknown token " + token);
        bind(s, phone);
    }

    /** A generated PNG: the text on a colour taken from it (pictures), or a noisy security picture. */
    static byte[] png(int w, int h, String text, boolean noise) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        int hue = text.hashCode();
        g.setColor(noise ? new Color(0xF2F2F2) : Color.getHSBColor((hue & 0xFF) / 255f, 0.25f, 0.92f));
        g.fillRect(0, 0, w, h);
        ThreadLocalRandom r = ThreadLocalRandom.current();
        for (int i = 0; noise && i < 6; i++) {
            g.setColor(new Color(r.nextInt(0xFFFFFF)));
            g.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h));
        }
        g.setColor(new Color(0x333333));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, noise ? 24 : 12));
        g.drawString(text, 8, noise ? 29 : h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
