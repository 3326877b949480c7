package app.tasks

import app.reminder2.Category
import app.reminder2.Task
import app.timeline.CoroutineHelper

/** The drawable a category shows (the live card's category icon). */
fun categoryIcon(category: Category): Int = CoroutineHelper.iconResOf(category)

/** The category name a task shows: its own name for a custom category, else the category's label. */
fun categoryLabel(task: Task): String = labels.categoryLabel(task)
