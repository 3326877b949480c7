// Not built: the parts of src/pending/java/app/permission/ui/TodoAddCoroutine.kt that copy library
// internals, moved here unchanged. R8 put into that file the bodies of Compose foundation's text-classifier
// request (classifyWith: the internal TextClassifierHelper), clickable's delayed press and tap emission
// (emitPressAfterDelay, emitTap: the internal PressGestureNode, TapNode and tapIndicationDelay) and the
// scroll-by animation (animateScrollByOffset: the internal ScrollByScope and ScrollAxisLogic). Those types are
// the library's internal classes, which nothing in the tree builds (TextClassifierHelper waits in pending
// as a copy of the library's); the library runs its own copies. The app's addTodoTask and the press
// replacement (public API only) stay. Each block is listed with the lines it had.
// classifyWith, emitPressAfterDelay, emitTap, animateScrollByOffset (lines 77-125)

suspend fun classifyWith(
    classifier: TextClassifier,
    helper: TextClassifierHelper,
    text: CharSequence,
    range: Long
) {
    helper.classify(text, range, classifier)
}

suspend fun emitPressAfterDelay(
    node: PressGestureNode,
    pressPosition: Offset,
    interactionSource: MutableInteractionSource
) {
    if (node.delayPressInteraction()) {
        delay(tapIndicationDelay)
    }
    val press = PressInteraction.Press(pressPosition)
    interactionSource.emit(press)
    node.pressInteraction = press
}

suspend fun emitTap(
    node: TapNode,
    pressPosition: Offset,
    interactionSource: MutableInteractionSource
) {
    // The pending delay job is cancelled and joined first, so the press and release below are
    // emitted only after it has stopped.
    node.delayJob?.cancelAndJoin()
    val press = PressInteraction.Press(pressPosition)
    val release = PressInteraction.Release(press)
    interactionSource.emit(press)
    interactionSource.emit(release)
}

suspend fun ScrollByScope.animateScrollByOffset(
    logic: ScrollAxisLogic,
    offset: Offset,
    consumed: Ref.FloatRef
) {
    val target = logic.toAxisValue(offset)
    // Each frame scrolls only the gap between the animated value and what was consumed; at value
    // 40 with 30 consumed, it asks for 10.
    animate(0f, target, 0f, spring()) { value, _ ->
        consumed.element += logic.scrollBy(this, value - consumed.element)
    }
}
// the imports only they use (lines 3-5)
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
// the imports only they use (lines 10-12)
import app.clickable.PressGestureNode
import app.clickable.TapNode
import app.clickable.tapIndicationDelay
// the imports only they use (lines 14-18)
import app.scrolling.ScrollAxisLogic
import app.scrolling.ScrollByScope
import app.textclassifier.TextClassifierHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancelAndJoin
