/*
 * Drives AppViewModel end to end against StandInServer under Robolectric. Before each test the
 * view model is built and signed in by mobile number and SMS code, leaving it on the event list. A
 * test then picks an event, opens the scanner in a mode and scans, and checks the result, the
 * server's record, the local roster, the queue and the roster file. Requests run on IO threads and
 * report back on the main looper, so each step is followed by idle(), which waits until the view
 * model stops loading. Offline behaviour comes from rewriting the stored server address, which
 * later requests use. The background poll that choosing an event starts is cancelled unless a test
 * watches it.
 */
package app.auth

import app.advanceClock
import app.api.Person
import app.api.ResultStatus
import app.api.Session
import app.application
import app.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.io.File

/** Events, roster sync and scanning through the view model, signed in as the owner, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScanFlowTest {
    /**
     * The StandInServer starts with each test instance and is closed in stop().
     */
    private val server = StandInServer.start()
    /**
     * This is the preferences file the view model's store uses. Tests write the server address
     * into it and read token and event back.
     */
    private val prefs = application().getSharedPreferences("etekaf", 0)
    private lateinit var vm: AppViewModel

    @Before
    fun signIn() {
        // The address is stored before the view model is built, so its first requests reach
        // StandInServer.
        prefs.edit().putString("server", server.baseUrl()).commit()
        vm = AppViewModel(application())
        // AuthFlow with 1 and a mobile number requests an SMS code. debugCode then holds the code
        // that the verify request sends back.
        vm.submitAction(AuthFlow(1, vm, "09120000001"))
        idle()
        vm.submitAction(VerifyOtpRequest(vm, "09120000001", vm.debugCode.value!!, null))
        idle()
    }

    @After
    fun stop() {
        // Safe-call because a test may never choose an event, leaving pollJob null.
        vm.pollJob?.cancel()
        server.close()
    }

    private fun idle() = awaitUntil { !vm.isLoading() }

    /** Tests that don't look at the background poll stop it, so that it doesn't race their requests. */
    private fun chooseRajab(keepPolling: Boolean = false) {
        // Selecting the event loads its roster, moves to HOME and starts the background poll held
        // in pollJob.
        vm.selectEvent(vm.events.value.first { it.id == "ev-rajab" })
        idle()
        if (!keepPolling) vm.pollJob!!.cancel()
    }

    /**
     * Builds a ScanMode for the given mode code, with an optional session for SERVICE scans.
     */
    private fun mode(mode: String, session: Session? = null) = ScanMode(mode.lowercase(), mode, mode, "qr", session, null)

    /**
     * Submits a code, or a registration id with no code. It waits for the request and returns the
     * last result, which must exist by then.
     */
    private fun scan(code: String?, regId: String? = null, override: Boolean = false) =
        vm.submitEvent(code, regId, override).also { idle() }.let { vm.getLastResult()!! }

    /**
     * Points later requests at an address where no server answers. They fail, and the view model
     * falls back to the local roster.
     */
    private fun offline() = prefs.edit().putString("server", "http://127.0.0.1:9").commit()

    private fun online() = prefs.edit().putString("server", server.baseUrl()).commit()

    @Test
    fun choosingAnEventLoadsItsRosterAndOpensHome() {
        assertEquals(Screen.EVENTS, vm.screenState.value)
        chooseRajab(keepPolling = true)
        assertEquals("ev-rajab", prefs.getString("event", null))
        assertEquals(Screen.HOME, vm.screenState.value)
        // StandInServer's ev-rajab has 8 people and 3 sessions. The roster is also written to a
        // file named after the event.
        assertEquals(8, vm.getRoster()!!.personsById.size)
        assertEquals(3, vm.getRoster()!!.sessions.size)
        assertTrue(vm.pollJob!!.isActive)
        assertTrue(File(application().filesDir, "roster-ev-rajab.json").exists())

        // change event: back to the list, the event forgotten, the poll stopped, the list reloaded
        val poll = vm.pollJob!!
        // The list is emptied first, so the size check below proves openEventPicker fetched it
        // again.
        vm.events.value = emptyList()
        vm.openEventPicker()
        idle()
        assertEquals(Screen.EVENTS, vm.screenState.value)
        assertNull(prefs.getString("event", null))
        assertTrue(poll.isCancelled)
        assertEquals(3, vm.events.value.size)
    }

    @Test
    fun aScannedCodeIsPostedOnlineAndARepeatIsDropped() {
        chooseRajab()
        vm.openScanner(mode("ADMISSION"), vm.getRoster())
        assertEquals(Screen.SCAN, vm.screenState.value)
        // The same map is passed to both calls. It is what lets the second identical scan be
        // dropped without producing a new result.
        val handled = LinkedHashMap<String, Long>()
        vm.onCodeScanned("https://example.test/c/QR-R1-A7F3", handled)
        idle()
        val result = vm.getLastResult()!!
        assertEquals("ADMITTED", result.code)
        // An online result is not marked offline. Both the server and the local roster now hold
        // PRESENT for r1.
        assertFalse(result.offline)
        assertEquals("r1", result.person!!.id)
        assertEquals("PRESENT", server.status("ev-rajab", "r1"))
        assertEquals("PRESENT", (vm.getRoster()!!.personsById["r1"] as Person).status)
        vm.onCodeScanned("https://example.test/c/QR-R1-A7F3", handled)
        idle()
        // The same object means the repeated scan produced no new result.
        assertSame(result, vm.getLastResult())

        // a person picked from the search goes by registrationId, with no token
        assertEquals("ADMITTED", scan(null, "r6").code)
        // Card 1004 belongs to r4, whose registration is CANCELLED on the server.
        assertEquals("CANCELLED", scan("1004").code)
    }

    @Test
    fun aResultThatCanBeOverriddenIsResubmittedWithOverride() {
        chooseRajab()
        vm.openScanner(mode("TEMP_EXIT"), vm.getRoster())
        // r2 is not admitted, so TEMP_EXIT is refused but can be overridden.
        val refused = scan("QR-R2-B8E4")
        assertEquals("NOT_ADMITTED", refused.code)
        assertTrue(refused.canOverride)
        // onResultAction resends the last scan with override set, as the server's TEMP_OUT for r2
        // shows.
        vm.onResultAction()
        idle()
        assertEquals("TEMP_EXIT", vm.getLastResult()!!.code)
        assertEquals("TEMP_OUT", server.status("ev-rajab", "r2"))
    }

    @Test
    fun offlineScansAreDecidedLocallyQueuedAndSyncedLater() {
        chooseRajab()
        vm.openScanner(mode("ADMISSION"), vm.getRoster())
        offline()
        // With the server unreachable, card 1001 is decided locally and the action is queued. The
        // roster file is rewritten with the new admittedAt.
        val local = scan("1001")
        assertEquals("ADMITTED", local.code)
        assertTrue(local.offline)
        assertFalse(vm.isOnline())
        assertEquals(1, vm.pendingActionCount.value)
        assertEquals(1, vm.store.loadQueue().size)
        assertTrue(File(application().filesDir, "roster-ev-rajab.json").readText().contains("admittedAt"))
        assertEquals("ALREADY_ADMITTED", scan("1001").code)

        // logout is refused while actions are queued
        vm.logout()
        assertEquals("هنوز ۱ اقدام ارسال نشده. اول به اینترنت وصل شوید و «همگام\u200cسازی» را بزنید.", vm.errorMessage.value)
        assertEquals(Screen.SCAN, vm.screenState.value)

        online()
        // Kept to show that syncNow updates the same roster object rather than installing a new
        // one.
        val roster = vm.getRoster()
        vm.syncNow()
        idle()
        assertEquals(0, vm.pendingActionCount.value)
        assertEquals("PRESENT", server.status("ev-rajab", "r1"))
        assertSame(roster, vm.getRoster())
        assertEquals(8, roster!!.personsById.size)
        assertTrue(vm.isOnline())

        // With the queue empty, logout goes through: it clears the token and the roster and
        // returns to SETUP.
        vm.logout()
        assertEquals(Screen.SETUP, vm.screenState.value)
        assertNull(prefs.getString("token", null))
        assertNull(vm.getRoster())
    }

    @Test
    fun refusedActionsComeBackAsConflictsThatCanBeCleared() {
        chooseRajab()
        vm.openScanner(mode("ADMISSION"), vm.getRoster())
        // this phone's roster predates the cancellation of the card on the server
        (vm.getRoster()!!.personsById["r4"] as Person).status = "ACCEPTED"
        offline()
        // The local decision follows the stale status, so the card is admitted and the action
        // queued.
        assertEquals("ADMITTED", scan("1004").code)
        online()
        vm.syncNow()
        idle()
        // The server refuses the replayed action. It still leaves the queue, shows up as one
        // conflict text containing ": ", and the server keeps CANCELLED.
        assertEquals(0, vm.pendingActionCount.value)
        assertEquals(1, vm.conflicts.value.size)
        assertTrue(vm.conflicts.value[0].contains(": "))
        assertEquals("CANCELLED", server.status("ev-rajab", "r4"))
        vm.clearRejected()
        assertTrue(vm.conflicts.value.isEmpty())
    }

    @Test
    fun withNoRosterAnOfflineScanSaysSo() {
        chooseRajab()
        // No roster is passed and the roster state is cleared, leaving nothing to decide with
        // offline. The scan answers NO_ROSTER and queues nothing.
        vm.openScanner(mode("ADMISSION"), null)
        vm.roster.value = null
        offline()
        val result = scan("1001")
        assertEquals("NO_ROSTER", result.code)
        assertEquals("بدون اینترنت", result.title)
        assertEquals(0, vm.pendingActionCount.value)
    }

    @Test
    fun theBackgroundPollSyncsAndMarksTheConnection() {
        chooseRajab(keepPolling = true)
        vm.openScanner(mode("ADMISSION"), vm.getRoster())
        offline()
        scan("QR-R6-F3A8")
        assertEquals(1, vm.pendingActionCount.value)
        online()
        // Each pass jumps the main looper 16 seconds so the poll's delayed runs happen. One of
        // them sends the queue and marks the connection online.
        awaitUntil { advanceClock(16); vm.pendingActionCount.value == 0 && vm.isOnline() }
        assertEquals("PRESENT", server.status("ev-rajab", "r6"))
        offline()
        // Once requests fail again, a later poll run marks the connection offline.
        awaitUntil { advanceClock(31); !vm.isOnline() }
    }

    @Test
    fun serviceCountsTheServedOfThoseInside() {
        chooseRajab()
        // The roster's sessions need a cast to Session before their id can be read.
        val iftar = vm.getRoster()!!.sessions.map { it as Session }.first { it.id == "s-iftar-1" }
        vm.openScanner(mode("SERVICE", iftar), vm.getRoster())
        val served = scan("QR-R3-C9D5")
        assertEquals("DELIVERED", served.code)
        assertEquals(ResultStatus.SUCCESS, served.level)
        // After this delivery the counter is (2, 2). The view model's result agrees with the
        // roster's countForSession.
        assertEquals(kotlin.Pair(2, 2), served.counter)
        assertEquals(served.counter, vm.getRoster()!!.countForSession("s-iftar-1"))
        assertEquals("ALREADY_DELIVERED", scan("QR-R3-C9D5").code)
    }

    @Test
    fun photosAreFetchedOnceAndKeptInMemoryAndOnDisk() {
        chooseRajab()
        val person = vm.getRoster()!!.personsById["r1"] as Person
        // the thumbnails were fetched ahead after the full load
        awaitUntil { vm.photoFile("r1").exists() }
        // Only some thumbnails are fetched ahead, and r3's file is not among them.
        assertFalse(vm.photoFile("r3").exists())
        // The loader returns the bitmap and leaves it in the view model's memory cache under the
        // person's id.
        val bitmap = kotlinx.coroutines.runBlocking { CachedBitmapLoader(person, vm).load() }
        assertNotNull(bitmap)
        assertSame(bitmap, vm.bitmapCache.get("r1"))
    }
}
