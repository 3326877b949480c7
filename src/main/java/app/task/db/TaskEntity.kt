/*
 * Holds one task record as an immutable value. Because it is a data class, equality, hashCode and
 * copy use all 22 properties, so two tasks sharing an id but differing in any field are unequal.
 */
package app.task.db

data class TaskEntity (
    val id: Long,
    val title: String,
    val shortTitle: String,
    val epochDay: Long,
    val startMinute: Int,
    val durationMinutes: Int,
    val prepareMinutes: Int,
    val category: String,
    val customCategory: String,
    val priority: String,
    val status: String,
    val note: String,
    val repeatRule: String,
    val repeatDays: String,
    val repeatCount: Int,
    val skipHolidays: Boolean,
    val seriesId: Long,
    val awardedXp: Int,
    val fromTemplate: Boolean,
    val groupId: Long,
    val planId: Long,
    val kind: String
)
