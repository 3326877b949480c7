package app.battery.session

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Обработчик ошибок чтения хранилища: при IOException отдаёт пустые настройки,
 * остальные ошибки пробрасывает дальше.
 */
internal suspend fun FlowCollector<Preferences>.emitEmptyOnIoError(error: Throwable) {
    // Errors other than IOException are rethrown and still fail the flow.
    if (error !is IOException) throw error
    // Readers then see empty preferences, so every value falls back to its default.
    emit(emptyPreferences())
}
