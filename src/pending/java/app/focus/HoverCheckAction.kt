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
