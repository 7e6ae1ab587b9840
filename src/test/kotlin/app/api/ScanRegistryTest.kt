/*
 * Exercises the offline scan rules of ScanRegistry.scan. It returns a pair: a ScanResult, plus a
 * QueuedAction to send later, which in these tests is null for refusals and repeats. Each test
 * fills a fresh registry with Person objects through putPerson. It then scans raw text, a known
 * person id or both, in a mode such as ADMISSION, TEMP_EXIT, SERVICE or LOOKUP. The checks cover
 * the result's code, level, override flag and counter, and the status the scan wrote into the same
 * Person objects.
 */
package app.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The offline scan rules, through ScanRegistry.scan as the app calls it, on a roster built here. */
class ScanRegistryTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with an empty
     * registry.
     */
    private val registry = ScanRegistry()
    /**
     * SERVICE scans need a session. This one's id, s1, is what queued events and countForSession
     * refer to.
     */
    private val lunch = Session("s1", "ناهار", "MEAL", Date(0), Date(1))

    /**
     * Returns the registered Person itself, so a test can watch its status and admittedAt change
     * after a scan.
     */
    private fun add(id: String, token: String?, card: Int?, status: String = "ACCEPTED", admittedAt: Date? = null) =
        Person(id, token, card, "نام$id", "خانواده", "M", status, admittedAt, null, null, null, null, "1234")
            .also { registry.putPerson(it) }

    /**
     * Calls the static scan with the registry passed in. When personId is given, it picks the
     * person even if the raw text matches no one.
     */
    private fun scan(raw: String?, mode: String, personId: String? = null, session: Session? = null, override: Boolean = false) =
        ScanRegistry.scan(registry, raw, personId, mode, session, override)

    private fun code(raw: String?, mode: String, personId: String? = null, session: Session? = null, override: Boolean = false) =
        (scan(raw, mode, personId, session, override).first as ScanResult).code

    @Test
    fun admissionAdmitsOnceAndQueuesOneEvent() {
        val person = add("p1", "TOKEN-A", 1001)
        // The token is found as the last part of a URL. Results decided by the registry carry
        // offline = true.
        val first = scan("https://example.test/card?t=TOKEN-A", "ADMISSION")
        val result = first.first as ScanResult
        assertEquals(ResultStatus.SUCCESS, result.level)
        assertEquals("ADMITTED", result.code)
        assertTrue(result.offline)
        assertEquals("PRESENT", person.status)
        assertNotNull(person.admittedAt)
        // The queued event keeps token, registration id and mode, which is what a later sync
        // sends.
        val event = first.second as QueuedAction
        assertEquals("TOKEN-A", event.token)
        assertEquals("p1", event.registrationId)
        assertEquals("ADMISSION", event.mode)

        // A bare token finds the same person. A second admission is a WARNING with nothing queued,
        // so a repeat adds no event.
        val again = scan("TOKEN-A", "ADMISSION")
        assertEquals("ALREADY_ADMITTED", (again.first as ScanResult).code)
        assertEquals(ResultStatus.WARNING, (again.first as ScanResult).level)
        assertNull(again.second)
    }

    @Test
    fun theTokenIsTheLastPartAndFourToSixDigitsAreACardNumber() {
        add("p1", "TOKEN-A", 1234)
        add("p2", "12345678", 99)
        // Four Persian-script digits match card 1234. A URL with a trailing space is still read by
        // its last path part. Eight digits are not a card number, so 12345678 matches as p2's
        // token.
        assertEquals("p1", ((scan("۱۲۳۴", "LOOKUP").first as ScanResult).person)!!.id)
        assertEquals("p1", ((scan("https://x.test/c/TOKEN-A/ ", "LOOKUP").first as ScanResult).person)!!.id)
        assertEquals("p2", ((scan("12345678", "LOOKUP").first as ScanResult).person)!!.id)
        // 5678 has card length but no such card, so it is an ERROR with nothing queued. Null raw
        // text is also NOT_FOUND.
        val unknown = scan("5678", "ADMISSION")
        assertEquals("NOT_FOUND", (unknown.first as ScanResult).code)
        assertEquals(ResultStatus.ERROR, (unknown.first as ScanResult).level)
        assertNull(unknown.second)
        assertEquals("NOT_FOUND", code(null, "ADMISSION"))
        // a known id wins over the raw text
        assertEquals("ADMITTED", code("nothing", "ADMISSION", personId = "p2"))
    }

    @Test
    fun movementsNeedAnAdmissionAndFollowThePersonsPlace() {
        // p1 was never admitted, so a movement is refused with NOT_ADMITTED. That result can be
        // overridden.
        val person = add("p1", "T1", null)
        val notAdmitted = scan("T1", "TEMP_EXIT").first as ScanResult
        assertEquals("NOT_ADMITTED", notAdmitted.code)
        assertTrue(notAdmitted.canOverride)
        // With override the exit is recorded and the status becomes TEMP_OUT, even without an
        // admission.
        assertEquals("TEMP_EXIT", code("T1", "TEMP_EXIT", override = true))
        assertEquals("TEMP_OUT", person.status)
        val admitted = add("p2", "T2", null)
        assertEquals("ADMITTED", code("T2", "ADMISSION"))
        // p2 walks the cycle. TEMP_EXIT sets it out, and a second exit is ALREADY_OUT. RETURN
        // brings it back to PRESENT, and a further RETURN or ENTRY answers ALREADY_IN.
        assertEquals("TEMP_EXIT", code("T2", "TEMP_EXIT"))
        assertEquals("ALREADY_OUT", code("T2", "TEMP_EXIT"))
        assertEquals("RETURN", code("T2", "RETURN"))
        assertEquals("PRESENT", admitted.status)
        assertEquals("ALREADY_IN", code("T2", "RETURN"))
        assertEquals("ALREADY_IN", code("T2", "ENTRY"))
        // After FINAL_EXIT the status is LEFT and any exit answers LEFT. RETURN is still accepted.
        assertEquals("FINAL_EXIT", code("T2", "FINAL_EXIT"))
        assertEquals("LEFT", admitted.status)
        assertEquals("LEFT", code("T2", "TEMP_EXIT"))
        assertEquals("LEFT", code("T2", "EMERGENCY_EXIT"))
        assertEquals("RETURN", code("T2", "RETURN"))
        // A mode the rules do not know gives BAD_MODE.
        assertEquals("BAD_MODE", code("T2", "DANCE"))
    }

    @Test
    fun serviceDeliversOncePerSessionWithTheInsideCounter() {
        // Two people are PRESENT and one has LEFT. All three were given an admission time.
        add("p1", "T1", null, "PRESENT", Date())
        add("p2", "T2", null, "PRESENT", Date())
        val leaver = add("p3", "T3", null, "LEFT", Date())
        // Without a session, SERVICE answers NO_SESSION before the person is examined.
        assertEquals("NO_SESSION", code("T1", "SERVICE"))
        val first = scan("T1", "SERVICE", session = lunch)
        val delivered = first.first as ScanResult
        assertEquals("DELIVERED", delivered.code)
        // The first number counts those served in the session and the second matches the two
        // people PRESENT. After p1 the counter is (1, 2).
        assertEquals(kotlin.Pair(1, 2), delivered.counter)
        assertEquals("s1", (first.second as QueuedAction).sessionId)
        val second = scan("T1", "SERVICE", session = lunch)
        assertEquals("ALREADY_DELIVERED", (second.first as ScanResult).code)
        assertNull(second.second)
        // Someone who LEFT is refused for service, but the result can be overridden.
        val left = scan("T3", "SERVICE", session = lunch).first as ScanResult
        assertEquals("LEFT", left.code)
        assertTrue(left.canOverride)
        // The overridden delivery to p3 leaves p3 LEFT, yet it is counted: countForSession gives
        // (2, 2), with p1 and p3 served against the two PRESENT.
        assertEquals("DELIVERED", code("T3", "SERVICE", session = lunch, override = true))
        assertEquals("LEFT", leaver.status)
        assertEquals(kotlin.Pair(2, 2), registry.countForSession("s1"))
    }

    @Test
    fun cancelledAndInactiveCardsAreRefusedButLookupAlwaysAnswers() {
        add("p1", "T1", null, "CANCELLED")
        add("p2", "T2", null, "REJECTED")
        add("p3", "T3", null, "PENDING")
        add("p4", "T4", null, "PRESENT")
        assertEquals("CANCELLED", code("T1", "ADMISSION"))
        // REJECTED is reported with the same CANCELLED code, in SERVICE mode as in ADMISSION.
        assertEquals("CANCELLED", code("T2", "SERVICE", session = lunch))
        // PENDING gives NOT_ACCEPTED, which cannot be overridden.
        val pending = scan("T3", "ADMISSION").first as ScanResult
        assertEquals("NOT_ACCEPTED", pending.code)
        assertFalse(pending.canOverride)
        // LOOKUP answers even for a cancelled card, as a WARNING. For a PRESENT person the level
        // is SUCCESS.
        val lookup = scan("T1", "LOOKUP").first as ScanResult
        assertEquals("LOOKUP", lookup.code)
        assertEquals(ResultStatus.WARNING, lookup.level)
        assertEquals(ResultStatus.SUCCESS, (scan("T4", "LOOKUP").first as ScanResult).level)
        // someone inside with no admission time is already admitted, with no "null" in the text
        val inside = scan("T4", "ADMISSION").first as ScanResult
        assertEquals("ALREADY_ADMITTED", inside.code)
        assertFalse(inside.message.contains("null"))
    }
}
