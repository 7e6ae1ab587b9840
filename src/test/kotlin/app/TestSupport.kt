/*
 * Robolectric helpers that the tests share. They supply the test Application, a wait that drives
 * the main looper until a condition holds or the time runs out, and a clock jump for delayed
 * main-looper work.
 */
package app

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun application(): Application = RuntimeEnvironment.getApplication()

/** Runs the main looper until the condition holds; the requests themselves run on IO threads. */
fun awaitUntil(seconds: Long = 10, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked before the deadline, so a condition met on the last pass still
        // returns. On time-out check throws IllegalStateException with "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Lets the view model's delays (the background poll) run as if the time had passed. */
fun advanceClock(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
