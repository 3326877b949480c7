package app.permission.ui

import app.reminder.SyncCoroutine
import com.milevo.app.service.FloatingKeepAliveService
import i6.r0_2
import kotlinx.coroutines.launch

/**
 * Writes the floating setting, launches a sync, and on enable also starts the keep-alive service.
 */
class FloatingKeepAliveStartJob(
    private val viewModel: ScheduleViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val r = viewModel.repository
        // The two settings jobs differ only in their last argument: 4 when enabled, 6 when
        // disabled.
        if (enabled) m4.g_2.q(r.settings.source as q3.h0_2, r0_2(2, null, 4))
        else m4.g_2.q(r.settings.source as q3.h0_2, r0_2(2, null, 6))
        r.scope.launch(block = SyncCoroutine(r, null, 1))
        if (enabled) {
            FloatingKeepAliveService.start(viewModel.d())
            // The overlay dot goes back to the top-left corner each time the feature is enabled.
            r.dotOverlay.resetToTopLeft()
        }
    }
}
