package app.ui
import v0.*

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import n1.*

/** 按 kind 分派的协程体：0 按间隔刷新当前时间，1 启动动画，2 到时后以超时异常恢复等待中的续体。 */
class TimerCoroutine(
    val intervalMillis: Long,
    val target: Any?,
    val kind: Int,
) {
    /**
     * Building from an n.c_2 target always selects kind 1.
     */
    constructor(target: n.c_2, intervalMillis: Long) : this(intervalMillis, target, 1)

    suspend fun run() {
        when (kind) {
            0 -> {
                target as v0.y0_2<Any?>
                // The first tick comes one interval after start. The loop then runs until the
                // coroutine is cancelled.
                delay(intervalMillis)
                while (true) {
                    target.value = System.currentTimeMillis()
                    delay(intervalMillis)
                }
            }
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
        }
    }
}
