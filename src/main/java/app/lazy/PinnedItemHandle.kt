/*
 * Counts the pins on a lazy-list item, so only the first pin and the last release touch the shared
 * PinnedItemList and the parent container. All four fields are snapshot state.
 */
package app.lazy

import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A lazy-list item as a pinnable container (Compose's LazyLayoutPinnableItem). Pinning it the first
 * time adds it to the pinned list and pins its parent container; releasing the last pin undoes both.
 * ScreenHelpers.ProvidePinnableItem keeps index and parent current.
 */
class PinnedItemHandle(
    val key: Any?,
    private val pinnedItemList: PinnedItemList
) : PinnableContainer, PinnableContainer.PinnedHandle {

    val indexState = mutableIntStateOf(-1)
    val pinsCount = mutableIntStateOf(0)
    val parent = mutableStateOf<PinnableContainer?>(null)
    val parentHandle = mutableStateOf<PinnableContainer.PinnedHandle?>(null)

    override fun pin(): PinnableContainer.PinnedHandle {
        if (pinsCount.intValue == 0) {
            pinnedItemList.pin(this)
            // Null when there is no parent, and then there is nothing to release later.
            parentHandle.value = parent.value?.pin()
        }
        pinsCount.intValue++
        return this
    }

    override fun release() {
        check(pinsCount.intValue > 0) { "Release should only be called once" }
        // Pinning twice and releasing once leaves the count at 1 and the item still listed; the
        // second release removes it.
        pinsCount.intValue--
        if (pinsCount.intValue == 0) {
            pinnedItemList.release(this)
            parentHandle.value?.release()
            parentHandle.value = null
        }
    }

    /** The item left composition: every pin it still holds is released. */
    fun onDisposed() {
        // The count is read once, so exactly the pins held at this moment are released.
        repeat(pinsCount.intValue) { release() }
    }
}
