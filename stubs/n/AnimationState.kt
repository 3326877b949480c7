// Hand-on adapter: n.AnimationState is a readable name (R8 package n: animation-core) for
// androidx.compose.animation.core.AnimationState of a Float (the scale state ScaleLayerBlock reads).
package n

import androidx.compose.animation.core.AnimationVector1D

typealias AnimationState = androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>
