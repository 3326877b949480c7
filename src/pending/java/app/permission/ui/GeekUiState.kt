package app.permission.ui

import app.battery.RuntimeInfo
import app.battery.session.AppPowerItem

/**
 * Every list starts empty and every runtime field null, so an instance exists before any data
 * arrives.
 */
data class GeekUiState(
    val timeline: List<EnergySession> = emptyList(), val discharges: List<EnergySession> = emptyList(),
    val charges: List<EnergySession> = emptyList(), val appPowerToday: List<AppPowerItem> = emptyList(),
    val appPowerWeek: List<AppPowerItem> = emptyList(),
    val runtimePoints: List<Sample> = emptyList(), val runtime: RuntimeInfo = RuntimeInfo(null, null, null),
    val todayEpochDay: Long = 0L,
)
