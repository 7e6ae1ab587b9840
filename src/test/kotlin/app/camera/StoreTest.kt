/*
 * Checks StateHolder's saving of the action queue and the roster, and how SyncDataParser puts a
 * server reply into a roster. Each store() call builds a new StateHolder over the same files and
 * preferences, so reading through a fresh instance shows what survives a restart. The roster in
 * reply is parsed by ResponseParser.parseRoster, changed by ScanRegistry.scan, then saved and
 * parsed again to compare.
 */
package app.camera

import app.api.QueuedAction
import app.api.ScanRegistry
import app.api.ScanResult
import app.api.Session
import app.application
import app.auth.SyncDataParser
import app.json.ResponseParser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

/** The local store as the view model creates it, read back by a new instance as after a restart. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * A full roster reply with two people, one session, and one delivery to r2 in that session.
     */
    private val reply = JSONObject(
        """{"serverTime":"2026-03-01T10:00:00Z","event":{"title":"رجب"},
        "people":[{"id":"r1","qrToken":"QA","cardNo":1001,"firstName":"علی","lastName":"رضایی","gender":"M","status":"PRESENT",
                   "admittedAt":"2026-03-01T09:00:00.000Z","thumbUrl":"/t/r1.png","nationalTail":"12"},
                  {"id":"r2","qrToken":"QB","firstName":"زهرا","lastName":"کریمی","gender":"F","status":"ACCEPTED","nationalTail":"34"}],
        "sessions":[{"id":"s1","title":"افطار","kind":"IFTAR","startsAt":"2026-03-01T14:00:00Z","endsAt":"2026-03-01T16:00:00Z"}],
        "deliveries":[{"sessionId":"s1","registrationId":"r2","deliveredAt":"2026-03-01T14:30:00Z"}]}""",
    )

    private fun store() = StateHolder(application())

    /**
     * The actions differ in id, token and registration id. The Date has a millisecond part, so the
     * round trip must keep milliseconds.
     */
    private fun action(id: String, token: String?, regId: String?) =
        QueuedAction(id, token, regId, "SERVICE", "s1", true, "z1", Date(1_700_000_000_123))

    @Test
    fun theQueueSurvivesARestartInOrder() {
        val actions = arrayListOf(action("c1", "QA", null), action("c2", null, "r2"))
        store().saveQueue(actions)
        // Equal lists show that order and every field survive the save and load.
        assertEquals(actions, store().loadQueue())
        // A cut-off queue file is read back as an empty queue rather than an error.
        File(application().filesDir, "queue.json").writeText("[{\"clientId\":")
        assertTrue(store().loadQueue().isEmpty())
    }

    @Test
    fun theRosterSurvivesARestartWithItsDeliveries() {
        val saved = ResponseParser.parseRoster(reply)
        val lunch = saved.sessions[0] as Session
        // Delivering to r1 in s1 adds a second delivery before the roster is saved.
        val served = ScanRegistry.scan(saved, "QA", null, "SERVICE", lunch, false).first as ScanResult
        assertEquals("DELIVERED", served.code)
        val holder = store()
        // The roster file is named after the stored event, so the event is set before saving.
        holder.prefs.edit().putString("event", "ev1").commit()
        holder.saveRoster(saved)
        val back = ResponseParser.parseRoster(JSONObject(holder.rosterFile().readText()))
        assertEquals(saved.personsById, back.personsById)
        assertEquals(saved.sessions, back.sessions)
        // Deliveries are compared by their keys only.
        assertEquals(saved.deliveries.keys, back.deliveries.keys)
        assertEquals(saved.serverTime, back.serverTime)
        // The reloaded roster still records r1 as served, so another delivery is refused.
        val again = ScanRegistry.scan(back, "QA", null, "SERVICE", back.sessions[0] as Session, false).first as ScanResult
        assertEquals("ALREADY_DELIVERED", again.code)
    }

    @Test
    fun aFullReplyReplacesAndAnIncrementalOneMerges() {
        val registry = ResponseParser.parseRoster(reply)
        val changes = JSONObject(
            """{"people":[{"id":"r1","qrToken":"QNEW","cardNo":2002,"firstName":"علی","lastName":"رضایی","gender":"M","status":"LEFT","nationalTail":"12"}],
            "sessions":[{"id":"s2","title":"سحری","kind":"SAHARI","startsAt":"2026-03-02T01:00:00Z","endsAt":"2026-03-02T02:00:00Z"}]}""",
        )
        // With false the changes are merged. r1 is updated to token QNEW and card 2002, and the
        // old QA and 1001 find no one. r2 is kept, the sessions become just s2, and the earlier
        // delivery stays.
        SyncDataParser(registry, changes, false, registry, null).l(Unit)
        assertEquals(2, registry.personsById.size)
        assertEquals("LEFT", (registry.personsByCode["QNEW"] as app.api.Person).status)
        assertNull(registry.personsByCode["QA"])
        assertNull(registry.personsByNumber[1001])
        assertEquals("r1", (registry.personsByNumber[2002] as app.api.Person).id)
        assertEquals(listOf("s2"), registry.sessions.map { (it as Session).id })
        assertTrue(registry.deliveries.containsKey("s1:r2"))

        // With true the reply replaces the roster. Only r1 remains, and the deliveries the reply
        // lacks are gone.
        SyncDataParser(registry, changes, true, registry, null).l(Unit)
        assertEquals(listOf("r1"), registry.personsById.keys.toList())
        assertTrue(registry.deliveries.isEmpty())
    }

    @Test
    fun clearSessionForgetsTheSignInAndTheRosterAndTheServerIsTrimmed() {
        val holder = store()
        // Sign-in keys plus a roster file for event e.
        holder.prefs.edit().putString("token", "t").putString("tenant", "a").putString("event", "e").putString("me", "{}").commit()
        holder.rosterFile().writeText("{}")
        holder.clearSession()
        for (key in listOf("token", "tenant", "event", "me")) assertFalse(holder.prefs.contains(key))
        // The roster file of the forgotten event is deleted along with the keys.
        assertFalse(File(application().filesDir, "roster-e.json").exists())
        // setServer drops the surrounding spaces and the trailing slash, and a new instance reads
        // the trimmed address.
        holder.setServer("  http://127.0.0.1:8080/ ")
        assertEquals("http://127.0.0.1:8080", store().prefs.getString("server", null))
    }
}
