// Stand-in: z.r0_2 is runtime-saveable's internal per-key registry holder (R8 name); built by
// app.task.db.DaoCallback's last branch from an e1.g_2 owner, the restored values and an e1.f_2 parent,
// and its entries f filled (i) and emptied (j) by DaoCallback 20, c5.i0_2 and DisposeAction.
package z

class r0_2(
    @JvmField val owner: e1.g_2,
    @JvmField val restored: Map<Any?, Any?>,
    @JvmField val parent: e1.f_2,
) {
    @JvmField val f = Entries()

    class Entries {
        private val values = LinkedHashSet<Any?>()

        fun i(value: Any?): Boolean = values.add(value)

        fun j(value: Any?): Boolean = values.remove(value)
    }
}
