package app.compose

/**
 * Lazy-list key of the row at an index: the key selector applied to that row's item. Every kind is
 * the same lookup over its own list (kind only tells the lists apart).
 */
class ItemsProvider(
    private val kind: Int,
    private val keySelector: Function1<*, *>,
    private val items: List<*>,
) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (keySelector as (Any?) -> Any?).invoke(items[index])!!
}
