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
    val rule = createAndroidComposeRule<MainActivity>()

    // The app's "server" setting points at the stand-in before the activity starts.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            prefs.edit().putString("server", server.baseUrl()).commit()
        }
    }).around(rule)
    private val vm get() = rule.activity.viewModel

    @After
    fun stop() {
        vm.loadJob?.cancel()
        server.close()
    }

    private fun settle() {
        awaitUntil { !vm.isLoading() }
        rule.waitForIdle()
    }

    private fun texts() = screenTexts(rule)

    private fun tap(text: String) {
        rule.onNodeWithText(text, substring = true).performClick()
        settle()
    }

    @Test
    fun setupSignsInByNumberWithTheSmsCode() {
        tap("ورود با شماره")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("09120000002")
        tap("دریافت کد")
        assertTrue(vm.codeSent.value)
        val code = vm.debugCode.value!!
        assertTrue(texts().any { it.startsWith("حالت آزمایشی: کد") })
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(code)
        settle()
        assertEquals(Screen.EVENTS, vm.screenState.value)
    }

    @Test
    fun setupPairsByTheQrShownToTheCameraAndKeepsTheServerSetting() {
        tap("ورود با شماره")
        tap("آدرس سامانه")
        assertTrue(texts().contains("بستن تنظیمات"))
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement(" " + server.baseUrl() + "/ ")
        assertEquals(server.baseUrl(), prefs.getString("server", null))
        tap("اسکن QR از پنل")
        tap("اسکن QR اتصال")
        assertTrue(StandInCamera.isAttached())
        tap("انصراف")
        assertTrue(texts().contains("سریع‌ترین راه اتصال"))
        tap("اسکن QR اتصال")
        StandInCamera.show(null)
        settle()
        assertEquals(Screen.SETUP, vm.screenState.value)
        StandInCamera.show(server.pairingText("PAIR-RECEPTION"))
        settle()
        assertEquals(Screen.EVENTS, vm.screenState.value)
        assertTrue(texts().contains("زهرا کریمی"))
    }

    private fun signInAsOwner() {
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
        assertEquals("t-reza", prefs.getString("tenant", null))
        assertEquals(listOf("ev-reza"), vm.events.value.map { it.id })
        tap("اعتکاف مسجد امام رضا")
        assertEquals(Screen.HOME, vm.screenState.value)
        vm.loadJob?.cancel()
        vm.openEventPicker()
        settle()
        // the first control of the header is the logout button
        rule.onAllNodes(hasClickAction())[0].performClick()
        settle()
        assertEquals(Screen.SETUP, vm.screenState.value)
    }
}
