// Not built: the kinds of app.ui.TimerCoroutine (src/pending/java/app/ui/TimerCoroutine.kt) that copy
// library internals, moved here unchanged. R8 merged into that class coroutine bodies of Compose:
// kind 1 is foundation's text-selection magnifier animation (an Animatable of Offset animated with the
// magnifier's internal spring spec), built by the secondary constructor; the else kind is Compose ui's
// pointer-input timeout job, which resumes the input handler's private awaiter with its timeout
// exception. Both need API their library keeps internal or private; the libraries run their own
// copies. Kind 0 (the app's ticking clock) stays. Each block is listed with the lines it had.
// line 4
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// line 6
import n1.*
// lines 14-17
    /**
     * Building from an n.c_2 target always selects kind 1.
     */
    constructor(target: n.c_2, intervalMillis: Long) : this(intervalMillis, target, 1)
// lines 31-43
            1 -> {
                target as n.c_2
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    n.c_2.c(
                        target,
                        n1.b_2(intervalMillis),
                        o0.c0_2.d,
                        null,
                        continuation,
                        12,
                    )
                }
            }
// lines 44-53
            else -> {
                target as z1.c0_2
                val intervalMillis2 = intervalMillis
                // The two delays add up to intervalMillis. Below 8 ms the first delay returns at
                // once.
                delay(intervalMillis2 - 8L)
                delay(8L)
                // If no continuation is waiting (f is null), nothing is resumed.
                target.f?.resumeWith(Result.failure(z1.m_2(intervalMillis2)))
            }
