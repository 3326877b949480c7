/*
 * Holds one snapshot of the battery data a screen shows: the sample timeline, charge and discharge
 * sessions, per-app power for today and for the week, runtime samples and info, and the current
 * epoch day. Each default is empty, a RuntimeInfo of three nulls, or day zero.
 */
package app.permission.ui

import app.battery.RuntimeInfo
import app.battery.session.AppPowerItem
import app.battery.PerfSample
import app.task.db.BatterySampleEntity
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity

data class GeekUiState(
    val timeline: List<BatterySampleEntity> = emptyList(), val discharges: List<DischargeSessionEntity> = emptyList(),
    val charges: List<ChargeSessionEntity> = emptyList(), val appPowerToday: List<AppPowerItem> = emptyList(),
    val appPowerWeek: List<AppPowerItem> = emptyList(),
    val runtimePoints: List<PerfSample> = emptyList(), val runtime: RuntimeInfo = RuntimeInfo(null, null, null),
    val todayEpochDay: Long = 0L,
) {
    // The battery page reads the two session lists under these names.
    val chargeSessions: List<ChargeSessionEntity> get() = charges
    val dischargeSessions: List<DischargeSessionEntity> get() = discharges
}
