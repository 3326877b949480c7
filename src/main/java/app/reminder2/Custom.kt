/*
 * A ReminderItem for a user-named reminder, equal when names match.
 */
package app.reminder2

data class Custom(val name: String) : ReminderItem
