package app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.auth.Screen
import app.util.Formats
import camera.StandInCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/** Each screen through MainActivity, tapped and typed as a user does, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class ScreensTest {
    private val server = StandInServer.start()
    private val prefs get() = application().getSharedPreferences("etekaf", 0)
    /**
     * Not a rule by itself: it runs inside chain, after the preference write.
     */
    val rule = createAndroidComposeRule<MainActivity>()

    // The app's "server" setting points at the stand-in before the activity starts.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            prefs.edit().putString("server", server.baseUrl()).commit()
        }
    }).around(rule)
    /**
     * Reads the activity's view model anew each time, so it is only valid once the rule has
     * started the activity.
     */
    private val vm get() = rule.activity.viewModel

    @After
    fun stop() {
        vm.pollJob?.cancel()
        server.close()
    }

    private fun settle() {
        awaitUntil { !vm.isLoading() }
        rule.waitForIdle()
    }

    private fun texts() = screenTexts(rule)

    private fun tap(text: String) {
        // onNodeWithText requires exactly one matching node, so the text must be unique on screen.
        rule.onNodeWithText(text).performClick()
        settle()
    }

    @Test
    fun setupSignsInByNumberWithTheSmsCode() {
        tap("ورود با شماره")
        // The first text field takes the number; the second, used below, takes the code.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("09120000002")
        tap("دریافت کد")
        assertTrue(vm.codeSent.value)
        val code = vm.debugCode.value!!
        assertTrue(texts().any { it.startsWith("حالت آزمایشی: کد") })
        // Entering the code alone completes the sign-in, with no further tap.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(code)
        settle()
        assertEquals(Screen.EVENTS, vm.screenState.value)
    }

    @Test
    fun setupPairsByTheQrShownToTheCameraAndKeepsTheServerSetting() {
        tap("ورود با شماره")
        tap("آدرس سامانه")
        assertTrue(texts().contains("بستن تنظیمات"))
        // Leading and trailing spaces and the trailing slash are dropped before saving, so " url/
        // " is stored as url.
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement(" " + server.baseUrl() + "/ ")
        assertEquals(server.baseUrl(), prefs.getString("server", null))
        tap("اسکن QR از پنل")
        tap("اسکن QR اتصال")
        assertTrue(StandInCamera.isAttached())
        tap("انصراف")
        assertTrue(texts().contains("سریع‌ترین راه اتصال"))
        tap("اسکن QR اتصال")
        // A null read leaves the app on setup; the pairing text then moves it to events.
        StandInCamera.show(null)
        settle()
        assertEquals(Screen.SETUP, vm.screenState.value)
        StandInCamera.show(server.pairingText("PAIR-RECEPTION"))
        settle()
        assertEquals(Screen.EVENTS, vm.screenState.value)
        assertTrue(texts().contains("زهرا کریمی"))
    }

    private fun signInAsOwner() {
        // Signs in through the view model directly with the owner's number and the debug code,
        // skipping the setup fields.
        vm.submitAction(app.auth.AuthFlow(1, vm, "09120000001"))
        settle()
        vm.submitAction(app.auth.VerifyOtpRequest(vm, "09120000001", vm.debugCode.value!!, null))
        settle()
    }

    @Test
    fun eventsListsRowsWithDatesSwitchesTenantAndLogsOut() {
        signInAsOwner()
        assertTrue(texts().any { it.contains(" تا ") })
        tap("مسجد امام رضا")
        // Picking a tenant saves its id and narrows the event list to that tenant's single event.
        assertEquals("t-reza", prefs.getString("tenant", null))
        assertEquals(listOf("ev-reza"), vm.events.value.map { it.id })
        tap("اعتکاف مسجد امام رضا")
        assertEquals(Screen.HOME, vm.screenState.value)
        // Polling is stopped for the rest of the test, then the picker is opened directly.
        vm.pollJob?.cancel()
        vm.openEventPicker()
        settle()
        // the first control of the header is the logout button
        rule.onAllNodes(hasClickAction())[0].performClick()
        settle()
        assertEquals(Screen.SETUP, vm.screenState.value)
    }

    private fun openRajab() {
        signInAsOwner()
        tap("اعتکاف رجب")
        vm.pollJob?.cancel()
    }

    @Test
    fun homeShowsTheCardsOfTheRoleTheSyncBarAndTheUpdateBanner() {
        openRajab()
        val home = texts()
        for (card in listOf("پذیرش (ورود اول)", "افطار روز اول", "بستهٔ فرهنگی", "خروج موقت", "بازگشت", "خروج نهایی", "خروج اضطراری", "فقط استعلام کارت")) {
            // Each missing card fails with the card text as the message.
            assertTrue(card, home.contains(card))
        }
        assertTrue(home.contains("در حال تحویل"))
        // One session card must not appear on this home screen.
        assertTrue(home.none { it == "سحری شب اول" })
        assertTrue(home.any { it.startsWith("متصل") })
        server.setMinVersionCode(5)
        // loadAppConfig is awaited directly, so only Compose needs to go idle afterwards.
        kotlinx.coroutines.runBlocking { vm.loadAppConfig() }
        rule.waitForIdle()
        assertTrue(texts().any { it.startsWith("نسخه‌ی جدید اپ لازم است") })
        // the header's first control changes the event
        rule.onAllNodes(hasClickAction())[0].performClick()
        settle()
        assertEquals(Screen.EVENTS, vm.screenState.value)
    }

    @Test
    fun scanShowsTheResultOfACardShownToTheCameraAndOfAManualPick() {
        openRajab()
        tap("پذیرش (ورود اول)")
        assertEquals(Screen.SCAN, vm.screenState.value)
        StandInCamera.show("QR-R1-A7F3")
        settle()
        assertEquals("PRESENT", server.status("ev-rajab", "r1"))
        assertTrue(texts().containsAll(listOf("پذیرش انجام شد", "محمد رضایی")))
        // a success goes by itself after 1.8 s; the same card still in view is not submitted again
        rule.mainClock.advanceTimeBy(2_000)
        rule.waitForIdle()
        assertEquals(null, vm.getLastResult())
        StandInCamera.show("QR-R1-A7F3")
        settle()
        assertEquals(null, vm.getLastResult())
        // The result for this card stays until its title is tapped.
        StandInCamera.show("QR-R4-D1C6")
        settle()
        assertTrue(texts().containsAll(listOf("کارت باطل است", "سارا موسوی")))
        tap("کارت باطل است")
        assertEquals(null, vm.getLastResult())

        // Searching by name and tapping the row submits the same action without the camera.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("حسینی")
        tap("فاطمه حسینی")
        assertEquals("PRESENT", server.status("ev-rajab", "r2"))
        // Lets the success clear before the next search.
        rule.mainClock.advanceTimeBy(2_000)
        // the placeholder's last promise: the four last digits of the national ID
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("7788")
        tap("نرگس صادقی")
        assertEquals("PRESENT", server.status("ev-rajab", "r6"))
    }

    @Test
    fun scanOffersTheOverrideAndCountsDeliveriesOffline() {
        openRajab()
        tap("خروج موقت")
        StandInCamera.show("QR-R6-F3A8")
        settle()
        // The card first gets NOT_ADMITTED; the override button then records it with the TEMP_EXIT
        // code.
        assertEquals("NOT_ADMITTED", vm.getLastResult()!!.code)
        tap("ثبت با مسئولیت من")
        assertEquals("TEMP_EXIT", vm.getLastResult()!!.code)
        vm.dismissResult()
        // The first clickable node returns to home.
        rule.onAllNodes(hasClickAction())[0].performClick()
        settle()
        assertEquals(Screen.HOME, vm.screenState.value)

        tap("افطار روز اول")
        // countForSession gives a (done, total) pair, and both numbers are put into the delivery
        // text in Persian digits.
        fun counter() = vm.getRoster()!!.countForSession("s-iftar-1").let { (done, total) -> Formats.persianDigits("$done از $total تحویل شد") }
        val before = counter()
        assertTrue(texts().contains(before))
        prefs.edit().putString("server", "http://127.0.0.1:9").commit()
        StandInCamera.show("QR-R3-C9D5")
        settle()
        assertTrue(texts().contains("ثبت روی گوشی — پس از اتصال ارسال می‌شود"))
        assertTrue(texts().any { it.startsWith("بدون اینترنت") })
        vm.dismissResult()
        rule.waitForIdle()
        // After dismissal the local count has moved and its new text is on screen, with one action
        // waiting to be sent.
        assertTrue(counter() != before && texts().contains(counter()))
        assertTrue(texts().contains("۱ مورد در صف ارسال"))
    }
}
