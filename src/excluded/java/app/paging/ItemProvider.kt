// Not built: app/paging/ItemProvider.kt (was src/pending/java/app/paging/ItemProvider.kt), moved here whole and unchanged. A copy of a Compose foundation lazy layout item provider (keys from a cached
// key range, else the interval content; items wrapped in LazyLayoutPinnableItem). Its parts (Header, ItemSource,
// records.ToggleRecord, com.HeaderContent) are the library's internal interval content and key index map, which
// nothing in the tree defines. Nothing in the tree uses it.
package app.paging

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import records.ToggleRecord

/**
 * 懒加载列表的 [LazyLayoutItemProvider] 实现：
 * 键优先取 [slots] 中缓存的键，未命中时由 [source] 提供。
 */
class ItemProvider(
    private val header: Header,
    private val source: ItemSource,
    private val slots: ToggleRecord,
) : LazyLayoutItemProvider {

    override val itemCount: Int get() = source.summary().count

    override fun getKey(index: Int): Any {
        // slots covers only indexes from offset onward; anything outside that range, even
        // negative, misses and falls back to source.
        val slotIdx = index - slots.offset
        val slot = slots.values.getOrNull(slotIdx)
        return slot ?: source.itemAt(index) // 缓存里没有的键由数据源提供
    }

    override fun getContentType(index: Int): Any? = source.keyAt(index)

    /**
     * Keys are looked up in slots only, never in source.
     */
    override fun getIndex(key: Any): Int = slots.indexOf(key)

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, header.label) {
            com.HeaderContent(host = this, index = index, tap = false)
        }
    }

    /**
     * Equality and hashCode depend only on source, so providers with different header or slots
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemProvider) return false
        return source == other.source
    }

    override fun hashCode(): Int = source.hashCode()
}
