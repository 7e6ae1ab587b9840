/*
 * Job that loads a JSON sync payload into the captured ScanRegistry. l may first empty the person
 * indexes, sessions and deliveries. It then merges people through putPerson, replaces the session
 * list, adds deliveries keyed by session and registration, and stamps serverTime and syncedAt. g
 * makes a fresh copy through j with the given completion and runs it with unit; j carries all four
 * captured values over.
 */
package app.auth;

import app.api.ScanRegistry;
import app.util.Formats;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncDataParser extends P2.j_2 implements V2.e_2 {
    public final ScanRegistry $this_db;
    public final JSONObject $o;
    public final boolean $force;
    public final ScanRegistry $current;

    public SyncDataParser(ScanRegistry db, JSONObject jsonObject, boolean force, ScanRegistry current, N2.d_2 completion) {
        super(2, completion);
        this.$this_db = db;
        this.$o = jsonObject;
        this.$force = force;
        this.$current = current;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f3.v_2 scope = (f3.v_2) obj;
        SyncDataParser parser = (SyncDataParser) j((N2.d_2) obj2, scope);
        J2.o_2 unit = J2.o_2.a;
        parser.l(unit);
        return unit;
    }

    @Override
    public final N2.d_2 j(N2.d_2 completion, Object value) {
        return new SyncDataParser(this.$this_db, this.$o, this.$force, this.$current, completion);
    }

    @Override
    public final Object l(Object obj) {
        try {
            w3.m_2.P(obj);
            // Cached people, sessions and deliveries are dropped before a full reload.
            boolean clearAll = this.$force || this.$current == null;
            ScanRegistry db = this.$this_db;
            JSONObject o = this.$o;
            W2.i_2.e(o, "o");
            HashMap delivered = db.deliveries;
            ArrayList entries = db.sessions;
            // Without clearAll, earlier people and deliveries are kept and the payload is merged
            // into them.
            if (clearAll) {
                db.personsById.clear();
                db.personsByCode.clear();
                db.personsByNumber.clear();
                entries.clear();
                delivered.clear();
            }
            JSONArray people = o.optJSONArray("people");
            // A missing or non-array field is read as an empty array, so its loop runs zero times
            // and adds nothing.
            if (people == null) {
                people = new JSONArray();
            }
            int peopleCount = people.length();
            for (int i = 0; i < peopleCount; i++) {
                JSONObject jsonObject = people.getJSONObject(i);
                W2.i_2.d(jsonObject, "getJSONObject(...)");
                // Each element is parsed by U0.c_2.I before putPerson. getJSONObject throws when
                // an element is not an object, which ends the whole load.
                db.putPerson(U0.c_2.I(jsonObject));
            }
            JSONArray sessions = o.optJSONArray("sessions");
            if (sessions == null) {
                sessions = new JSONArray();
            }
            // Sessions are cleared here even when clearAll is false, so after every run the list
            // holds only this payload's sessions.
            entries.clear();
            int sessionCount = sessions.length();
            for (int i = 0; i < sessionCount; i++) {
                JSONObject jsonObject = sessions.getJSONObject(i);
                W2.i_2.d(jsonObject, "getJSONObject(...)");
                entries.add(U0.c_2.O(jsonObject));
            }
            JSONArray deliveries = o.optJSONArray("deliveries");
            if (deliveries == null) {
                deliveries = new JSONArray();
            }
            int deliveryCount = deliveries.length();
            for (int i = 0; i < deliveryCount; i++) {
                JSONObject jsonObject = deliveries.getJSONObject(i);
                // Example: sessionId "s1" and registrationId "r9" give the key "s1:r9". A later
                // delivery with the same key replaces the earlier date. getString throws when
                // either field is missing.
                String key = jsonObject.getString("sessionId") + ":" + jsonObject.getString("registrationId");
                    Date deliveredAt = Formats.parseDate(jsonObject.optString("deliveredAt"));
                // When parseDate returns null, the delivery is stamped with the current local
                // time.
                if (deliveredAt == null) {
                    deliveredAt = new Date();
                }
                delivered.put(key, deliveredAt);
            }
            // serverTime may be null when the server's time is absent or unparseable. syncedAt is
            // always the local time of completion.
            db.serverTime = Formats.parseDate(o.optString("serverTime"));
            db.syncedAt = new Date();
            return J2.o_2.a;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves l unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so a checked Throwable is thrown
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
