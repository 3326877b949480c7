package app.compose

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.datastore.preferences.core.MutablePreferences
import app.data.DataSource
import app.prefs.PrefKeys
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object SuspendTask {
    /** Starts both steps in the receiving scope and returns the job of the second one. */
    fun launchSteps(source: DataSource, sink: DataSink): suspend CoroutineScope.() -> Job = {
        launch(block = SyncStep(source, sink, 1))
        launch(block = SyncStep(source, sink, 2))
    }

    /** Loads the launcher icon of [packageName] as a 108x108 bitmap, or null if it can't be read. */
    operator fun invoke(context: Context, packageName: String): suspend CoroutineScope.() -> ImageBitmap? = {
        runCatching {
            // An unknown package throws NameNotFoundException. runCatching turns this and any
            // other failure into null.
            val icon = context.packageManager.getApplicationIcon(packageName)
            // The drawable is drawn into a bitmap of 108 by 108 pixels, whatever its own size.
            icon.toBitmap(108, 108).asImageBitmap()
        }.getOrNull()
    }

    /** Hands the stored set (empty if missing) and [items] to [store] within a preferences edit. */
    fun savedItemsUpdate(store: SettingsStore, items: List<*>): suspend (MutablePreferences) -> Unit = { prefs ->
        val current = prefs[PrefKeys.savedItems] ?: emptySet()
        store.saveItems(prefs, current, items)
    }
}
