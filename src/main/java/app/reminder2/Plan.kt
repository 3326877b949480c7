/*
 * Holds a plan's stored fields plus aliases and isPeriod in property, method and extension form,
 * all reading the same values.
 */
package app.reminder2

import java.time.LocalDate

data class Plan2(
    val id: Long,
    @JvmField
    val title: String,
    val note: String,
    val color: PlanColor,
    val type: PlanType,
    val startDate: LocalDate?,
    val targetDate: LocalDate?,
    @JvmField val createdAtEpochDay: Long,
    @JvmField val archived: Boolean
) {
    val isPeriod: Boolean get() = type == PlanType.PERIOD

    // 其它文件按别的名字读同一批字段。
    @JvmField val planId: Long = id
    val endDate: java.time.LocalDate? get() = targetDate

    @JvmField val complete: Boolean = archived

    fun isProgressMode(): Boolean = isPeriod
}

/** [Plan2.isPeriod] in the call form the plan cards use. */
fun Plan2.isPeriod(): Boolean = isPeriod
