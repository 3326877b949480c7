package app.task.db

/*
 * The Java battery entities as their Kotlin callers build them: by parameter name, with id 0 for
 * a row not yet stored and endTs 0 for a session still running, and with copy(...) taking the
 * fields that change.
 */

fun DischargeSessionEntity(
    startTs: Long, lastTs: Long, startPct: Int, endPct: Int, startMah: Int, endMah: Int, avgPowerW: Float,
    endTs: Long = 0L, id: Long = 0L,
): DischargeSessionEntity = DischargeSessionEntity(id, startTs, endTs, lastTs, startPct, endPct, startMah, endMah, avgPowerW)

fun DischargeSessionEntity.copy(
    id: Long = this.id, startTs: Long = this.startTs, endTs: Long = this.endTs, lastTs: Long = this.lastTs,
    startPct: Int = this.startPct, endPct: Int = this.endPct, startMah: Int = this.startMah, endMah: Int = this.endMah,
    avgPowerW: Float = this.avgPowerW,
): DischargeSessionEntity = DischargeSessionEntity(id, startTs, endTs, lastTs, startPct, endPct, startMah, endMah, avgPowerW)

fun ChargeSessionEntity(
    startTs: Long, lastTs: Long, startPct: Int, endPct: Int, startMah: Int, endMah: Int, avgPowerW: Float,
    peakPowerW: Float, endTs: Long = 0L, id: Long = 0L,
): ChargeSessionEntity = ChargeSessionEntity(id, startTs, endTs, lastTs, startPct, endPct, startMah, endMah, avgPowerW, peakPowerW)

fun ChargeSessionEntity.copy(
    id: Long = this.id, startTs: Long = this.startTs, endTs: Long = this.endTs, lastTs: Long = this.lastTs,
    startPct: Int = this.startPct, endPct: Int = this.endPct, startMah: Int = this.startMah, endMah: Int = this.endMah,
    avgPowerW: Float = this.avgPowerW, peakPowerW: Float = this.peakPowerW,
): ChargeSessionEntity = ChargeSessionEntity(id, startTs, endTs, lastTs, startPct, endPct, startMah, endMah, avgPowerW, peakPowerW)

fun BatterySampleEntity(ts: Long, levelPct: Int, tempC: Float, currentMa: Int, powerW: Float, id: Long = 0L): BatterySampleEntity =
    BatterySampleEntity(id, ts, levelPct, tempC, currentMa, powerW)

// The session rows of the battery page read the sessions' fields under other names: times in
// epoch millis (endTime 0 while a session runs), levels in percent, rates as average / peak watts.
val ChargeSessionEntity.startTime: Long get() = startTs
val ChargeSessionEntity.endTime: Long get() = endTs
val ChargeSessionEntity.lastUpdateTime: Long get() = lastTs
val ChargeSessionEntity.startLevel: Int get() = startPct
val ChargeSessionEntity.endLevel: Int get() = endPct
val ChargeSessionEntity.avgRate: Float get() = avgPowerW
val ChargeSessionEntity.peakRate: Float get() = peakPowerW
val DischargeSessionEntity.startTime: Long get() = startTs
val DischargeSessionEntity.endTime: Long get() = endTs
val DischargeSessionEntity.lastUpdateTime: Long get() = lastTs
val DischargeSessionEntity.startLevel: Int get() = startPct
val DischargeSessionEntity.endLevel: Int get() = endPct
val DischargeSessionEntity.avgRate: Float get() = avgPowerW
