// Not built: app/ui/IndicationFactory.kt (was src/pending/java/app/ui/IndicationFactory.kt), moved here whole and unchanged. A copy of
// a Compose IndicationNodeFactory (ripple / plain indication compared by identity); it creates the
// library's internal indication node (TaskStepEntity(kind) here), which nothing in the tree defines. No app
// code builds it; the library runs its own copy.
package app.ui

class IndicationFactory(val kind: Int) : p.p0 {

    override fun a(interactionSource: t.k_2): f2.m_2 {
        return when (kind) {
            0 -> TaskStepEntity(0)
            else -> TaskStepEntity(1)
        }
    }

    /**
     * Both kinds compare by identity, so only the same instance is equal. Reuse ripple or plain
     * instead of creating new instances.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other === this
            else -> other === this
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> System.identityHashCode(this)
            else -> System.identityHashCode(this)
        }
    }

    companion object {
        val ripple = IndicationFactory(0)
        val plain = IndicationFactory(1)
    }
}
