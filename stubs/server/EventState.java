// Stand-in for the app's server: one event's state (people, sessions, deliveries) and the scan rules it answers /scan and /sync with.
package server;

import java.text.SimpleDateFormat;
import java.util.*;
import org.json.*;

final class EventState {
    static final Set<String> ACTIVE = Set.of("ACCEPTED", "ADMITTED", "PRESENT", "TEMP_OUT", "LEFT");
    static final Set<String> INSIDE = Set.of("ADMITTED", "PRESENT", "TEMP_OUT");
    static final Map<String, String> MOVES = Map.of("ENTRY", "ورود", "TEMP_EXIT", "خروج موقت", "RETURN", "بازگشت",
            "FINAL_EXIT", "خروج نهایی", "EMERGENCY_EXIT", "خروج اضطراری");
    static final Map<String, String> STATUS_LABELS = Map.of("ACCEPTED", "پذیرفته‌شده", "PENDING", "در انتظار بررسی",
            "CANCELLED", "لغو شده", "REJECTED", "رد شده", "ADMITTED", "پذیرش‌شده", "PRESENT", "حاضر",
            "TEMP_OUT", "خروج موقت", "LEFT", "خروج نهایی", "WAITLIST", "فهرست انتظار");

    static final class Person {
        String id, qrToken, firstName, lastName, gender, status, zone, group, nationalTail;
        Integer cardNo;
        Date admittedAt, updatedAt;
        boolean photo;

        String name() { return firstName + " " + lastName; }
    }

    static final class Meal {
        String id, title, kind;
        Date startsAt, endsAt;
    }

    /** A delivery: when it was handed out (at) and when the server learnt of it (recordedAt, for ?since=). */
    static final class Delivery {
        String sessionId, personId;
        Date at, recordedAt;
    }

    /** One scan outcome, as the app's ScanResult reads it; changed says whether state moved (an action to accept). */
    static final class Result {
        String level, title, message, code, counterLabel;
        Person person;
        boolean canOverride, changed;
        int[] counter;

        Result(Person person, String level, String title, String message, String code) {
            this.person = person; this.level = level; this.title = title; this.message = message; this.code = code;
        }
    }

    final String id, tenant, title, startDate, endDate;
    String status;
    final Map<String, Person> people = new LinkedHashMap<>();
    final List<Meal> sessions = new ArrayList<>();
    final Map<String, Delivery> deliveries = new LinkedHashMap<>(); // "sessionId:personId"

    EventState(JSONObject o, Date now) throws JSONException {
        id = o.getString("id");
        tenant = o.getString("tenant");
        title = o.getString("title");
        status = o.getString("status");
        JSONArray days = o.getJSONArray("days");
        startDate = day(now, days.getInt(0));
        endDate = day(now, days.getInt(1));
        JSONArray ps = o.optJSONArray("people");
        for (int i = 0; ps != null && i < ps.length(); i++) {
            JSONObject j = ps.getJSONObject(i);
            Person p = new Person();
            p.id = j.getString("id");
            p.qrToken = j.has("qrToken") ? j.getString("qrToken") : null;
            p.cardNo = j.has("cardNo") ? j.getInt("cardNo") : null;
            p.firstName = j.optString("firstName");
            p.lastName = j.optString("lastName");
            p.gender = j.optString("gender");
            p.status = j.getString("status");
            p.zone = j.has("zone") ? j.getString("zone") : null;
            p.group = j.has("group") ? j.getString("group") : null;
            p.nationalTail = j.optString("nationalTail");
            p.admittedAt = j.has("admittedMin") ? minutes(now, j.getInt("admittedMin")) : null;
            p.photo = j.optBoolean("photo");
            p.updatedAt = now;
            people.put(p.id, p);
        }
        JSONArray ss = o.optJSONArray("sessions");
        for (int i = 0; ss != null && i < ss.length(); i++) {
            JSONObject j = ss.getJSONObject(i);
            Meal m = new Meal();
            m.id = j.getString("id");
            m.title = j.getString("title");
            m.kind = j.getString("kind");
            m.startsAt = minutes(now, j.getJSONArray("min").getInt(0));
            m.endsAt = minutes(now, j.getJSONArray("min").getInt(1));
            sessions.add(m);
        }
        JSONArray ds = o.optJSONArray("deliveries");
        for (int i = 0; ds != null && i < ds.length(); i++) {
            JSONObject j = ds.getJSONObject(i);
            deliver(j.getString("sessionId"), j.getString("registrationId"), minutes(now, j.getInt("min")), now);
        }
    }

    Meal meal(String sessionId) {
        for (Meal m : sessions) if (m.id.equals(sessionId)) return m;
        return null;
    }

    private void deliver(String sessionId, String personId, Date at, Date now) {
        Delivery d = new Delivery();
        d.sessionId = sessionId; d.personId = personId; d.at = at; d.recordedAt = now;
        deliveries.put(sessionId + ":" + personId, d);
    }

    /** The person a scanned text names: its last non-blank part after / # ? =, 4 to 6 digits being a card number. */
    Person find(String raw) {
        if (raw == null) return null;
        String[] parts = raw.trim().split("[/#?=]");
        String token = null;
        for (int i = parts.length - 1; i >= 0 && token == null; i--) if (!parts[i].isBlank()) token = parts[i];
        if (token == null) return null;
        String digits = latin(token);
        boolean card = digits.length() >= 4 && digits.length() < 7 && digits.chars().allMatch(Character::isDigit);
        for (Person p : people.values()) {
            if (card ? p.cardNo != null && p.cardNo == Integer.parseInt(digits) : token.equals(p.qrToken)) return p;
        }
        return null;
    }

    /** The offline rules of the app's ScanRegistry.scan, applied to the server's own state at time now. */
    Result scan(String raw, String registrationId, String mode, Meal meal, boolean override, Date now) {
        Person p = registrationId == null ? null : people.get(registrationId);
        if (p == null) p = find(raw);
        if (p == null) return new Result(null, "ERROR", "کارت نامعتبر", "این کارت در فهرست این رویداد نیست یا باطل شده است.", "NOT_FOUND");
        String label = STATUS_LABELS.getOrDefault(p.status, p.status);
        if (mode.equals("LOOKUP")) return new Result(p, ACTIVE.contains(p.status) ? "SUCCESS" : "WARNING", p.name(), label, "LOOKUP");
        if (p.status.equals("CANCELLED") || p.status.equals("REJECTED")) return new Result(p, "ERROR", "کارت باطل است", label, "CANCELLED");
        if (!ACTIVE.contains(p.status)) return new Result(p, "ERROR", "پذیرفته نشده", "وضعیت: " + label, "NOT_ACCEPTED");
        if (mode.equals("ADMISSION")) {
            if (p.admittedAt == null && !INSIDE.contains(p.status) && !p.status.equals("LEFT")) {
                p.admittedAt = now;
                return changed(p, "PRESENT", new Result(p, "SUCCESS", "پذیرش انجام شد", p.name() + " خوش آمدید. قبول باشد.", "ADMITTED"));
            }
            return new Result(p, "WARNING", "قبلاً پذیرش شده", "پذیرش ساعت " + time(p.admittedAt) + " انجام شده است.", "ALREADY_ADMITTED");
        }
        if (p.admittedAt == null && !override) {
            Result r = new Result(p, "WARNING", "هنوز پذیرش نشده",
                    "اگر روی گوشی دیگری پذیرش شده و هنوز به این گوشی نرسیده، «ثبت با مسئولیت من» را بزنید.", "NOT_ADMITTED");
            r.canOverride = true;
            return r;
        }
        String move = MOVES.get(mode);
        if (move != null) {
            if (p.status.equals("LEFT") && !mode.equals("RETURN")) return new Result(p, "ERROR", "خروج نهایی ثبت شده", "این نفر قبلاً خروج نهایی زده است.", "LEFT");
            if (mode.equals("TEMP_EXIT") && p.status.equals("TEMP_OUT")) return new Result(p, "WARNING", "قبلاً خارج شده", "خروج موقت این نفر قبلاً ثبت شده است.", "ALREADY_OUT");
            if ((mode.equals("RETURN") || mode.equals("ENTRY")) && p.status.equals("PRESENT")) return new Result(p, "WARNING", "در محل حاضر است", "این نفر الان داخل است.", "ALREADY_IN");
            String next = mode.equals("FINAL_EXIT") || mode.equals("EMERGENCY_EXIT") ? "LEFT" : mode.equals("TEMP_EXIT") ? "TEMP_OUT" : "PRESENT";
            return changed(p, next, new Result(p, "SUCCESS", move + " ثبت شد", p.name() + " — ساعت " + time(now), mode));
        }
        if (!mode.equals("SERVICE")) return new Result(p, "ERROR", "عملیات نامعتبر", "نوع اسکن مشخص نیست.", "BAD_MODE");
        if (meal == null) return new Result(p, "ERROR", "وعده انتخاب نشده", "ابتدا وعده را انتخاب کنید.", "NO_SESSION");
        if (p.status.equals("LEFT") && !override) {
            Result r = new Result(p, "WARNING", "خروج نهایی زده", "این نفر خروج نهایی زده است.", "LEFT");
            r.canOverride = true;
            return r;
        }
        Delivery d = deliveries.get(meal.id + ":" + p.id);
        Result r;
        if (d != null) {
            r = new Result(p, "ERROR", "قبلاً تحویل گرفته", meal.title + " ساعت " + time(d.at) + " تحویل داده شده است.", "ALREADY_DELIVERED");
        } else {
            deliver(meal.id, p.id, now, new Date());
            r = new Result(p, "SUCCESS", meal.title, p.name(), "DELIVERED");
            r.changed = true;
        }
        r.counter = counter(meal.id);
        r.counterLabel = meal.title;
        return r;
    }

    private static Result changed(Person p, String status, Result r) {
        p.status = status;
        p.updatedAt = new Date();
        r.changed = true;
        return r;
    }

    /** Deliveries of the session, and the number of people inside. */
    int[] counter(String sessionId) {
        int done = 0, inside = 0;
        for (String key : deliveries.keySet()) if (key.startsWith(sessionId + ":")) done++;
        for (Person p : people.values()) if (INSIDE.contains(p.status)) inside++;
        return new int[]{done, inside};
    }

    JSONObject summary() throws JSONException {
        return new JSONObject().put("id", id).put("title", title).put("status", status).put("startDate", startDate).put("endDate", endDate);
    }

    /** The roster reply: everything, or (since != null) the people and deliveries changed at or after since; sessions always whole. */
    JSONObject roster(Date since, Date now) throws JSONException {
        JSONArray ps = new JSONArray(), ss = new JSONArray(), ds = new JSONArray();
        for (Person p : people.values()) if (since == null || !p.updatedAt.before(since)) ps.put(json(p));
        for (Meal m : sessions) {
            ss.put(new JSONObject().put("id", m.id).put("title", m.title).put("kind", m.kind)
                    .put("startsAt", iso(m.startsAt)).put("endsAt", iso(m.endsAt)));
        }
        for (Delivery d : deliveries.values()) {
            if (since == null || !d.recordedAt.before(since)) {
                ds.put(new JSONObject().put("sessionId", d.sessionId).put("registrationId", d.personId).put("deliveredAt", iso(d.at)));
            }
        }
        return new JSONObject().put("event", summary()).put("serverTime", iso(now)).put("full", since == null)
                .put("people", ps).put("sessions", ss).put("deliveries", ds);
    }

    /** A person as the app's roster file holds one; absent values are left out. */
    static JSONObject json(Person p) throws JSONException {
        JSONObject o = new JSONObject().put("id", p.id).put("qrToken", p.qrToken).put("cardNo", p.cardNo)
                .put("firstName", p.firstName).put("lastName", p.lastName).put("gender", p.gender).put("status", p.status)
                .put("zone", p.zone).put("group", p.group).put("nationalTail", p.nationalTail);
        if (p.admittedAt != null) o.put("admittedAt", iso(p.admittedAt));
        if (p.photo) {
            o.put("thumbUrl", "/api/files/people/" + p.id + "/thumb.png").put("photoUrl", "/api/files/people/" + p.id + "/photo.png");
        }
        return o;
    }

    static JSONObject json(Result r) throws JSONException {
        JSONObject o = new JSONObject().put("level", r.level).put("title", r.title).put("message", r.message)
                .put("code", r.code).put("canOverride", r.canOverride).put("offline", false);
        if (r.person != null) o.put("person", json(r.person));
        if (r.counter != null) o.put("counter", new JSONObject().put("done", r.counter[0]).put("total", r.counter[1])).put("counterLabel", r.counterLabel);
        return o;
    }

    static String latin(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c >= '۰' && c <= '۹' ? (char) ('0' + c - '۰') : c >= '٠' && c <= '٩' ? (char) ('0' + c - '٠') : c);
        return b.toString();
    }

    static String iso(Date d) { return d.toInstant().toString(); }

    static Date minutes(Date now, int min) { return new Date(now.getTime() + min * 60_000L); }

    static String day(Date now, int days) { return iso(minutes(now, days * 1440)).substring(0, 10); }

    static String time(Date d) {
        if (d == null) return "—";
        SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return f.format(d);
    }
}
