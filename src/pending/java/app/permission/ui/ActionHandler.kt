package app.permission.ui

import app.reminder2.Task
import layout.Event
import layout.RenderRegistry
import refs.HostRef
import transforms.Samples

class ActionHandler constructor(
    private val id: Int,
    private val holder: Any,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any = when (id) {
        0 -> {
            val task = p1 as Task
            val map = holder as Map<String, Int?>
            // An absent or null entry gives Int.MAX_VALUE, which is above any mapped value.
            map[task.groupId] ?: 2_147_483_647
        }
        1 -> {
            val btn = p1 as Event
            val ref = holder as HostRef
            // If there is no current host, the event is dropped.
            ref.current()?.pending = btn
            Unit
        }
        else -> {
            val track = p1 as Samples
            val view = holder as Event
            // Detached views are not drawn.
            if (view.isAttached()) RenderRegistry.forView(view).draw(view, track.values)
            Unit
        }
    }
}
