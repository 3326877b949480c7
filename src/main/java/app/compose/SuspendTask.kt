package app.compose

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.PrefKeys
import app.settings.SettingsStore
import app.settings.saveItems
import kotlinx.coroutines.CoroutineScope

object SuspendTask {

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
