/*
 * Pointer helpers for double-tap gestures. awaitSecondDown finds the second down of a double tap,
 * and dragPointer follows a pointer until it lifts. MouseSlopRatio scales touch slop down to mouse
 * slop, so 18 times it gives 0.125.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/** Mouse slop over touch slop (Compose: mouse slop 0.125.dp, default touch slop 18.dp). */
const val MouseSlopRatio: Float = 0.125f / 18f

/**
 * Follows the pointer until it goes up (true) or the gesture is cancelled (false), handing each
 * move to [onDrag] (Compose's AwaitPointerEventScope.drag).
 */
suspend fun AwaitPointerEventScope.dragPointer(pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
    drag(pointerId, onDrag)

/**
 * Waits for the pointer [firstId] to go up, then for a second down within the double-tap timeout
 * and no sooner than the double-tap minimum; null when none comes in time.
 */
suspend fun AwaitPointerEventScope.awaitSecondDown(firstId: PointerId): PointerInputChange? {
    var up: PointerInputChange
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Any event that lacks the first pointer ends the wait with null.
        up = event.changes.firstOrNull { it.id == firstId } ?: return null
    } while (!up.changedToUpIgnoreConsumed())
    // For example, an up at uptime 1000 with a 40 ms minimum makes 1040 the earliest down
    // accepted.
    val minUptime = up.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    return withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
        var change: PointerInputChange
        do {
            change = awaitFirstDown()
        } while (change.uptimeMillis < minUptime)
        change
    }
}
