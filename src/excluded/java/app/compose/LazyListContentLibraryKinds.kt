// Not built: kind 0 of app.compose.LazyListContent (src/pending/java/app/compose/LazyListContent.kt),
// moved here unchanged: it is Compose foundation's private text-field focus handler (f1_2 field state,
// text input service, o0.q0 selection manager, b1_2 session calls), which nothing in the tree defines.
// The block is listed with the lines it had; the app's list builders (kind 1 and else) stay in the class.
// lines 45-81
            0 -> {
                val state = first as f1_2
                val textInputService = second as v2.w_2
                val textValue = third as v2.v_2
                val imeOptions = fourth as v2.k_2
                val offsetMapping = fifth as v2.p_2
                val manager = sixth as o0.q0
                val coroutineScope = seventh as f6.v_2
                val bringIntoViewRequester = eighth as a0.c_2
                val focusState = (p1 as m1.q_2) as m1.r_2
                // Only react when the focus actually changed
                if (state.b() != focusState.a()) {
                    state.f.setValue(focusState.a())
                    // state.b() is read after the write above. b1_2.w runs only when it is true
                    // and isError is set. Otherwise b1_2.o runs, even on focus gain.
                    if (state.b() && isError) {
                        b1_2.w(textInputService, state, textValue, imeOptions, offsetMapping)
                    } else {
                        b1_2.o(state)
                    }
                    if (focusState.a()) {
                        val layoutResult = state.d()
                        // With no layout result yet, the bring-into-view launch is skipped.
                        if (layoutResult != null) {
                            f6.y_2.v(
                                coroutineScope, null,
                                b4.c_2(bringIntoViewRequester, textValue, state, layoutResult, offsetMapping, null, 2), 3
                            )
                        }
                    }
                    if (!focusState.a()) {
                        // Losing focus always calls manager.g(null).
                        manager.g(null)
                    }
                }
                return h5.o_2.a
            }
