package screens

import app.permission.ui.newDraft
import app.reminder2.Category
import app.reminder2.TaskDraft
import app.ui.TaskEditor
import java.time.LocalDate

/** A new, untitled task draft on date in category, filed under plan planId (TaskEditor.newDraft). */
fun newTask(date: LocalDate, category: Category, planId: Long): TaskDraft = TaskEditor.newDraft(date, category, planId)
