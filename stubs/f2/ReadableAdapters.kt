// Hand-on adapter: f2.ComposeNodeCompanion is an invented readable name for ComposeUiNode.Companion's
// constructor and setters (see j_2).
@file:JvmName("ReadableAdapters")
package f2

object ComposeNodeCompanion {
    @JvmField val nodeFactory = j_2.b
    @JvmField val setMeasurePolicy = j_2.f
    @JvmField val setCompositionLocalMap = j_2.e
    @JvmField val setCompositeKeyHash = j_2.g
    @JvmField val setModifier = j_2.d
}
