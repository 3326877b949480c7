// Not built: app/focus/HoverCheckAction.kt (was src/pending/java/app/focus/HoverCheckAction.kt), moved here whole and unchanged. A copy of AndroidComposeView's hover-event resend runnable (re-sends the last
// hover enter/move event, else runs a deferred callback). It needs the view's private members (FlingKt stands for
// AndroidComposeView: lastMotionEvent, hoverResendTime, resendMotionEventRunnable), which nothing in the tree defines.
package app.focus

import android.os.SystemClock
import android.view.MotionEvent
import function.ClickAction

class HoverCheckAction(
    private val view: FlingKt,
    private val tag: Int,
) : ClickAction {
    /**
     * Tag 0 re-sends the last motion event only if it was a hover enter or move, recording the
     * uptime before posting. Any other tag runs FlingKt.onDeferredCallback.
     */
    override fun invoke(): Any {
        return when (tag) {
            0 -> {
                val event = view.lastMotionEvent
                val action = event?.actionMasked
                if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE) {
                    view.hoverResendTime = SystemClock.uptimeMillis()
                    view.post(view.resendMotionEventRunnable)
                }
                Unit
            }
            else -> FlingKt.onDeferredCallback(view)
        }
    }
}
