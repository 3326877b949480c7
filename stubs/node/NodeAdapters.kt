// Hand-on adapters: invented readable names in package node for ComposeUiNode.Companion's
// constructor and setters (see f2.j_2): ComposeUiNode, ComposeUiNodeOps and NodeSetters.
@file:JvmName("NodeAdapters")
package node

object ComposeUiNode {
    @JvmField val constructor = f2.j_2.b
    @JvmField val setMeasurePolicy = f2.j_2.f
    @JvmField val setLocalMap = f2.j_2.e
    @JvmField val setCompositeKeyHash = f2.j_2.g
    @JvmField val setModifier = f2.j_2.d
}

object ComposeUiNodeOps {
    @JvmField val nodeConstructor = f2.j_2.b
    @JvmField val setMeasurePolicy = f2.j_2.f
    @JvmField val setLocalMap = f2.j_2.e
    @JvmField val setCompositeKeyHash = f2.j_2.g
    @JvmField val setModifier = f2.j_2.d
}

object NodeSetters {
    @JvmField val factory = f2.j_2.b
    @JvmField val setMeasurePolicy = f2.j_2.f
    @JvmField val setLocalMap = f2.j_2.e
    @JvmField val setKeyHash = f2.j_2.g
    @JvmField val setModifier = f2.j_2.d
}
