package app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.io.File

/**
 * The README's start command: MainActivity under Robolectric, pointed at the server stand-in by the
 * app's "server" preference; prints the texts of the screen it opens and saves a PNG of it
 * (target/screen.png). With -Dpair=CODE the phone is first paired with that pairing code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val server = StandInServer.start()

    init {
        // commit writes synchronously, so the setting is stored before the activity reads it.
        application().getSharedPreferences("etekaf", 0).edit().putString("server", server.baseUrl()).commit()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Without the pair system property this step is skipped, and the first screen is captured
        // as it is.
        System.getProperty("pair")?.let { code ->
            val vm = rule.activity.viewModel
            vm.connectWithQr(server.pairingText(code))
            awaitUntil { !vm.isLoading() }
        }
        rule.waitForIdle()
        println(screenTexts(rule).joinToString("\n"))
        val root = rule.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and drawing onto its canvas renders the
        // window under native graphics.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screen.png")
        server.close()
    }
}

/**
 * Reads the unmerged tree so that every text node counts separately; a node's Text property is a
 * list, hence flatMap.
 */
fun screenTexts(rule: androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>): List<String> =
    rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes()
        .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
