/*
 * Keeps the most recent trace entries in memory, newest first, and publishes them through a
 * read-only StateFlow. Every write funnels into addTraceEntry, which prepends the new entry.
 */
package calendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object TraceLog {
    private val lock = Any()
    private val traceEntries = MutableStateFlow<List<ReminderTraceEntry>>(emptyList())
    val traceEntriesFlow: StateFlow<List<ReminderTraceEntry>> = traceEntries.asStateFlow()

    fun addTraceEntry(title: String, detail: String, success: Boolean) {
        val entry = ReminderTraceEntry(System.currentTimeMillis(), title, detail, success)
        synchronized(lock) {
            // The lock keeps concurrent writers from overwriting each other's read-modify-write,
            // and take(40) drops the oldest entries.
            traceEntries.value = (listOf(entry) + traceEntries.value).take(40)
        }
    }

    /** 协调器与实况通知写记录时的叫法。 */
    fun record(title: String, detail: String, success: Boolean) = addTraceEntry(title, detail, success)

    fun log(title: String, detail: String, success: Boolean) = addTraceEntry(title, detail, success)
}
