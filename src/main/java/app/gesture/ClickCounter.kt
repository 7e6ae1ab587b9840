/*
 * Holds the state of a click sequence: the count so far and the previous down, which is null until
 * the first one.
 */
package app.gesture

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/** Counts successive clicks (1, 2 = word, 3+ = paragraph) from the last down; see ScreenHelpers.mouseSelection. */
class ClickCounter(val viewConfiguration: ViewConfiguration) {
    var clickCount = 0
    var previousDown: PointerInputChange? = null
}
