package app.permission.ui

import java.time.LocalDate
import app.reminder2.AppSettings
import app.reminder2.Category
import app.reminder2.Priority

/** 待办列表的"规格"：日期范围、今天、设置以及各项筛选条件。 */
data class TodoSpec(
    val range: DateRange,
    val today: LocalDate,
    val settings: AppSettings,
    val groupFilter: Long,
    val categoryFilter: Category?,
    val priorityFilter: Priority?,
    val planFilter: Long?,
)
