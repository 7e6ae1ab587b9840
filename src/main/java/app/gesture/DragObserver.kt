/*
 * Callbacks for a double-tap drag: its start point, each move's change, and its normal or
 * cancelled end.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Told about a drag that starts with a double tap (ScreenHelpers.doubleTapDragSelection). */
interface DragObserver {
    fun onStart(startPoint: Offset)
    fun onDrag(change: PointerInputChange)
    fun onStop()
    fun onCancel()
}
