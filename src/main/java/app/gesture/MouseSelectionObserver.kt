/*
 * Declares what mouse text selection needs from a text field. The observer updates the selection
 * at a click position and on each drag change, each time with a SelectionAdjustment. It reaches
 * the field through Manager, whose layout state and focus may both be null.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.gesture

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Selects text of a text field with the mouse (ScreenHelpers.mouseSelection): the field's selection
 * manager, and the selection updates for a click and for the drag after it. SelectionAdjustment is
 * Compose's (internal; this module is its friend), hence the file's suppression.
 */
interface MouseSelectionObserver {
    val manager: Manager

    fun updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment)

    fun onDrag(change: PointerInputChange, adjustment: SelectionAdjustment)

    /** The text field's selection state. */
    interface Manager {
        val state: LayoutState?
        val focusRequester: Focus?
        var dragBeginPosition: Offset
        // Writable, so a position or offset set at one pointer event can be read at the next.
        var previousRawDragOffset: Int
        fun enabled(): Boolean
        fun value(): TextFieldValue
        fun enterSelectionMode(showFloatingToolbar: Boolean)
    }

    /** The field's laid-out text; null until it has been laid out. */
    interface LayoutState {
        val layoutResult: TextLayoutResult?
    }

    /** Moves focus to the field (Compose 1.7's FocusRequester takes no direction: Enter is its only one). */
    class Focus(val requester: FocusRequester) {
        /**
         * The direction argument is not passed on: every call makes the same requestFocus() on the
         * wrapped requester.
         */
        fun requestFocus(direction: FocusDirection) {
            requester.requestFocus()
        }
    }
}
