// Hand-on adapter: R8 names of Compose foundation's drag gestures. r.l0_2 is DraggableState, r.a1_2 is
// Orientation, r.i0_2.a(...) is Modifier.draggable in its $default form (a mask of the defaulted
// arguments: bit 2 enabled, 3 interactionSource, 4 startDragImmediately, 5 onDragStarted,
// 6 onDragStopped, 7 reverseDirection); the drag callbacks come as the lowered suspend lambdas
// (scope, value, continuation).
@file:JvmName("Draggables")
package r

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

typealias l0_2 = DraggableState

typealias a1_2 = Orientation

object i0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier,
        state: DraggableState,
        orientation: Orientation,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        startDragImmediately: Boolean,
        onDragStarted: ((Any?, Any?, Any?) -> Any?)?,
        onDragStopped: ((Any?, Any?, Any?) -> Any?)?,
        reverseDirection: Boolean,
        mask: Int,
    ): Modifier {
        val started: suspend CoroutineScope.(Offset) -> Unit =
            if (mask and 32 != 0 || onDragStarted == null) ({}) else onDragStarted as suspend CoroutineScope.(Offset) -> Unit
        val stopped: suspend CoroutineScope.(Float) -> Unit =
            if (mask and 64 != 0 || onDragStopped == null) ({}) else onDragStopped as suspend CoroutineScope.(Float) -> Unit
        return modifier.draggable(
            state,
            orientation,
            enabled = if (mask and 4 != 0) true else enabled,
            interactionSource = if (mask and 8 != 0) null else interactionSource,
            startDragImmediately = if (mask and 16 != 0) false else startDragImmediately,
            onDragStarted = started,
            onDragStopped = stopped,
            reverseDirection = if (mask and 128 != 0) false else reverseDirection,
        )
    }
}
