// Not built: the kinds of app.compose.StatusCardContent (src/pending/java/app/compose/StatusCardContent.kt)
// that copy library internals, moved here unchanged. R8 merged into that one class three-argument lambdas
// of Compose foundation's private min-size layout (0: BodySection, PlaceLambda), text selection offset
// mapping (11: m0.f_2, ClipboardTarget) and drag tracking (else: DragHandler, z1.s_2), of
// kotlinx.coroutines' cancellation handler (10: CancellationHandler) and Mutex internals (12, 13: o6.*);
// those classes are defined nowhere in the tree. Each block is listed with the lines it had; the app's
// kinds 1-9 stay in the class.
// lines 37-61
            0 -> {
                val section = captured as BodySection
                val outer = p1 as d2.r0_2
                val measurable = p2 as d2.o0_2
                val constraints = p3 as c3.a_2
                // minSize packs two Ints: the high 32 bits are the width and the low 32 bits are
                // the height. For example, (40L shl 32) or 20L gives width 40 and height 20.
                val minSize = section.minSize
                val value = constraints.a
                val minWidth = c3.a_2.j(value)
                // Raise the minimum width and height to the stored size, kept inside the incoming bounds.
                val placeable = measurable.d(
                    c3.a_2.a(
                        value,
                        x5.a_2.k((minSize shr 32).toInt(), minWidth, c3.a_2.h(value)),
                        0,
                        x5.a_2.k((minSize and 0xffffffffL).toInt(), c3.a_2.i(value), c3.a_2.g(value)),
                        0,
                        10,
                    ),
                )
                // The placeable is placed with its own d and e as the outer size, so the size
                // chosen above is also the reported size.
                outer.z0(placeable.d, placeable.e, i5.u_2.d, PlaceLambda(placeable, 0))
            }
// lines 387-393
            10 -> {
                val handler = captured as CancellationHandler
                // Only p1 is used, and it must be a Throwable. p2 and p3 are ignored.
                val cause = p1 as Throwable
                handler.invoke(cause)
                h5.o_2.a
            }
// lines 395-442
            11 -> {
                val manager = captured as m0.f_2
                var start = p1 as Int
                var end = p2 as Int
                val isOriginal = p3 as Boolean
                // When isOriginal is false, both offsets are first mapped through x.p, and every
                // check below uses the mapped values.
                if (!isOriginal) {
                    start = manager.x.p(start)
                }
                if (!isOriginal) {
                    end = manager.x.p(end)
                }
                var updated = true
                // The result is true only when a new value reaches v.v. If w is off, or the range
                // equals the current selection, the result is false and y is left untouched.
                if (manager.w) {
                    val selection = manager.u.b
                    // The selection packs the start in the high 32 bits and the end in the low 32
                    // bits, which is the same layout used for minSize in kind 0.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie within 0..length. With a text length of 5, the
                        // pair (2, 7) is rejected: y is reset and the result is false.
                        if (minOf(start, end) >= 0 && maxOf(start, end) <= manager.u.a.e.length) {
                            // Only a mapped range that is not collapsed sets y.h(true). A
                            // collapsed range or original offsets reset y to ClipboardTarget.None.
                            if (!isOriginal && start != end) {
                                manager.y.h(true)
                            } else {
                                val fieldState = manager.y
                                fieldState.s(false)
                                fieldState.p(ClipboardTarget.None)
                            }
                            manager.v.v.invoke(v2.v_2(manager.u.a, q2.c0_2.b(start, end), null))
                        } else {
                            val fieldState = manager.y
                            fieldState.s(false)
                            fieldState.p(ClipboardTarget.None)
                            updated = false
                        }
                    } else {
                        updated = false
                    }
                } else {
                    updated = false
                }
                updated
            }
// lines 444-449
            12 -> {
                val mutex = captured as o6.f_2
                // p2 is wrapped together with mutex in a fresh ActionLambda of kind 12 on each
                // call. p1 and p3 are ignored.
                ActionLambda(12, mutex, p2)
            }
// lines 451-455
            13 -> {
                val mutex = captured as o6.k_2
                mutex.b()
                h5.o_2.a
            }
// lines 457-464
            else -> {
                val dragHandler = captured as DragHandler
                val change = p2 as z1.s_2
                // Only the c value of the change is forwarded, so the rest of z1.s_2 is ignored
                // here.
                dragHandler.dragTracker.c(change.c)
                h5.o_2.a
            }
// imports used only by the blocks above
// line 12
import app.ui.ActionLambda
