// Not built: the parts of app.permission.ui.ScreenLambda (src/pending/java/app/permission/ui/ScreenLambda.kt) that
// copy Compose foundation internals, moved here unchanged with the import only they use. R8 merged into that class
// kind 25 (trackDrag), the drag tracking of foundation's draggable node (r.g0_2, its velocity tracker a2.d_2 and
// drag channel), and the else branch, the scroll consumption of foundation's ScrollingLogic (r.w1_2, r.u1_2); both
// use classes internal to Compose foundation that nothing in the tree defines, and kotlin.jvm.internal Ref
// holders. The library runs its own copy. Each block is listed with the lines it had.
// lines 28-28
import kotlin.jvm.internal.Ref
// lines 140-168

    /**
     * The first, second and third values persist across calls. lastPosition and node.A carry state
     * from one drag event to the next.
     */
    private fun trackDrag(p1: Any?, p2: Any?) {
        val node = first as r.g0_2
        val lastPosition = second as Ref.LongRef
        val tracker = third as a2.d_2
        val change = p1 as z1.s_2
        val delta = p2 as n1.b_2
        val rootPosition = f2.g_2.w(node).b(0L)
        // Shift the accumulated position by how far the node itself moved.
        if (!n1.b_2.b(rootPosition, lastPosition.element)) {
            val shift = n1.b_2.f(rootPosition, lastPosition.element)
            node.A = n1.b_2.g(node.A, shift)
        }
        // The position is stored only after the shift, so the next event compares against this
        // position and moves node.A by the new movement only.
        lastPosition.element = rootPosition
        // The tracker receives node.A after the shift, so it always sees the node's movement
        // included.
        x1.d_2.i(tracker, change, node.A)
        val channel = node.x
        // When node.x is null the delta is dropped, but the position bookkeeping above still runs.
        if (channel != null) {
            channel.p(r.q_2(delta.a))
        }
    }
// lines 826-841
            25 -> trackDrag(p1, p2)
            else -> {
                // p1 is the total requested so far and consumed is what earlier calls already
                // took. Only the difference is offered: with 30 requested and 10 consumed, the
                // offer is derived from 20.
                val consumed = first as Ref.FloatRef
                val scrollLogic = second as r.w1_2
                val scope = third as r.u1_2
                val value = p1 as Float
                val delta = scrollLogic.h(scrollLogic.d(value - consumed.element))
                val logic = scope.a
                val used = scrollLogic.d(scrollLogic.g(logic.c(logic.k, delta, 1)))
                // The used amount accumulates, so a repeat call with the same value offers only
                // what is still unused.
                consumed.element += used
            }
// Also moved (second round): kind 1, the restart lambda of a Compose foundation text composable (d0.b1_2.g over
// the selection state o0.q0), internal to foundation and defined nowhere in the tree.
// lines 72-78
            1 -> {
                val modifier = first as h1.r_2
                val state = second as o0.q0
                val content = third as d1.e_2
                val composer = p1 as v0.r_2
                d0.b1_2.g(modifier, state, content, composer, v0.b_2.z(385))
            }
