package app.permission.ui

import app.reminder2.Task

class ActionHandler constructor(
    private val id: Int,
    private val holder: Any,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any = when (id) {
        0 -> {
            val task = p1 as Task
            val map = holder as Map<Long, Int?>
            // An absent or null entry gives Int.MAX_VALUE, which is above any mapped value.
            map[task.groupId] ?: 2_147_483_647
        }
        // The kinds 1 and else moved out of the build (src/excluded); no other id is built.
        else -> Unit
    }
}
