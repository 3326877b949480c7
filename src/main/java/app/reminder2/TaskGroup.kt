/*
 * Names a task group with a sort position; groupId returns id.
 */
package app.reminder2

data class TaskGroup(
    val id: Long,
    val name: String,
    val sortOrder: Int
) {
    val groupId: Long get() = id
}
