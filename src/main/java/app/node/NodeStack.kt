package app.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** The work stack of a modifier-node walk (Compose's MutableVector<Modifier.Node>?.pop()). */
object NodeStack {
    /** Removes and returns the last node; null for a missing or empty stack. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
