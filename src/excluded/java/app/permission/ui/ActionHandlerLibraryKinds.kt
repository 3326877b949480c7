// Not built: kinds 1 and else of app.permission.ui.ActionHandler (src/pending/java/app/permission/ui/ActionHandler.kt),
// moved here unchanged. They hand a view event to a host reference (kind 1) and draw samples into a view through a
// render registry (else); their types layout.Event, layout.RenderRegistry, refs.HostRef and transforms.Samples are
// defined nowhere in the tree and are not the app's (R8 merged library view-attach/draw code into this class).
// The app's kind 0 (sort key: the position of the task's group) stays. The imports only these kinds used came too.
// Each block is listed with the lines it had.
// lines 4-7
import layout.Event
import layout.RenderRegistry
import refs.HostRef
import transforms.Samples
// lines 21-34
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
