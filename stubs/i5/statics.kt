// Adapter: R8 names of kotlin.collections statics. m_2: B0 toMutableSet, h0 drop, j0 first,
// k0 firstOrNull, p0 last, q0 lastOrNull, r0 plus; n_2.a0 collectionSizeOrDefault(10);
// l_2.g0 listOf(vararg); a0_2.g0 SetsKt.minus(set, element) as a LinkedHashSet; t_2.d EmptyList; v_2.d EmptySet;
// u_2.d emptyMap().
package i5

object m_2 {
    @JvmStatic
    fun B0(items: Iterable<Any?>): MutableSet<Any?> = items.toMutableSet()

    @JvmStatic
    fun h0(items: Iterable<Any?>, n: Int): List<Any?> = items.drop(n)

    @JvmStatic
    fun j0(items: List<Any?>): Any? = items.first()

    @JvmStatic
    fun k0(items: List<Any?>): Any? = items.firstOrNull()

    @JvmStatic
    fun p0(items: List<Any?>): Any? = items.last()

    @JvmStatic
    fun q0(items: List<Any?>): Any? = items.lastOrNull()

    @JvmStatic
    fun r0(items: Collection<Any?>, other: Iterable<Any?>): List<Any?> = items + other
}

object n_2 {
    @JvmStatic
    fun a0(items: Iterable<Any?>): Int = if (items is Collection<*>) items.size else 10
}

object l_2 {
    @JvmStatic
    fun g0(vararg elements: Any?): List<Any?> = listOf(*elements)
}

object a0_2 {
    @JvmStatic
    fun g0(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet<Any?>(set - element)
}

object t_2 {
    @JvmField
    val d: List<Any?> = emptyList()
}

object v_2 {
    @JvmField
    val d: Set<Any?> = emptySet()
}

object u_2 {
    @JvmField
    val d: Map<Any?, Any?> = emptyMap()
}
