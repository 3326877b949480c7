package app.common

import android.content.Intent
import android.net.Uri
import app.battery.session.SavePreferenceLambda
import app.core.CoroutineHelper
import app.permission.ui.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 6, the backup folder picked in settings: keeps the read/write grant on the folder and
 * stores it as the backup location (SavePreferenceLambda variant 1).
 */
class ValueUpdate(
    private val viewModel: ScheduleViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.appContext().contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        CoroutineHelper.updateStore(viewModel.repository.settingsStore.dataStore, SavePreferenceLambda(uri.toString(), null, 1))
    }
}
