package app.permission.ui

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Launch blocks that write one setting of the metric overlay or the floating dot, picked by code;
 * the names are those of SettingKeys. The services that read the settings flow pick the change up.
 */

/** 2 metric overlay opacity, 3 metric overlay size, 4 floating dot opacity (percent), 5 floating dot move interval (minutes). */
class IntPreferenceUpdate(
    private val viewModel: ScheduleViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = when (code) {
            2 -> "metric_overlay_alpha"
            3 -> "metric_overlay_scale"
            5 -> "overlay_move_minutes"
            else -> "overlay_alpha_percent"
        }
        viewModel.repository.settingsStore.dataStore.edit { it[intPreferencesKey(name)] = value }
    }
}

/**
 * 5 metric overlay on, 6 horizontal layout, 7 battery, 8 frame rate, 9 memory, 10 temperature
 * shown on the overlay.
 */
class BooleanPreferenceUpdate(
    private val viewModel: ScheduleViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = when (code) {
            5 -> "metric_overlay_enabled"
            6 -> "metric_overlay_horizontal"
            7 -> "metric_overlay_battery"
            8 -> "metric_overlay_fps"
            9 -> "metric_overlay_memory"
            else -> "metric_overlay_temp"
        }
        viewModel.repository.settingsStore.dataStore.edit { it[booleanPreferencesKey(name)] = enabled }
    }
}
