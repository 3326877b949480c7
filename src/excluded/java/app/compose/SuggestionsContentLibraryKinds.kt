// Not built: kind 0 of app.compose.SuggestionsContent (src/pending/java/app/compose/SuggestionsContent.kt)
// and the constructor that builds it, moved here unchanged: it is Compose foundation's private text-field
// tap handler (f1_2 field state, o0.q0 selection manager, v2.p_2 offset mapping), which nothing in the
// tree defines. Each block is listed with the lines it had; the app's statistics list (else) stays.
// lines 43-83
            0 -> {
                val state = first as f1_2
                val focusRequester = second as m1.n_2
                val manager = third as o0.q0
                val offsetMapping = fourth as v2.p_2
                val offset = p1 as n1.b_2
                // An unfocused field gets a focus request. A focused one calls b() on the
                // controller when there is one.
                if (!state.b()) {
                    m1.n_2.b(focusRequester)
                } else {
                    val controller = state.c
                    if (controller != null) {
                        (controller as g2.s1_2).b()
                    }
                }
                if (state.b() && isError) {
                    // In Selection state the tap goes to manager.g and the cursor stays put.
                    if (state.a() != s0_2.Selection) {
                        val layoutResult = state.d()
                        if (layoutResult != null) {
                            // Move the cursor to the tapped position
                            val position = offset.a
                            val valueHolder = state.d
                            val onValueChange = state.v
                            // The tapped position becomes a layout offset, which offsetMapping.p
                            // converts. Cursor 4 gives the collapsed range 4..4.
                            val cursor = offsetMapping.p(layoutResult.b(position, true))
                            onValueChange.invoke(v2.v_2.a(valueHolder.e as v2.v_2, null, q2.c0_2.b(cursor, cursor), 5))
                            // Cursor state is set only for non-empty text. Empty text keeps the
                            // previous state.
                            if (state.a.a.e.length > 0) {
                                state.k.setValue(s0_2.Cursor)
                            }
                        }
                    } else {
                        manager.g(offset)
                    }
                }
                return h5.o_2.a
            }
// lines 21-27
    constructor(
        first: f1_2,
        second: m1.n_2,
        isError: Boolean,
        third: o0.q0,
        fourth: v2.p_2,
    ) : this(0, first, second, isError, third, fourth)

