package app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.auth.Screen
import camera.StandInCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/** Each screen through MainActivity, tapped and typed as a user does, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensTest {
    private val server = StandInServer.start()
    private val prefs = application().getSharedPreferences("etekaf", 0)

    init {
        prefs.edit().putString("server", server.baseUrl()).commit()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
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
}
