// Adapter: m4.g_2 is an R8-merged class of statics: q = DataStore<Preferences>.edit(transform),
// n = kotlin.io closeFinally (close, adding a close failure to the pending one); the extension
// DataStore<Preferences>.q is the same edit. The app's own statics merged into it hand on to the
// app's functions: B = CoroutineHelper.buildTimeline(now, tasks), z = CoroutineHelper.iconResOf
// (category), G = String.normalizedText() (a reminder message as shown).
package m4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.Closeable
import app.reminder2.Category
import app.reminder2.Task
import app.reminder2.TimelineState
import app.text.normalizedText
import app.timeline.CoroutineHelper

object g_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun q(store: DataStore<Preferences>, transform: Any): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun B(nowMillis: Long, tasks: List<*>): TimelineState = CoroutineHelper.buildTimeline(nowMillis, tasks as List<Task>)

    @JvmStatic
    fun z(category: Category): Int = CoroutineHelper.iconResOf(category)

    @JvmStatic
    fun G(message: String): String = message.normalizedText()

    @JvmStatic
    fun n(closeable: Closeable?, cause: Throwable?) = g_2Java.closeFinally(closeable, cause)
}

/** The same edit as [g_2.q], called on the store (imported as m4.q). */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.q(transform: Any): Preferences =
    edit(transform as suspend (MutablePreferences) -> Unit)
