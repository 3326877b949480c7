package app.ui

import app.reminder2.Category
import app.reminder2.Task

// The task card (ReminderCard) reads the task's fields under other names: its type is its
// category, and its label key is the plan it is filed under.

val Task.type: Category get() = category

val Task.categoryId: Long? get() = planId

/** The task's start time (the reminder mode card's task picker row). */
val Task.time: java.time.LocalTime get() = startTime
