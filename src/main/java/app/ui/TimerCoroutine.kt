package app.ui
import v0.*

import kotlinx.coroutines.delay

/** 按 kind 分派的协程体：0 按间隔刷新当前时间，1 启动动画，2 到时后以超时异常恢复等待中的续体。 */
class TimerCoroutine(
    val intervalMillis: Long,
    val target: Any?,
    val kind: Int,
) {
    // Kinds 1 and 2 copied library internals; they stand in src/excluded/java/app/ui/TimerCoroutineLibraryKinds.kt.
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
        }
    }
}
