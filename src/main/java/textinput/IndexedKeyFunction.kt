package textinput

/** Key of the item at an index (kind 2): [key] applied to that item of [items]. */
class IndexedKeyFunction(
    @JvmField val kind: Int,
    @JvmField val key: Function1<Any?, Any>,
    @JvmField val items: List<*>,
) : Function1<Any?, Any> {
    override fun invoke(index: Any?): Any = key.invoke(items[index as Int])
}
