// Stand-in for the app's server: one event's state, held in the app's own ScanRegistry, whose scan rules answer /scan and /sync.
package server;

import java.util.*;
import org.json.*;

import app.api.Person;
import app.api.QueuedAction;
import app.api.ScanRegistry;
import app.api.ScanResult;
import app.api.Session;
import app.util.Formats;
import kotlin.Pair;

final class EventState {
    final String id, tenant, title, startDate, endDate;
    String status;
    final ScanRegistry registry = new ScanRegistry();
    /** When the server learnt of each person's state or each delivery ("sessionId:personId"), for ?since=. */
    private final Map<String, Date> changedAt = new HashMap<>();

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
            String pid = j.getString("id");
            boolean photo = j.optBoolean("photo");
            registry.putPerson(new Person(pid, j.has("qrToken") ? j.getString("qrToken") : null,
                    j.has("cardNo") ? j.getInt("cardNo") : null, j.optString("firstName"), j.optString("lastName"),
                    j.optString("gender"), j.getString("status"), j.has("admittedMin") ? minutes(now, j.getInt("admittedMin")) : null,
                    photo ? "/api/files/people/" + pid + "/thumb.png" : null, photo ? "/api/files/people/" + pid + "/photo.png" : null,
                    j.has("zone") ? j.getString("zone") : null, j.has("group") ? j.getString("group") : null, j.optString("nationalTail")));
            changedAt.put(pid, now);
        }
        JSONArray ss = o.optJSONArray("sessions");
        for (int i = 0; ss != null && i < ss.length(); i++) {
            JSONObject j = ss.getJSONObject(i);
            JSONArray min = j.getJSONArray("min");
            registry.sessions.add(new Session(j.getString("id"), j.getString("title"), j.getString("kind"),
                    minutes(now, min.getInt(0)), minutes(now, min.getInt(1))));
        }
        JSONArray ds = o.optJSONArray("deliveries");
        for (int i = 0; ds != null && i < ds.length(); i++) {
            JSONObject j = ds.getJSONObject(i);
            String key = j.getString("sessionId") + ":" + j.getString("registrationId");
            registry.deliveries.put(key, minutes(now, j.getInt("min")));
            changedAt.put(key, now);
        }
    }

    Person person(String personId) {
        return (Person) registry.personsById.get(personId);
    }

    Session session(String sessionId) {
        for (Object s : registry.sessions) if (((Session) s).id.equals(sessionId)) return (Session) s;
        return null;
    }

    /**
     * The app's scan rules on the server's roster. The action is non-null when the state changed;
     * an admission or delivery is then dated at, the time the phone recorded it.
     */
    Pair<ScanResult, QueuedAction> scan(String token, String registrationId, String mode, Session session, boolean override, Date at) {
        Pair<ScanResult, QueuedAction> outcome = registry.recordOfflineScan(token, registrationId, mode, session, override);
        ScanResult result = outcome.getFirst();
        if (outcome.getSecond() != null) {
            Date now = new Date();
            changedAt.put(result.person.id, now);
            if (result.code.equals("ADMITTED")) {
                result.person.admittedAt = at;
            } else if (result.code.equals("DELIVERED")) {
                String key = session.id + ":" + result.person.id;
                registry.deliveries.put(key, at);
                changedAt.put(key, now);
            }
        }
        return outcome;
    }

    JSONObject summary() throws JSONException {
        return new JSONObject().put("id", id).put("title", title).put("status", status).put("startDate", startDate).put("endDate", endDate);
    }

    /** The roster reply: everything, or (since != null) the people and deliveries changed at or after since; sessions always whole. */
    JSONObject roster(Date since, Date now) throws JSONException {
        JSONArray ps = new JSONArray(), ss = new JSONArray(), ds = new JSONArray();
        for (Object p : registry.personsById.values()) if (changedSince(((Person) p).id, since)) ps.put(json((Person) p));
        for (Object o : registry.sessions) {
            Session s = (Session) o;
            ss.put(new JSONObject().put("id", s.id).put("title", s.title).put("kind", s.kind)
                    .put("startsAt", Formats.formatDate(s.startsAt)).put("endsAt", Formats.formatDate(s.endsAt)));
        }
        for (Object o : registry.deliveries.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            String[] ids = ((String) e.getKey()).split(":", 2);
            if (changedSince((String) e.getKey(), since)) {
                ds.put(new JSONObject().put("sessionId", ids[0]).put("registrationId", ids[1]).put("deliveredAt", Formats.formatDate((Date) e.getValue())));
            }
        }
        return new JSONObject().put("event", summary()).put("serverTime", Formats.formatDate(now)).put("full", since == null)
                .put("people", ps).put("sessions", ss).put("deliveries", ds);
    }

    private boolean changedSince(String key, Date since) {
        return since == null || !changedAt.get(key).before(since);
    }

    /** A person as the app's roster file holds one; absent values are left out. */
    static JSONObject json(Person p) throws JSONException {
        return new JSONObject().put("id", p.id).put("qrToken", p.qrToken).put("cardNo", p.cardNo)
                .put("firstName", p.firstName).put("lastName", p.lastName).put("gender", p.gender).put("status", p.status)
                .put("zone", p.zone).put("group", p.group).put("nationalTail", p.nationalTail)
                .put("admittedAt", p.admittedAt == null ? null : Formats.formatDate(p.admittedAt))
                .put("thumbUrl", p.thumbUrl).put("photoUrl", p.photoUrl);
    }

    static JSONObject json(ScanResult r) throws JSONException {
        JSONObject o = new JSONObject().put("level", r.level.name()).put("title", r.title).put("message", r.message)
                .put("code", r.code).put("canOverride", r.canOverride).put("offline", false);
        if (r.person != null) o.put("person", json(r.person));
        if (r.counter != null) {
            o.put("counter", new JSONObject().put("done", r.counter.getFirst()).put("total", r.counter.getSecond())).put("counterLabel", r.counterLabel);
        }
        return o;
    }

    static Date minutes(Date now, int min) { return new Date(now.getTime() + min * 60_000L); }

    static String day(Date now, int days) { return Formats.formatDate(minutes(now, days * 1440)).substring(0, 10); }
}
