/*
 * Wraps a built-in Category as a ReminderItem, compared by category value.
 */
package app.reminder2

data class BuiltIn(val category: Category) : ReminderItem
