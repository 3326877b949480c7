/*
 * Builds a graphics-layer block that scales the layer about its centre by the animated value,
 * following the full change vertically and 40% of it horizontally.
 */
package app.decor
import v0.*

import n.AnimationState

import o1.GraphicsLayerScope
import o1.RectUtils

import v0.State
import o1.*

class ScaleLayerBlock(
    @JvmField val animated: Boolean,
    scaleState: AnimationState,
) : (GraphicsLayerScope) -> Unit {
    @JvmField val scaleState: State<*> = scaleState

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The state value must be a Number or the cast throws; not animated gives 1, while 1.5
        // gives scaleX 1.2 and scaleY 1.5.
        val scale = if (animated) (scaleState.value as Number).toFloat() else 1f
        // Horizontal scale follows only 40% of the vertical change
        graphicsLayer.scaleX = 1f + 0.4f * (scale - 1f)
        graphicsLayer.scaleY = scale
        graphicsLayer.transformOrigin = RectUtils.transformOrigin(0.5f, 0.5f)
    }
}
