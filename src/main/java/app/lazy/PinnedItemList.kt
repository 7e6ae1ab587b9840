/*
 * Holds pinned items in a snapshot state list that PinnedItemHandle changes through pin and
 * release, while readers get a read-only List view.
 */
package app.lazy

import androidx.compose.runtime.mutableStateListOf

/**
 * The items of a lazy layout that are pinned, i.e. kept composed while out of view (Compose's
 * LazyLayoutPinnedItemList); a snapshot list, so the layout sees pins as they change.
 */
class PinnedItemList : AbstractList<PinnedItemHandle>() {
    private val items = mutableStateListOf<PinnedItemHandle>()

    override val size: Int get() = items.size
    override fun get(index: Int): PinnedItemHandle = items[index]

    /**
     * Adds without a duplicate check; PinnedItemHandle calls this only when going up from zero
     * pins.
     */
    internal fun pin(item: PinnedItemHandle) {
        items.add(item)
    }

    internal fun release(item: PinnedItemHandle) {
        items.remove(item)
    }
}
