// Not built: the arities of app.ui.ScreenItemLambda (src/pending/java/app/ui/ScreenItemLambda.kt) that copy
// library internals, moved here unchanged, with the private methods only they call. R8 merged into that
// class kotlinx.coroutines' Mutex cancellation handlers (arities 12 and 13: they write the mutex's
// internal owner field), Compose foundation's drag-gesture node handler (14: the node's private fields and
// channel) and Compose ui's typeface span setter (else: the platform font resolver's internals); none of
// their types is defined in the tree. The app's arities 0-11 stay in the class; with arities 12 and up
// gone, the label of arity 11 there reads `else`. Each block is listed with the lines it had.
// lines 91-151
    /**
     * Cancellation handler that unlocks capture1 and passes capture2 as the unlock argument. The
     * three invoke arguments are ignored.
     */
    private fun unlockOnCancel(cause: Any?, value: Any?, context: Any?): Any? {
        val mutex = capture1 as o6.f_2
        mutex.unlock(capture2)
        return Unit
    }

    /**
     * Cancellation handler for an owner object. It uses owner.e both for the o6.f_2.k write and
     * for unlock.
     */
    private fun releaseOwnerOnCancel(cause: Any?, value: Any?, context: Any?): Any? {
        val mutex = capture1 as o6.f_2
        val owner = capture2 as o6.b_2
        // This write happens before unlock, so both steps see the same owner.e.
        o6.f_2.k.set(mutex, owner.e)
        mutex.unlock(owner.e)
        return Unit
    }

    /**
     * Drag handler. The three invoke arguments are the current change, the previous change and an
     * offset, in that order.
     */
    private fun onDrag(changeArg: Any?, previousArg: Any?, offsetArg: Any?): Any? {
        val node = capture1 as r.g0_2
        val tracker = capture2 as a2.d_2
        val change = changeArg as z1.s_2
        val previous = previousArg as z1.s_2
        val offset = offsetArg as n1.b_2
        // node.A is cleared on every call, before the predicate runs, so it is reset even when the
        // change is rejected.
        node.A = 0L
        // When node.u rejects the change, nothing else happens: the tracker is not updated and no
        // delta is queued.
        if (node.u.invoke(change) as Boolean) {
            // node.z makes this block run once. The channel in node.x is created lazily and the
            // f6.y_2.v launch starts only on the first accepted change.
            if (!node.z) {
                if (node.x == null) {
                    node.x = a.a_2.a(Int.MAX_VALUE, 6, null)
                }
                node.z = true
                f6.y_2.v(node.B0(), null, r.f0_2(node, null), 3)
            }
            // The tracker is fed before the delta is queued, on every accepted change.
            x1.d_2.i(tracker, change, 0L)
            // The delta is derived from previous.c and offset.a. The current change's position is
            // not used here.
            val dragDelta = n1.b_2.f(previous.c, offset.a)
            val channel = node.x
            // If node.x is null at this point, the delta is dropped.
            if (channel != null) {
                channel.p(r.r_2(dragDelta))
            }
        }
        return Unit
    }
// lines 759-794
            12 -> return unlockOnCancel(item, composer, changed)
            13 -> return releaseOwnerOnCancel(item, composer, changed)
            14 -> return onDrag(item, composer, changed)
            else -> {
                // In this branch, item is the span style, and the composer and changed parameters
                // carry the start and end offsets.
                val spannable = capture1 as Spannable
                val owner = capture2 as m4.b_2
                val spanStyle = item as q2.d0_2
                val start = composer as Int
                val end = changed as Int
                val fontFamily = spanStyle.f
                // Null style fields fall back to defaults: weight to u2.m_2.f, style to 0 and
                // synthesis to 65535.
                val fontWeight = spanStyle.c ?: u2.m_2.f
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val resolver = owner.e as y2.c_2
                val result = (resolver.e as u2.g_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // Only a u2.t_2 result gives its typeface directly. Any other result is wrapped
                // with the previous resolver.j in d1.l_2, stored back into resolver.j, and the
                // typeface is read from that holder.
                if (result !is u2.t_2) {
                    val previous = resolver.j
                    val holder = d1.l_2(result, previous)
                    resolver.j = holder
                    typeface = holder.b as Typeface
                } else {
                    typeface = result.d as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not take this typeface.
                spannable.setSpan(t2.b_2(1, typeface), start, end, 33)
                return Unit
            }
