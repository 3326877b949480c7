/*
 * Immutable task-group record whose equality covers id, name and sortOrder.
 */
package app.task.db

data class TaskGroupEntity (
    val id: Long,
    val name: String,
    val sortOrder: Int
)
