// Hand-on adapter: animation.KeyframesBuilder is animation-core's KeyframesSpec.KeyframesSpecConfig<Float>
// (the block of keyframes { }); builder.at(value, timeMillis) is its `value at timeMillis`.
package animation

import androidx.compose.animation.core.KeyframesSpec

typealias KeyframesBuilder = KeyframesSpec.KeyframesSpecConfig<Float>

fun KeyframesSpec.KeyframesSpecConfig<Float>.at(value: Float, timeMillis: Int) {
    value at timeMillis
}
