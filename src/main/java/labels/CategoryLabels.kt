package labels

import app.reminder2.Category
import app.reminder2.Task

/** The category name a task shows: its own name for a custom category, else the category's label. */
fun categoryLabel(task: Task): String =
    if (task.category == Category.CUSTOM && task.customCategory.isNotBlank()) task.customCategory else task.category.label
