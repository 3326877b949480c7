package app.icons

import app.reminder2.Category
import app.reminder2.Task
import app.timeline.CoroutineHelper

/** The icon a task shows: its category's. */
val Task.icon: Category get() = category

/** The drawable of a category icon. */
fun iconResOf(icon: Category): Int = CoroutineHelper.iconResOf(icon)

/** The icon's description for accessibility: the task's category name. */
fun iconDescriptionOf(task: Task): String = labels.categoryLabel(task)
