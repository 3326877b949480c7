// Not built: the kinds of app.permission.ui.ScreenContent (src/pending/java/app/permission/ui/ScreenContent.kt)
// that copy library internals, moved here unchanged with the private functions and imports only they use. R8
// merged into that class: kind 20 (buildTextMenu), the text-classification context menu of Compose foundation's
// TextFieldSelectionManager (o0.q0, its classification cache, g0.h_2 menu items, e0.b_2); kinds 17, 18 and 21,
// restart lambdas of the same foundation text-menu/handle code (i0.o_2, k0.b_2, g0.c_2, i0.t_2, q.e_2, q.c_2);
// kind 19, the restart lambda of a foundation lazy-layout composable (m2.i_2.l with d1.e_2); kind 23 (releaseSlot),
// the Compose runtime's slot-table release of remembered values (SlotWriter internals v0.e2_2, v0.x1_2, v0.q1_2,
// d1.k_2); else (measureItems), the lazy layout's measure policy (z.t_2, z.x_2, z.y_2, d2.q1_2, c3.a_2). All of
// these are internal to their libraries and nothing in the tree defines them; the libraries run their own
// copies. Each block is listed with the lines it had.
// lines 6-8
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
// lines 38-38
import androidx.compose.ui.text.TextRange
// lines 128-140
            17 -> compose(p1, updateChangedFlags(1)) {
                i0.o_2.a(first as k0.b_2, second as g0.c_2)
            }
            18 -> compose(p1, updateChangedFlags(49)) {
                (first as i0.t_2).a(second as Drawable)
            }
            19 -> compose(p1, updateChangedFlags(49)) {
                m2.i_2.l(first as Modifier, second as d1.e_2)
            }
            20 -> buildTextMenu(p1, p2)
            21 -> compose(p1, updateChangedFlags(1)) {
                (first as q.e_2).a(second as q.c_2)
            }
// lines 142-143
            23 -> releaseSlot(p1, p2)
            else -> measureItems(p1, p2)
// lines 373-439

    private fun buildTextMenu(p1: Any?, p2: Any?): Any? {
        val selection = first as o0.q0
        val scope = second as CoroutineScope
        val menu = p1 as f0.a_2
        val context = p2 as Context
        val editable = selection.l.value as Boolean
        val text = selection.l()?.e
        val current = selection.v
        val range: TextRange?
        if (current != null) {
            val mapping = selection.b
            range = TextRange(mapping.r(current.start), mapping.r(current.end))
        } else {
            range = null
        }
        val cache = selection.i
        val defaultItems = androidx.room.support.c_2(selection, scope, context, 16)
        val local = o0.p_2.a
        if (text != null && range != null && cache != null) {
            val owner = cache.h
            val lock = cache.e
            var classification: TextClassification? = null
            // Reuse the cached classification only if it belongs to the same text and range.
            if (lock.tryLock()) {
                val result = cache.g.value as o0.g0_2?
                classification = if (result != null && range == result.b && text == result.a) result.c else null
                lock.unlock()
            }
            if (classification == null) {
                defaultItems.invoke(menu)
            } else {
                // With actions, action 0 goes before the default items and the remaining actions
                // go after them.
                if (!classification.actions.isEmpty()) {
                    val item = g0.h_2(owner, classification, 0)
                    menu.a.a(item)
                } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                    (classification.intent != null || classification.onClickListener != null)
                ) {
                    val item = g0.h_2(owner, classification, -1)
                    menu.a.a(item)
                }
                defaultItems.invoke(menu)
                val actions = classification.actions
                val size = actions.size
                for (index in 0 until size) {
                    val action = actions[index]
                    // Index 0 is skipped here because it was added before the default items.
                    if (index > 0) {
                        val item = g0.h_2(owner, classification, index)
                        menu.a.a(item)
                    }
                }
            }
            // Called whenever text and range are present, whether or not a cached classification
            // was used.
            e0.b_2.a(menu, context, editable, text, range)
        } else {
            defaultItems.invoke(menu)
            // Without text or a range, only the default items are added.
            if (text != null && range != null) {
                e0.b_2.a(menu, context, editable, text, range)
            }
        }
        return Unit
    }
// lines 451-481

    private fun releaseSlot(p1: Any?, p2: Any?): Any? {
        val tracker = first as d1.k_2
        val writer = second as v0.e2_2
        val index = p1 as Int
        // The handling depends on the runtime type of p2; any other type is ignored.
        if (p2 is v0.j_2) {
            tracker.f.b(p2)
        } else if (p2 is v0.x1_2) {
            // An x1_2 whose a is a p_2 is skipped entirely: it is neither written nor passed to
            // the tracker.
            if (p2.a !is v0.p_2) {
                v0.s_2.f(writer, index, p2)
                tracker.e(p2)
            }
        } else if (p2 is v0.q1_2) {
            // The slot is written before d() is called on it.
            v0.s_2.f(writer, index, p2)
            p2.d()
        }
        return Unit
    }

    private fun measureItems(p1: Any?, p2: Any?): Any? {
        val factory = first as z.t_2
        val policy = second as z.x_2
        val scope = p1 as d2.q1_2
        val constraints = p2 as c3.a_2
        // Returns whatever policy.a produces for these items and constraints.
        return policy.a(z.y_2(factory, scope), constraints.a)
    }
