// Adapter: n.d_2 is an R8-merged class of Compose animation-core statics; o = tween(durationMillis,
// delayMillis, easing) called through its defaults mask (bit 0: default duration, bit 1: no delay,
// bit 2: default easing), handed on to androidx.compose.animation.core.tween; its one caller animates a
// Float (Crossfade).
package n

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d_2 {
    @JvmStatic
    fun o(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> = tween(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing ?: FastOutSlowInEasing,
    )
}
