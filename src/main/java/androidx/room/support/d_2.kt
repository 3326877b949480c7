/*
 * Implements a single Function1 whose body switches on kind. Each branch casts the receiver to the
 * type it needs and runs one fixed step, with argument as its only input. Kinds 0 and 1 hand
 * argument and a SqlDatabase to static helpers, and kinds 2 to 4 do drawing or UI work. Every
 * later branch prepares one SQL statement on a SqlConnection, binds argument to its single
 * placeholder, steps it and closes it in a finally block. Read branches turn rows into entity
 * objects, lists or nullable scalars, and most write branches return Unit. If the receiver's type
 * does not match kind, the cast fails before any work is done.
 */
package androidx.room.support

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import canvas.CanvasScope
import canvas.and
import canvas.drawLine
import canvas.shr
import canvas.toPx
import drawing.onDraw
import drawing.params
import compose.CapsuleDao
import compose.ComposeUi
import app.task.db.AppPowerRecord
import app.task.db.BatteryHealthRecordEntity
import app.task.db.BatterySampleEntity
import app.task.db.BatterySessionEntity
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import drawing.DrawCell
import graphics.BackupRepository
import room.SqlDatabase
import room.compat.AutoClosingRoomOpenHelper
import sqlite.SqlConnection
import textclassifier.FlingKt
import textclassifier.SinglesHeader
import textclassifier.ToggleRecord
import ui.CardHost
import util.getCachedDrawBuffer

/**
 * Runs one of several fixed database or drawing steps, chosen by [kind],
 * with [argument] as its only parameter.
 */
class d_2(
    @JvmField val kind: Int,
    @JvmField val argument: Long,
) : Function1<Any?, Any?> {
    /**
     * The result is Any? because the branches return different things: entity lists, an Int count,
     * a Long or Int that may be null, a List<Long>, Unit, or whatever the called helper returns.
     * Each caller must know which kind it built and cast the result to match. Any kind outside 0
     * to 27, including negative values, falls into the final else branch and lists task ids for a
     * series.
     */
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Kind 0 passes argument and the receiver, cast to SqlDatabase, to the static helper c
            // and returns its result unchanged.
            0 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(argument, receiver as SqlDatabase)
            // Kind 1 does the same with the helper g.
            1 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(argument, receiver as SqlDatabase)
            2 -> {
                // Kind 2 needs a DrawCell receiver; any other receiver throws ClassCastException
                // here.
                val cell = receiver as DrawCell
                // The packed size keeps the width in its high 32 bits.
                val size = Float.fromBits((cell.params.size shr 32).toInt()) / 2f
                val buffer = cell.getCachedDrawBuffer(size)
                val local = argument
                // Whatever onDraw returns becomes this branch's result. argument reaches the
                // drawing only through the BackupRepository built from it.
                return cell.onDraw(
                    ComposeUi(
                        yOffset = size,
                        buffer = buffer,
                        svgSource = BackupRepository(5, local),
                        priority = 0,
                    ),
                )
            }
            // Kind 3 stores a FlingKt under ToggleRecord.key, built from argument plus fixed
            // values. set is called only for its effect, and the branch returns Unit.
            3 -> {
                (receiver as CardHost).set(
                    ToggleRecord.key,
                    FlingKt(
                        CapsuleDao.Cursor,
                        argument,
                        SinglesHeader.Middle,
                        true,
                    ),
                )
                return Unit
            }
            4 -> {
                // Kind 4 draws five lines on a CanvasScope, all with the same colour-or-style
                // value from argument and the same stroke width.
                val drawScope = receiver as CanvasScope
                // The stroke width is 1.6 converted by the scope's own toPx, so it follows
                // whatever conversion that scope applies.
                val strokeWidth = drawScope.toPx(1.6f)
                // Size and points are packed as (x in the high 32 bits, y in the low 32 bits) of float bits.
                val centerX = Float.fromBits((drawScope.size shr 32).toInt()) / 2f
                // The y of the top end, at 12% of the height: 24 for a height of 200. Although
                // named left, it is a y value, because it is read from the low 32 bits.
                val left = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt()) * 0.12f
                // The y of the bottom end, at 88% of the height: 176 for a height of 200.
                val right = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt()) * 0.88f
                // The diagonals spread 20% of the width sideways, which is 20 in the example.
                val offsetX = Float.fromBits((drawScope.size shr 32).toInt()) * 0.2f
                // They also spread 20% of the height vertically, which is 40 in the example.
                val offsetY = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt()) * 0.2f
                // argument is passed unchanged as the first parameter of every drawLine call.
                val local = argument
                // Each point is rebuilt with the x bits shifted into the high 32 bits and the y
                // bits masked to the low 32. The mask matters because toLong sign-extends an Int
                // whose top bit is set, and without it those extra bits would corrupt x.
                val centerKey = centerX.toRawBits().toLong()
                val leftKey = left.toRawBits().toLong()
                val rightKey = right.toRawBits().toLong()
                // The vertical stem, from (50, 24) to (50, 176) in the 100 by 200 example.
                drawScope.drawLine(local, (centerKey shl 32) or (leftKey and 0xFFFFFFFFL), (centerKey shl 32) or (rightKey and 0xFFFFFFFFL), strokeWidth)
                // The first top diagonal starts at the top end and runs down and to the left,
                // ending at (30, 64) in the example.
                drawScope.drawLine(local, (centerKey shl 32) or (leftKey and 0xFFFFFFFFL), ((centerX - offsetX).toRawBits().toLong() shl 32) or ((left + offsetY).toRawBits().toLong() and 0xFFFFFFFFL), strokeWidth)
                // The second top diagonal mirrors it to the right, ending at (70, 64).
                drawScope.drawLine(local, (centerKey shl 32) or (leftKey and 0xFFFFFFFFL), ((centerX + offsetX).toRawBits().toLong() shl 32) or ((left + offsetY).toRawBits().toLong() and 0xFFFFFFFFL), strokeWidth)
                // The bottom diagonals start at the bottom end and run upward, since offsetY is
                // subtracted. They end at (30, 136) here and at (70, 136) on the next line,
                // mirroring the top pair about the middle.
                drawScope.drawLine(local, (centerKey shl 32) or (rightKey and 0xFFFFFFFFL), ((centerX - offsetX).toRawBits().toLong() shl 32) or ((right - offsetY).toRawBits().toLong() and 0xFFFFFFFFL), strokeWidth)
                drawScope.drawLine(local, (centerKey shl 32) or (rightKey and 0xFFFFFFFFL), ((centerX + offsetX).toRawBits().toLong() shl 32) or ((right - offsetY).toRawBits().toLong() and 0xFFFFFFFFL), strokeWidth)
                // Drawing is done only for its effect, so the branch returns Unit.
                return Unit
            }
            5 -> {
                val since = argument
                val connection = receiver as SqlConnection
                // Kind 5 counts battery_sessions rows whose kind is CHARGE and whose startTs is at
                // or after argument. The bound is inclusive.
                val statement = connection.prepare("SELECT COUNT(*) FROM battery_sessions WHERE kind = 'CHARGE' AND startTs >= ?")
                try {
                    statement.bindLong(1, since)
                    // COUNT(*) yields one row even when nothing matches, so an empty match gives 0
                    // from the column itself. The else 0 only covers a step that returns false.
                    // The Long count is narrowed to Int.
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    // Closing in finally releases the statement whether the bind, the step or the
                    // read throws. It runs after the return value has been computed.
                    statement.close()
                }
            }
            6 -> {
                val since = argument
                var _tmpid: Long
                var _tmpkind: String
                var _tmpstartTs: Long
                var _tmpendTs: Long
                var _tmplastTs: Long
                var _tmpstartPct: Int
                var _tmpendPct: Int
                var _tmpstartMah: Int
                var _tmpendMah: Int
                var _tmppeakPowerW: Float
                var _tmpfullQuiet: Boolean
                val connection = receiver as SqlConnection
                // Selects every column of the same CHARGE sessions that kind 5 counts, oldest
                // start first. The list size matches kind 5's count when the table does not change
                // between the two calls.
                val _stmt = connection.prepare("SELECT * FROM battery_sessions WHERE kind = 'CHARGE' AND startTs >= ? ORDER BY startTs ASC")
                try {
                    val _argIndex = 1
                    _stmt.bindLong(_argIndex, since)
                    // Column positions are looked up by name once, before stepping, so the column
                    // order of SELECT * does not matter. A missing column throws here, before any
                    // row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfKind = getColumnIndexOrThrow(_stmt, "kind")
                    val _columnIndexOfStartTs = getColumnIndexOrThrow(_stmt, "startTs")
                    val _columnIndexOfEndTs = getColumnIndexOrThrow(_stmt, "endTs")
                    val _columnIndexOfLastTs = getColumnIndexOrThrow(_stmt, "lastTs")
                    val _columnIndexOfStartPct = getColumnIndexOrThrow(_stmt, "startPct")
                    val _columnIndexOfEndPct = getColumnIndexOrThrow(_stmt, "endPct")
                    val _columnIndexOfStartMah = getColumnIndexOrThrow(_stmt, "startMah")
                    val _columnIndexOfEndMah = getColumnIndexOrThrow(_stmt, "endMah")
                    val _columnIndexOfPeakPowerW = getColumnIndexOrThrow(_stmt, "peakPowerW")
                    val _columnIndexOfFullQuiet = getColumnIndexOrThrow(_stmt, "fullQuiet")
                    val _result = mutableListOf<BatterySessionEntity>()
                    // Each step moves to the next row. With no matching rows the loop never runs
                    // and an empty list is returned.
                    while (_stmt.step()) {
                        val _item: BatterySessionEntity
                        _tmpid = _stmt.getLong(_columnIndexOfId)
                        _tmpkind = _stmt.getText(_columnIndexOfKind)
                        _tmpstartTs = _stmt.getLong(_columnIndexOfStartTs)
                        _tmpendTs = _stmt.getLong(_columnIndexOfEndTs)
                        _tmplastTs = _stmt.getLong(_columnIndexOfLastTs)
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits if a stored value is larger.
                        _tmpstartPct = _stmt.getLong(_columnIndexOfStartPct).toInt()
                        _tmpendPct = _stmt.getLong(_columnIndexOfEndPct).toInt()
                        _tmpstartMah = _stmt.getLong(_columnIndexOfStartMah).toInt()
                        _tmpendMah = _stmt.getLong(_columnIndexOfEndMah).toInt()
                        // Real columns are read as Double and narrowed to Float.
                        _tmppeakPowerW = _stmt.getDouble(_columnIndexOfPeakPowerW).toFloat()
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfFullQuiet).toInt()
                        // fullQuiet is stored as an integer. Any nonzero value, such as the 1
                        // written by kind 12, becomes true, and 0 becomes false.
                        _tmpfullQuiet = _tmp != 0
                        // Constructor arguments are positional, so their order must follow
                        // BatterySessionEntity's parameter list, not the column order. Adjacent
                        // values of the same type, such as the four Ints, would compile even if
                        // swapped.
                        _item = BatterySessionEntity(_tmpid,_tmpkind,_tmpstartTs,_tmpendTs,_tmplastTs,_tmpstartPct,_tmpendPct,_tmpstartMah,_tmpendMah,_tmppeakPowerW,_tmpfullQuiet)
                        _result.add(_item)
                    }
                    // Each entity holds values already read out of the row, so the list stays
                    // usable after finally closes the statement.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val since = argument
                var _tmpid: Long
                var _tmpstartTs: Long
                var _tmpendTs: Long
                var _tmplastTs: Long
                var _tmpstartPct: Int
                var _tmpendPct: Int
                var _tmpstartMah: Int
                var _tmpendMah: Int
                var _tmpavgPowerW: Float
                var _tmppeakPowerW: Float
                val connection = receiver as SqlConnection
                // Kind 7 reads battery_charge_sessions instead of battery_sessions. It applies no
                // kind filter and reads avgPowerW as well as peakPowerW, still oldest start first.
                val _stmt = connection.prepare("SELECT * FROM battery_charge_sessions WHERE startTs >= ? ORDER BY startTs ASC")
                try {
                    val _argIndex = 1
                    _stmt.bindLong(_argIndex, since)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfStartTs = getColumnIndexOrThrow(_stmt, "startTs")
                    val _columnIndexOfEndTs = getColumnIndexOrThrow(_stmt, "endTs")
                    val _columnIndexOfLastTs = getColumnIndexOrThrow(_stmt, "lastTs")
                    val _columnIndexOfStartPct = getColumnIndexOrThrow(_stmt, "startPct")
                    val _columnIndexOfEndPct = getColumnIndexOrThrow(_stmt, "endPct")
                    val _columnIndexOfStartMah = getColumnIndexOrThrow(_stmt, "startMah")
                    val _columnIndexOfEndMah = getColumnIndexOrThrow(_stmt, "endMah")
                    val _columnIndexOfAvgPowerW = getColumnIndexOrThrow(_stmt, "avgPowerW")
                    val _columnIndexOfPeakPowerW = getColumnIndexOrThrow(_stmt, "peakPowerW")
                    val _result = mutableListOf<ChargeSessionEntity>()
                    while (_stmt.step()) {
                        val _item: ChargeSessionEntity
                        _tmpid = _stmt.getLong(_columnIndexOfId)
                        _tmpstartTs = _stmt.getLong(_columnIndexOfStartTs)
                        _tmpendTs = _stmt.getLong(_columnIndexOfEndTs)
                        _tmplastTs = _stmt.getLong(_columnIndexOfLastTs)
                        _tmpstartPct = _stmt.getLong(_columnIndexOfStartPct).toInt()
                        _tmpendPct = _stmt.getLong(_columnIndexOfEndPct).toInt()
                        _tmpstartMah = _stmt.getLong(_columnIndexOfStartMah).toInt()
                        _tmpendMah = _stmt.getLong(_columnIndexOfEndMah).toInt()
                        _tmpavgPowerW = _stmt.getDouble(_columnIndexOfAvgPowerW).toFloat()
                        _tmppeakPowerW = _stmt.getDouble(_columnIndexOfPeakPowerW).toFloat()
                        // avgPowerW comes before peakPowerW in the argument list. Both are Float,
                        // so swapping them would still compile.
                        _item = ChargeSessionEntity(_tmpid,_tmpstartTs,_tmpendTs,_tmplastTs,_tmpstartPct,_tmpendPct,_tmpstartMah,_tmpendMah,_tmpavgPowerW,_tmppeakPowerW)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                val day = argument
                val connection = receiver as SqlConnection
                // Kind 8 removes every app power row for exactly one epoch day and leaves other
                // days untouched.
                val statement = connection.prepare("DELETE FROM app_power_records WHERE epochDay = ?")
                try {
                    statement.bindLong(1, day)
                    // A single step runs the DELETE. Its outcome is not checked and no row count
                    // is returned, so deleting nothing looks the same as deleting many rows.
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            9 -> {
                val before = argument
                val connection = receiver as SqlConnection
                // Kind 9 removes samples strictly older than argument. With argument 1000, a
                // sample at ts 999 is deleted and one at ts 1000 is kept, which matches kind 13's
                // inclusive ts >= bound.
                val statement = connection.prepare("DELETE FROM battery_samples WHERE ts < ?")
                try {
                    statement.bindLong(1, before)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            10 -> {
                val fromDay = argument
                var _tmpid: Long
                var _tmpepochDay: Long
                var _tmppackageName: String
                var _tmplabel: String
                var _tmpforegroundMinutes: Int
                var _tmpavgTempC: Float
                var _tmpmaxTempC: Float
                var _tmppowerMah: Float
                val connection = receiver as SqlConnection
                // Kind 10 lists app power rows from argument's day onward, newest day first, and
                // within a day by highest powerMah. For example, rows of (day 5, 10), (day 6, 10),
                // (day 6, 30) and (day 5, 30) come back as (6, 30), (6, 10), (5, 30), (5, 10).
                val _stmt = connection.prepare("SELECT * FROM app_power_records WHERE epochDay >= ? ORDER BY epochDay DESC, powerMah DESC")
                try {
                    val _argIndex = 1
                    _stmt.bindLong(_argIndex, fromDay)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfEpochDay = getColumnIndexOrThrow(_stmt, "epochDay")
                    val _columnIndexOfPackageName = getColumnIndexOrThrow(_stmt, "packageName")
                    val _columnIndexOfLabel = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfForegroundMinutes = getColumnIndexOrThrow(_stmt, "foregroundMinutes")
                    val _columnIndexOfAvgTempC = getColumnIndexOrThrow(_stmt, "avgTempC")
                    val _columnIndexOfMaxTempC = getColumnIndexOrThrow(_stmt, "maxTempC")
                    val _columnIndexOfPowerMah = getColumnIndexOrThrow(_stmt, "powerMah")
                    val _result = mutableListOf<AppPowerRecord>()
                    while (_stmt.step()) {
                        val _item: AppPowerRecord
                        _tmpid = _stmt.getLong(_columnIndexOfId)
                        _tmpepochDay = _stmt.getLong(_columnIndexOfEpochDay)
                        _tmppackageName = _stmt.getText(_columnIndexOfPackageName)
                        _tmplabel = _stmt.getText(_columnIndexOfLabel)
                        _tmpforegroundMinutes = _stmt.getLong(_columnIndexOfForegroundMinutes).toInt()
                        _tmpavgTempC = _stmt.getDouble(_columnIndexOfAvgTempC).toFloat()
                        _tmpmaxTempC = _stmt.getDouble(_columnIndexOfMaxTempC).toFloat()
                        _tmppowerMah = _stmt.getDouble(_columnIndexOfPowerMah).toFloat()
                        // packageName comes before label, and both are Strings. The three Floats
                        // follow in the order avgTempC, maxTempC, powerMah. The compiler would
                        // catch none of these if swapped.
                        _item = AppPowerRecord(_tmpid,_tmpepochDay,_tmppackageName,_tmplabel,_tmpforegroundMinutes,_tmpavgTempC,_tmpmaxTempC,_tmppowerMah)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                val fromTs = argument
                var _tmpid: Long
                var _tmpts: Long
                var _tmpsessionId: Long
                var _tmpkind: String
                var _tmpweight: Int
                var _tmpstartMah: Int
                var _tmpstartPct: Int
                var _tmpendMah: Int
                var _tmpendPct: Int
                var _tmpquiet: Boolean
                var _tmpestimator: String
                val connection = receiver as SqlConnection
                // Kind 11 reads health records whose ts is at or after argument, oldest first.
                val _stmt = connection.prepare("SELECT * FROM battery_health_records WHERE ts >= ? ORDER BY ts ASC")
                try {
                    val _argIndex = 1
                    _stmt.bindLong(_argIndex, fromTs)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTs = getColumnIndexOrThrow(_stmt, "ts")
                    val _columnIndexOfSessionId = getColumnIndexOrThrow(_stmt, "sessionId")
                    val _columnIndexOfKind = getColumnIndexOrThrow(_stmt, "kind")
                    val _columnIndexOfWeight = getColumnIndexOrThrow(_stmt, "weight")
                    val _columnIndexOfStartMah = getColumnIndexOrThrow(_stmt, "startMah")
                    val _columnIndexOfStartPct = getColumnIndexOrThrow(_stmt, "startPct")
                    val _columnIndexOfEndMah = getColumnIndexOrThrow(_stmt, "endMah")
                    val _columnIndexOfEndPct = getColumnIndexOrThrow(_stmt, "endPct")
                    val _columnIndexOfQuiet = getColumnIndexOrThrow(_stmt, "quiet")
                    val _columnIndexOfEstimator = getColumnIndexOrThrow(_stmt, "estimator")
                    val _result = mutableListOf<BatteryHealthRecordEntity>()
                    while (_stmt.step()) {
                        val _item: BatteryHealthRecordEntity
                        _tmpid = _stmt.getLong(_columnIndexOfId)
                        _tmpts = _stmt.getLong(_columnIndexOfTs)
                        _tmpsessionId = _stmt.getLong(_columnIndexOfSessionId)
                        _tmpkind = _stmt.getText(_columnIndexOfKind)
                        _tmpweight = _stmt.getLong(_columnIndexOfWeight).toInt()
                        _tmpstartMah = _stmt.getLong(_columnIndexOfStartMah).toInt()
                        _tmpstartPct = _stmt.getLong(_columnIndexOfStartPct).toInt()
                        _tmpendMah = _stmt.getLong(_columnIndexOfEndMah).toInt()
                        _tmpendPct = _stmt.getLong(_columnIndexOfEndPct).toInt()
                        val _tmp: Int
                        // quiet follows the same rule as fullQuiet: nonzero means true.
                        _tmp = _stmt.getLong(_columnIndexOfQuiet).toInt()
                        _tmpquiet = _tmp != 0
                        _tmpestimator = _stmt.getText(_columnIndexOfEstimator)
                        // The argument order here is startMah, startPct, endMah, endPct. The
                        // session entities use startPct, endPct, startMah, endMah, so the two
                        // shapes differ.
                        _item = BatteryHealthRecordEntity(_tmpid,_tmpts,_tmpsessionId,_tmpkind,_tmpweight,_tmpstartMah,_tmpstartPct,_tmpendMah,_tmpendPct,_tmpquiet,_tmpestimator)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                val id = argument
                val connection = receiver as SqlConnection
                // Kind 12 sets fullQuiet on one session by id. An id with no row updates nothing
                // and raises no error.
                val statement = connection.prepare("UPDATE battery_sessions SET fullQuiet = 1 WHERE id = ?")
                try {
                    statement.bindLong(1, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            13 -> {
                val fromTs = argument
                var _tmpid: Long
                var _tmpts: Long
                var _tmplevelPct: Int
                var _tmptempC: Float
                var _tmpcurrentMa: Int
                var _tmppowerW: Float
                val connection = receiver as SqlConnection
                // Kind 13 reads samples from argument onward, oldest first, into the six-field
                // BatterySampleEntity.
                val _stmt = connection.prepare("SELECT * FROM battery_samples WHERE ts >= ? ORDER BY ts ASC")
                try {
                    val _argIndex = 1
                    _stmt.bindLong(_argIndex, fromTs)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTs = getColumnIndexOrThrow(_stmt, "ts")
                    val _columnIndexOfLevelPct = getColumnIndexOrThrow(_stmt, "levelPct")
                    val _columnIndexOfTempC = getColumnIndexOrThrow(_stmt, "tempC")
                    val _columnIndexOfCurrentMa = getColumnIndexOrThrow(_stmt, "currentMa")
                    val _columnIndexOfPowerW = getColumnIndexOrThrow(_stmt, "powerW")
                    val _result = mutableListOf<BatterySampleEntity>()
                    while (_stmt.step()) {
                        val _item: BatterySampleEntity
                        _tmpid = _stmt.getLong(_columnIndexOfId)
                        _tmpts = _stmt.getLong(_columnIndexOfTs)
                        _tmplevelPct = _stmt.getLong(_columnIndexOfLevelPct).toInt()
                        _tmptempC = _stmt.getDouble(_columnIndexOfTempC).toFloat()
                        // currentMa and levelPct are integer columns, while tempC and powerW are
                        // real, so each field uses the getter for its stored type.
                        _tmpcurrentMa = _stmt.getLong(_columnIndexOfCurrentMa).toInt()
                        _tmppowerW = _stmt.getDouble(_columnIndexOfPowerW).toFloat()
                        _item = BatterySampleEntity(_tmpid,_tmpts,_tmplevelPct,_tmptempC,_tmpcurrentMa,_tmppowerW)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            14 -> {
                val day = argument
                var _tmpid: Long
                var _tmpepochDay: Long
                var _tmppackageName: String
                var _tmplabel: String
                var _tmpforegroundMinutes: Int
                var _tmpavgTempC: Float
                var _tmpmaxTempC: Float
                var _tmppowerMah: Float
                val connection = receiver as SqlConnection
                // Kind 14 is kind 10 narrowed to one exact day, so only the powerMah descending
                // order remains.
                val _stmt = connection.prepare("SELECT * FROM app_power_records WHERE epochDay = ? ORDER BY powerMah DESC")
                try {
                    val _argIndex = 1
                    _stmt.bindLong(_argIndex, day)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfEpochDay = getColumnIndexOrThrow(_stmt, "epochDay")
                    val _columnIndexOfPackageName = getColumnIndexOrThrow(_stmt, "packageName")
                    val _columnIndexOfLabel = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfForegroundMinutes = getColumnIndexOrThrow(_stmt, "foregroundMinutes")
                    val _columnIndexOfAvgTempC = getColumnIndexOrThrow(_stmt, "avgTempC")
                    val _columnIndexOfMaxTempC = getColumnIndexOrThrow(_stmt, "maxTempC")
                    val _columnIndexOfPowerMah = getColumnIndexOrThrow(_stmt, "powerMah")
                    val _result = mutableListOf<AppPowerRecord>()
                    while (_stmt.step()) {
                        val _item: AppPowerRecord
                        _tmpid = _stmt.getLong(_columnIndexOfId)
                        _tmpepochDay = _stmt.getLong(_columnIndexOfEpochDay)
                        _tmppackageName = _stmt.getText(_columnIndexOfPackageName)
                        _tmplabel = _stmt.getText(_columnIndexOfLabel)
                        _tmpforegroundMinutes = _stmt.getLong(_columnIndexOfForegroundMinutes).toInt()
                        _tmpavgTempC = _stmt.getDouble(_columnIndexOfAvgTempC).toFloat()
                        _tmpmaxTempC = _stmt.getDouble(_columnIndexOfMaxTempC).toFloat()
                        _tmppowerMah = _stmt.getDouble(_columnIndexOfPowerMah).toFloat()
                        _item = AppPowerRecord(_tmpid,_tmpepochDay,_tmppackageName,_tmplabel,_tmpforegroundMinutes,_tmpavgTempC,_tmpmaxTempC,_tmppowerMah)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val since = argument
                var _tmpid: Long
                var _tmpstartTs: Long
                var _tmpendTs: Long
                var _tmplastTs: Long
                var _tmpstartPct: Int
                var _tmpendPct: Int
                var _tmpstartMah: Int
                var _tmpendMah: Int
                var _tmpavgPowerW: Float
                val connection = receiver as SqlConnection
                // Kind 15 returns discharge sessions newest start first, the reverse of the
                // ascending order in kinds 6 and 7.
                val _stmt = connection.prepare("SELECT * FROM battery_discharge_sessions WHERE startTs >= ? ORDER BY startTs DESC")
                try {
                    val _argIndex = 1
                    _stmt.bindLong(_argIndex, since)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfStartTs = getColumnIndexOrThrow(_stmt, "startTs")
                    val _columnIndexOfEndTs = getColumnIndexOrThrow(_stmt, "endTs")
                    val _columnIndexOfLastTs = getColumnIndexOrThrow(_stmt, "lastTs")
                    val _columnIndexOfStartPct = getColumnIndexOrThrow(_stmt, "startPct")
                    val _columnIndexOfEndPct = getColumnIndexOrThrow(_stmt, "endPct")
                    val _columnIndexOfStartMah = getColumnIndexOrThrow(_stmt, "startMah")
                    val _columnIndexOfEndMah = getColumnIndexOrThrow(_stmt, "endMah")
                    val _columnIndexOfAvgPowerW = getColumnIndexOrThrow(_stmt, "avgPowerW")
                    val _result = mutableListOf<DischargeSessionEntity>()
                    while (_stmt.step()) {
                        val _item: DischargeSessionEntity
                        _tmpid = _stmt.getLong(_columnIndexOfId)
                        _tmpstartTs = _stmt.getLong(_columnIndexOfStartTs)
                        _tmpendTs = _stmt.getLong(_columnIndexOfEndTs)
                        _tmplastTs = _stmt.getLong(_columnIndexOfLastTs)
                        _tmpstartPct = _stmt.getLong(_columnIndexOfStartPct).toInt()
                        _tmpendPct = _stmt.getLong(_columnIndexOfEndPct).toInt()
                        _tmpstartMah = _stmt.getLong(_columnIndexOfStartMah).toInt()
                        _tmpendMah = _stmt.getLong(_columnIndexOfEndMah).toInt()
                        _tmpavgPowerW = _stmt.getDouble(_columnIndexOfAvgPowerW).toFloat()
                        // DischargeSessionEntity takes avgPowerW but no peakPowerW, so this reader
                        // has one column fewer than the charge session reader.
                        _item = DischargeSessionEntity(_tmpid,_tmpstartTs,_tmpendTs,_tmplastTs,_tmpstartPct,_tmpendPct,_tmpstartMah,_tmpendMah,_tmpavgPowerW)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            16 -> {
                val id = argument
                val connection = receiver as SqlConnection
                // Kind 16 deletes one task_groups row by id. This statement names only
                // task_groups; kind 17 is the step that moves tasks off a group.
                val statement = connection.prepare("DELETE FROM task_groups WHERE id = ?")
                try {
                    statement.bindLong(1, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            17 -> {
                val groupId = argument
                val connection = receiver as SqlConnection
                // Kind 17 moves every task in the given group to groupId 0. With argument 0 it
                // matches tasks already at 0 and in effect changes nothing.
                val statement = connection.prepare("UPDATE tasks SET groupId = 0 WHERE groupId = ?")
                try {
                    statement.bindLong(1, groupId)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            18 -> {
                val planId = argument
                val connection = receiver as SqlConnection
                // Kind 18 returns the plan's targetEpochDay as a Long, or null when no plan has
                // that id or the column is NULL. The two null cases look the same to the caller.
                val statement = connection.prepare("SELECT targetEpochDay FROM plans WHERE id = ?")
                try {
                    statement.bindLong(1, planId)
                    // isNull is checked before getLong so that a NULL column becomes null rather
                    // than a number.
                    return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val todayEpochDay = argument
                val connection = receiver as SqlConnection
                // Kind 19 marks as SKIPPED every task that is still IDLE, PREPARE_WINDOW or
                // IN_PROGRESS and whose plan has type PERIOD with a target day above 0 and below
                // argument. With argument 100, plans targeting days 1 to 99 qualify, but day 0 and
                // day 100 do not. Tasks in other statuses keep them.
                val statement = connection.prepare("UPDATE tasks SET status = 'SKIPPED' WHERE status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS') AND planId IN (SELECT id FROM plans WHERE type = 'PERIOD' AND targetEpochDay > 0 AND targetEpochDay < ?)")
                try {
                    statement.bindLong(1, todayEpochDay)
                    statement.step()
                    // The changed-row count is read on the same connection right after step,
                    // before the statement is closed, and is returned as this branch's result.
                    val _result = getTotalChangedRows(connection)
                    return _result
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val id = argument
                val connection = receiver as SqlConnection
                // Kind 20 deletes one plan by id. Kind 27 separately resets planId on that plan's
                // tasks.
                val statement = connection.prepare("DELETE FROM plans WHERE id = ?")
                try {
                    statement.bindLong(1, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            21 -> {
                val taskId = argument
                val connection = receiver as SqlConnection
                // Kind 21 removes all steps of one task and leaves the task row itself, which kind
                // 26 deletes.
                val statement = connection.prepare("DELETE FROM task_steps WHERE taskId = ?")
                try {
                    statement.bindLong(1, taskId)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            22 -> {
                val taskId = argument
                val connection = receiver as SqlConnection
                // Kind 22 reads one task's awardedXp narrowed to Int. It returns null when the
                // task is missing or the value is NULL.
                val statement = connection.prepare("SELECT awardedXp FROM tasks WHERE id = ?")
                try {
                    statement.bindLong(1, taskId)
                    return if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }
            23 -> {
                val seriesId = argument
                val connection = receiver as SqlConnection
                // Kind 23 counts the tasks in a series. As with kind 5, an empty match yields 0
                // from COUNT itself.
                val statement = connection.prepare("SELECT COUNT(*) FROM tasks WHERE seriesId = ?")
                try {
                    statement.bindLong(1, seriesId)
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            24 -> {
                val seriesId = argument
                val connection = receiver as SqlConnection
                // MAX over no rows still returns one row holding NULL, so a series with no tasks
                // gives null through the isNull check, not 0. For tasks on days 10 and 12, the
                // result is 12.
                val statement = connection.prepare("SELECT MAX(epochDay) FROM tasks WHERE seriesId = ?")
                try {
                    statement.bindLong(1, seriesId)
                    return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }
            25 -> {
                val epochDay = argument
                val connection = receiver as SqlConnection
                // Kind 25 counts strictly before argument: with argument 20, a task on day 20 is
                // not counted but one on day 19 is.
                val statement = connection.prepare("SELECT COUNT(*) FROM tasks WHERE epochDay < ?")
                try {
                    statement.bindLong(1, epochDay)
                    return if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            26 -> {
                val id = argument
                val connection = receiver as SqlConnection
                // Kind 26 deletes one task row by id. Its steps are removed separately by kind 21.
                val statement = connection.prepare("DELETE FROM tasks WHERE id = ?")
                try {
                    statement.bindLong(1, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            27 -> {
                val planId = argument
                val connection = receiver as SqlConnection
                // Kind 27 detaches every task from one plan by setting planId to 0, just as kind
                // 17 does for groups.
                val statement = connection.prepare("UPDATE tasks SET planId = 0 WHERE planId = ?")
                try {
                    statement.bindLong(1, planId)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            else -> {
                // Kind 28 and every other value not matched above end here. The branch lists the
                // ids of all tasks in the series in the order SQLite returns them, since the query
                // has no ORDER BY.
                val seriesId = argument
                val connection = receiver as SqlConnection
                val statement = connection.prepare("SELECT id FROM tasks WHERE seriesId = ?")
                try {
                    statement.bindLong(1, seriesId)
                    val result = mutableListOf<Long>()
                    while (statement.step()) {
                        // The query selects only id, so column 0 holds it. A series with no tasks
                        // gives an empty list.
                        result.add(statement.getLong(0))
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
