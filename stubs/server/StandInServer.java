// Stand-in for the app's server: a small working HTTP server (JDK HttpServer + org.json) on 127.0.0.1, state in memory, seeded from server/seed.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import org.json.*;
import static java.nio.charset.StandardCharsets.UTF_8;

/** Answers every endpoint the app calls under /api (auth, panel events/roster/scan/sync, files) from its in-memory state. */
public final class StandInServer implements AutoCloseable {
    /** The staff roles' scopes: the app's own table. */
    @SuppressWarnings("unchecked")
    static final Map<String, Set<String>> ROLES = (Map<String, Set<String>>) app.auth.RolePermissions.rolePermissions;
    static final long OTP_LIFETIME_MS = 120_000;
    static final int OTP_MAX_ATTEMPTS = 5;

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) { super(message); this.status = status; }
    }

    private static final class Otp {
        String code;
        long expires;
        int attempts;
    }

    private final HttpServer http;
    private int minVersionCode;
    private final Map<String, JSONObject> tenants = new LinkedHashMap<>();
    private final Map<String, JSONObject> staff = new HashMap<>();      // mobile → profile with memberships
    private final Map<String, JSONObject> pairings = new HashMap<>();   // code → {mobile, tenant, usedAt?}
    private final Map<String, Otp> otps = new HashMap<>();              // mobile → the code last sent
    private final Map<String, String> tokens = new HashMap<>();         // token → mobile
    private final Map<String, EventState> events = new LinkedHashMap<>();
    private final Map<String, JSONObject> synced = new HashMap<>();     // clientId → its first answer
    private final SecureRandom random = new SecureRandom();

    private StandInServer(JSONObject seed) throws IOException, JSONException {
        Date now = new Date();
        minVersionCode = seed.optInt("minVersionCode", 1);
        for (Object o : list(seed, "tenants")) tenants.put(((JSONObject) o).getString("id"), (JSONObject) o);
        for (Object o : list(seed, "staff")) staff.put(((JSONObject) o).getString("mobile"), (JSONObject) o);
        for (Object o : list(seed, "pairings")) pairings.put(((JSONObject) o).getString("code"), (JSONObject) o);
        for (Object o : list(seed, "events")) {
            EventState e = new EventState((JSONObject) o, now);
            events.put(e.id, e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1 on a free port and loads the seed. */
    public static StandInServer start() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("server/seed.json is not on the classpath");
            StandInServer server = new StandInServer(new JSONObject(new String(in.readAllBytes(), UTF_8)));
            server.http.start();
            return server;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("server/seed.json: " + e, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    @Override
    public void close() { http.stop(0); }

    /** Forgets every issued token, so the next authenticated call gets 401. */
    public synchronized void expireSessions() { tokens.clear(); }

    /** Raises (or lowers) the app version the server still accepts, as an administrator does. */
    public synchronized void setMinVersionCode(int code) { minVersionCode = code; }

    /** The pairing QR text of a seeded code: h is this server's address, c the code. */
    public String pairingText(String code) {
        return "etekaf://pair?h=" + URLEncoder.encode(baseUrl(), UTF_8) + "&c=" + URLEncoder.encode(code, UTF_8);
    }

    /** A registration's status on the server (ACCEPTED, PRESENT, TEMP_OUT, LEFT, ...), or null if unknown. */
    public synchronized String status(String eventId, String personId) {
        app.api.Person p = events.get(eventId).person(personId);
        return p == null ? null : p.status;
    }

    /** The server's deliveries of an event, as "sessionId:registrationId". */
    public synchronized List<String> deliveries(String eventId) { return new ArrayList<>(events.get(eventId).registry.deliveries.keySet()); }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start();
        System.out.println(server.baseUrl());
        server.pairings.keySet().forEach(c -> System.out.println(server.pairingText(c)));
        Thread.currentThread().join();
    }

    private void handle(HttpExchange x) throws IOException {
        int status = 200;
        Object reply;
        try {
            String path = x.getRequestURI().getPath();
            if (!path.startsWith("/api/")) throw new Fail(404, "مسیر پیدا نشد.");
            synchronized (this) {
                reply = route(x.getRequestMethod(), path.substring(4).split("/"), x);
            }
        } catch (Fail f) {
            status = f.status;
            reply = "{\"message\": " + JSONObject.quote(f.getMessage()) + "}";
        } catch (Exception e) {
            status = 500;
            reply = "{\"message\": " + JSONObject.quote("خطای داخلی سرور: " + e) + "}";
        }
        byte[] body = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        x.sendResponseHeaders(status, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    /** p is the path after /api split on '/', p[0] being "". */
    private Object route(String method, String[] p, HttpExchange x) throws JSONException {
        String path = String.join("/", p);
        switch (path) {
            case "/auth/app-config":
                need(method, "GET");
                return new JSONObject().put("minVersionCode", minVersionCode).put("serverTime", app.util.Formats.formatDate(new Date()));
            case "/auth/device/pair":
                need(method, "POST");
                return pair(body(x));
            case "/auth/otp/request":
                need(method, "POST");
                return requestOtp(body(x));
            case "/auth/otp/verify":
                need(method, "POST");
                return verifyOtp(body(x));
            default:
        }
        if (p.length == 5 && p[1].equals("files")) {
            need(method, "GET");
            return file(p[2], p[3], p[4]);
        }
        if (p.length < 4 || !p[1].equals("panel") || !p[3].equals("events") || p.length == 5 || p.length > 6) {
            throw new Fail(404, "مسیر پیدا نشد.");
        }
        String mobile = tokens.get(bearer(x));
        if (mobile == null) throw new Fail(401, "نشست شما منقضی شده یا معتبر نیست. دوباره وارد شوید.");
        if (!tenants.containsKey(p[2])) throw new Fail(404, "مجموعه پیدا نشد.");
        String role = role(mobile, p[2]);
        if (role == null) throw new Fail(403, "به این مجموعه دسترسی ندارید.");
        if (p.length == 4) {
            need(method, "GET");
            JSONArray list = new JSONArray();
            for (EventState e : events.values()) if (e.tenant.equals(p[2])) list.put(e.summary());
            return new JSONObject().put("events", list);
        }
        EventState ev = events.get(p[4]);
        if (ev == null || !ev.tenant.equals(p[2])) throw new Fail(404, "رویداد پیدا نشد.");
        switch (p[5]) {
            case "roster":
                need(method, "GET");
                if (ev.status.equals("DRAFT")) throw new Fail(409, "این رویداد هنوز منتشر نشده است.");
                return ev.roster(since(x.getRequestURI().getRawQuery()), new Date());
            case "scan":
                need(method, "POST");
                return scan(ev, role, body(x));
            case "sync":
                need(method, "POST");
                return sync(ev, role, body(x));
            default:
                throw new Fail(404, "مسیر پیدا نشد.");
        }
    }

    private JSONObject pair(JSONObject body) throws JSONException {
        String code = str(body, "code");
        if (code == null) throw new Fail(400, "کد اتصال ارسال نشده است.");
        JSONObject pairing = pairings.get(code);
        if (pairing == null) throw new Fail(404, "کد اتصال نامعتبر است. QR تازه‌ای از پنل مدیر بگیرید.");
        if (pairing.has("usedAt")) throw new Fail(410, "این کد اتصال قبلاً استفاده شده است. QR تازه‌ای از پنل مدیر بگیرید.");
        pairing.put("usedAt", app.util.Formats.formatDate(new Date())).put("deviceName", body.optString("deviceName"));
        String mobile = pairing.getString("mobile");
        return new JSONObject().put("token", issue(mobile)).put("me", me(mobile)).put("tenantId", pairing.opt("tenant"));
    }

    private JSONObject requestOtp(JSONObject body) throws JSONException {
        String mobile = mobile(body);
        Otp otp = new Otp();
        otp.code = String.valueOf(10000 + random.nextInt(90000));
        otp.expires = System.currentTimeMillis() + OTP_LIFETIME_MS;
        otps.put(mobile, otp);
        return new JSONObject().put("sent", true).put("mobile", mobile).put("expiresIn", OTP_LIFETIME_MS / 1000).put("devCode", otp.code);
    }

    private JSONObject verifyOtp(JSONObject body) throws JSONException {
        String mobile = mobile(body);
        String code = app.util.Formats.normalizeDigits(body.optString("code").trim());
        if (!code.matches("\\d{5}")) throw new Fail(400, "کد تأیید باید ۵ رقم باشد.");
        Otp otp = otps.get(mobile);
        if (otp == null) throw new Fail(400, "برای این شماره کدی فرستاده نشده است. ابتدا کد تأیید را درخواست کنید.");
        if (System.currentTimeMillis() > otp.expires) {
            otps.remove(mobile);
            throw new Fail(400, "کد تأیید منقضی شده است. دوباره درخواست کنید.");
        }
        if (!otp.code.equals(code)) {
            if (++otp.attempts >= OTP_MAX_ATTEMPTS) {
                otps.remove(mobile);
                throw new Fail(429, "تعداد تلاش‌های نادرست زیاد شد. دوباره کد بگیرید.");
            }
            throw new Fail(400, "کد تأیید اشتباه است.");
        }
        otps.remove(mobile);
        return new JSONObject().put("token", issue(mobile)).put("me", me(mobile));
    }

    private JSONObject scan(EventState ev, String role, JSONObject body) throws JSONException {
        String mode = body.optString("mode");
        String refusal = refusal(ev, role, mode);
        if (refusal != null) throw new Fail(refusal.startsWith("نقش") ? 403 : 409, refusal);
        String token = str(body, "token"), registrationId = str(body, "registrationId"), sessionId = str(body, "sessionId");
        if (token == null && registrationId == null) throw new Fail(400, "کارت یا شناسهٔ ثبت‌نام ارسال نشده است.");
        app.api.Session session = sessionId == null ? null : ev.session(sessionId);
        if (sessionId != null && session == null) throw new Fail(404, "وعده پیدا نشد.");
        return EventState.json(ev.scan(token, registrationId, mode, session, body.optBoolean("override"), new Date()).getFirst());
    }

    /** Applies a batch of offline actions in order; each is accepted, or refused as a conflict {clientId, title, message, code}. */
    private JSONObject sync(EventState ev, String role, JSONObject body) throws JSONException {
        JSONArray actions = body.optJSONArray("actions");
        if (actions == null) throw new Fail(400, "فهرست عملیات ارسال نشده است.");
        JSONArray accepted = new JSONArray(), conflicts = new JSONArray();
        for (int i = 0; i < actions.length(); i++) {
            JSONObject a = actions.optJSONObject(i);
            String id = a == null ? null : str(a, "clientId");
            if (id == null) {
                conflicts.put(conflict(null, "درخواست نامعتبر", "یک عمل بدون شناسه رد شد.", "BAD_ACTION"));
                continue;
            }
            JSONObject answer = synced.get(ev.id + "/" + id);
            if (answer == null) {
                String mode = a.optString("mode"), sessionId = str(a, "sessionId"), refusal = refusal(ev, role, mode);
                app.api.Session session = sessionId == null ? null : ev.session(sessionId);
                Date at = date(a.optString("at"));
                if (refusal != null) {
                    answer = conflict(id, "ثبت نشد", refusal, "REFUSED");
                } else if (sessionId != null && session == null) {
                    answer = conflict(id, "وعده پیدا نشد", "این وعده در رویداد نیست.", "NO_SESSION");
                } else {
                    kotlin.Pair<app.api.ScanResult, app.api.QueuedAction> outcome = ev.scan(str(a, "token"), str(a, "registrationId"),
                            mode, session, a.optBoolean("override"), at == null ? new Date() : at);
                    app.api.ScanResult r = outcome.getFirst();
                    answer = outcome.getSecond() != null ? new JSONObject().put("accepted", id)
                            : conflict(id, r.title, (r.person == null ? "" : r.person.displayName() + " — ") + r.message, r.code);
                }
                synced.put(ev.id + "/" + id, answer);
            }
            if (answer.has("accepted")) accepted.put(id); else conflicts.put(answer);
        }
        return new JSONObject().put("accepted", accepted).put("conflicts", conflicts).put("serverTime", app.util.Formats.formatDate(new Date()));
    }

    private static JSONObject conflict(String clientId, String title, String message, String code) throws JSONException {
        return new JSONObject().put("clientId", clientId).put("title", title).put("message", message).put("code", code);
    }

    /** Why a role may not record this mode in this event now, or null when it may. */
    private static String refusal(EventState ev, String role, String mode) {
        String scope = mode.equals("ADMISSION") ? "scan.admission" : mode.equals("SERVICE") ? "scan.service"
                : ((Map<?, ?>) app.api.GateLabels.labels).containsKey(mode) ? "scan.attendance" : null;
        Set<String> granted = ROLES.getOrDefault(role, Set.of());
        if (scope != null && !granted.contains("*") && !granted.contains(scope)) return "نقش شما اجازهٔ این نوع اسکن را ندارد.";
        if (!mode.equals("LOOKUP") && !ev.status.equals("ACTIVE")) return "این رویداد فعال نیست؛ ثبت در آن ممکن نیست.";
        return null;
    }

    private byte[] file(String kind, String id, String name) {
        boolean found = kind.equals("tenants") ? tenants.containsKey(id) && name.equals("logo.png")
                : kind.equals("people") && (name.equals("thumb.png") || name.equals("photo.png"))
                && events.values().stream().anyMatch(e -> e.person(id) != null && e.person(id).photoUrl != null);
        if (!found) throw new Fail(404, "فایل پیدا نشد.");
        return png(name.equals("photo.png") ? 160 : 48, 0x406080 ^ (id.hashCode() & 0x7F7F7F));
    }

    /** A square PNG: a light circle on a colour of its own. */
    static byte[] png(int size, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        int dx = 2 * x - size, dy = 2 * y - size;
                        int c = dx * dx + dy * dy < size * size / 3 ? 0xF0F0F0 : rgb;
                        z.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            new DataOutputStream(header).writeInt(size);
            new DataOutputStream(header).writeInt(size);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        d.writeInt(data.length);
        d.write(type.getBytes(UTF_8));
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private JSONObject me(String mobile) throws JSONException {
        JSONObject s = staff.getOrDefault(mobile, new JSONObject());
        JSONArray memberships = new JSONArray();
        for (Object o : list(s, "memberships")) {
            JSONObject t = tenants.get(((JSONObject) o).getString("tenant"));
            JSONObject tenant = new JSONObject().put("id", t.getString("id")).put("name", t.getString("name"));
            if (t.has("logoUrl")) tenant.put("logoUrl", t.getString("logoUrl"));
            memberships.put(new JSONObject().put("tenant", tenant).put("role", ((JSONObject) o).getString("role")));
        }
        return new JSONObject().put("id", "u-" + mobile).put("firstName", s.optString("firstName")).put("lastName", s.optString("lastName"))
                .put("mobile", mobile).put("memberships", memberships);
    }

    private String role(String mobile, String tenant) throws JSONException {
        for (Object o : list(staff.getOrDefault(mobile, new JSONObject()), "memberships")) {
            if (((JSONObject) o).getString("tenant").equals(tenant)) return ((JSONObject) o).getString("role");
        }
        return null;
    }

    private String issue(String mobile) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder("tok-");
        for (byte v : b) token.append(String.format("%02x", v));
        tokens.put(token.toString(), mobile);
        return token.toString();
    }

    /** The body's mobile as eleven digits 09xxxxxxxxx, whatever digits or prefix it came with. */
    private static String mobile(JSONObject body) {
        String d = app.util.Formats.normalizeDigits(body.optString("mobile")).replaceAll("[^0-9]", "");
        if (d.startsWith("0098")) d = d.substring(4);
        else if (d.startsWith("98") && d.length() == 12) d = d.substring(2);
        if (d.length() == 10 && d.startsWith("9")) d = "0" + d;
        if (!d.matches("09\\d{9}")) throw new Fail(400, "شمارهٔ موبایل معتبر نیست.");
        return d;
    }

    private static String bearer(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
    }

    private static Date since(String rawQuery) {
        if (rawQuery == null) return null;
        for (String kv : rawQuery.split("&")) {
            if (kv.startsWith("since=")) {
                Date d = date(URLDecoder.decode(kv.substring(6), UTF_8));
                if (d == null) throw new Fail(400, "زمان since نامعتبر است.");
                return d;
            }
        }
        return null;
    }

    private static Date date(String text) {
        return app.util.Formats.parseDate(text);
    }

    private static JSONObject body(HttpExchange x) {
        try {
            String text = new String(x.getRequestBody().readAllBytes(), UTF_8);
            return new JSONObject(text.isBlank() ? "{}" : text);
        } catch (IOException | JSONException | RuntimeException e) {
            throw new Fail(400, "درخواست نامعتبر است.");
        }
    }

    private static String str(JSONObject o, String key) {
        Object v = o.opt(key);
        return v == null || v == JSONObject.NULL || v.toString().isBlank() ? null : v.toString();
    }

    private static void need(String method, String expected) {
        if (!method.equals(expected)) throw new Fail(405, "این روش درخواست پشتیبانی نمی‌شود.");
    }

    private static List<Object> list(JSONObject o, String key) throws JSONException {
        JSONArray a = o.optJSONArray(key);
        List<Object> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.get(i));
        return out;
    }
}
