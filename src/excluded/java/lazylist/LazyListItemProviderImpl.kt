// Not built: lazylist/LazyListItemProviderImpl.kt (was src/pending/java/lazylist/LazyListItemProviderImpl.kt), moved here whole and unchanged. A copy of Compose foundation's LazyListItemProviderImpl. It needs the
// library's internal LazyListIntervalContent, LazyItemScopeImpl, LazyListState.pinnedItems and the key index map
// (f1.a0_2), which Kotlin refuses outside the library. The library runs its own. Nothing in the tree uses it.
package lazylist

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import f1.a0_2

class LazyListItemProviderImpl(
    private val state: LazyListState,
    private val intervalContent: LazyListIntervalContent,
    private val itemContentFactory: LazyItemScopeImpl,
    private val map: a0_2
) : LazyLayoutItemProvider {

    override val itemCount: Int
        get() = intervalContent.intervals.size

    override fun getKey(index: Int): Any {
        // keys cached for a range of items; outside of it the interval content provides the key
        val keys = map.c as Array<Any?>
        // The cached keys start at map.a: with map.a = 10 and five keys, index 12 reads keys[2],
        // index 15 falls back.
        val keyIndex = index - map.a
        val key = if (keyIndex >= 0 && keyIndex < keys.size) keys[keyIndex] else null
        // Null cache entries also fall back to the interval content.
        return key ?: intervalContent.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return intervalContent.getContentType(index)
    }

    override fun getIndex(key: Any): Int {
        return map.c(key)
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        // Wrapping in the pinnable item lets state.pinnedItems keep this item composed while
        // scrolled away.
        LazyLayoutPinnableItem(key, index, state.pinnedItems) {
            // withInterval turns the global index into an index local to its interval.
            intervalContent.withInterval(index) { localIndex, content ->
                content.item(itemContentFactory, localIndex)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // equals and hashCode both ignore state, itemContentFactory and map, so they stay
        // consistent.
        if (other !is LazyListItemProviderImpl) return false

        // the identity of this class is represented by intervalContent object.
        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }
}
