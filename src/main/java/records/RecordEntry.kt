package records

import calendar.ReminderTraceEntry
import calendar.TraceLog

/** 提醒记录的一条，就是 [calendar.ReminderTraceEntry]。 */
typealias RecordEntry = ReminderTraceEntry

/** 当前的提醒记录（最新在前）。 */
val defaultRecords: List<RecordEntry> get() = TraceLog.traceEntriesFlow.value
