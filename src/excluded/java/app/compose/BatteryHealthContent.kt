// Not built: this whole file (moved here unchanged from src/pending/java/app/compose/BatteryHealthContent.kt,
// lines 1-73) is a copy of Compose foundation's text-field internals, not the app's: the content of a core
// text field's decoration box that places the field, then its selection toolbar and handles and the cursor
// handle (HandleState None/Cursor, the field's layout coordinates, the selection manager). It needs API that
// Compose foundation keeps internal (its text-field state, handle state and handle composables), and nothing
// in the tree calls it; the library runs its own copy.
package app.compose
import v0.*
import h5.a

class BatteryHealthContent(
    val state: o0.q0,
    val session: FieldSession,
    val cursorEnabled: Boolean,
    val onAction: v5.c_2<Any?, Any?>,
    val text: v2.v_2,
    val style: v2.p_2,
    val constraints: c3.c_2,
    val limit: Int,
) : v5.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as v0.r_2
        val changed = (p2 as Number).toInt()
        var showHandles = true
        // This gate tests the low two bits, (changed and 3) != 2, where the card lambdas test
        // 0x11.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val viewport = FieldMeasurePolicy(session, onAction, text, style, constraints, limit)
            val hostState = composer.T.hashCode()
            val snackbarState = composer.l()
            val scaffoldModifier = h1.a_2.c(h1.o_2.a, composer)
            val factory = f2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            v0.b_2.w(viewport, composer, f2.j_2.f)
            v0.b_2.w(snackbarState, composer, f2.j_2.e)
            val setCompositeKey = f2.j_2.g
            if (composer.S || composer.O() != hostState) {
                androidx.room.j_2.u(hostState, composer, hostState, setCompositeKey)
            }
            v0.b_2.w(scaffoldModifier, composer, f2.j_2.d)
            // p(true) closes the node opened by c0, so the handles below are emitted after it
            // closes rather than inside it.
            composer.p(true)

            // Handles are shown only while a handle is active, the layout is attached and the cursor is enabled.
            if (session.handleState() != ClipboardTarget.None && session.layoutCoordinates() != null) {
                val coordinates = session.layoutCoordinates()
                // layoutCoordinates() is read a second time here, and !! throws if that second
                // read returns null. Handles also require Q() to be true and the cursor to be
                // enabled.
                if (!coordinates!!.Q() || !cursorEnabled) {
                    showHandles = false
                }
            } else {
                showHandles = false
            }
            SelectionHandles.toolbarAndHandles(state, showHandles, composer, 0)

            // The cursor handle needs ClipboardTarget.Cursor and cursorEnabled. Both branches use
            // distinct group keys and close with p(false).
            if (session.handleState() == ClipboardTarget.Cursor && cursorEnabled) {
                composer.Z(-714666198)
                SelectionHandles.cursorHandle(state, composer, 0)
                composer.p(false)
            } else {
                composer.Z(-714589318)
                composer.p(false)
            }
        } else {
            composer.U()
        }
        return h5.o_2.a
    }
}
