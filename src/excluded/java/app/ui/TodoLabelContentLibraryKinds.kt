// Not built: branches of app.ui.TodoLabelContent (src/pending/java/app/ui/TodoLabelContent.kt), moved here
// unchanged. Modes 14, 15, 18 and 19 call StaticPanel, StaticBanner, StaticHeader and StaticFooter, composables
// that nothing in the tree defines and whose content nothing shows. The else branch is a copy of
// kotlinx.coroutines' ThreadContext updateState fold over its internal ThreadState (k6.z_2), which the
// library keeps internal and runs itself. Each block is listed with the lines it had.
package app.ui

// lines 203-207
            14 -> {
                // Modes 14, 15, 18 and 19 never read p2. Only p1 is cast.
                StaticPanel(v0.b_2.z(1), p1 as v0.r_2)
                return Unit
            }
// lines 208-211
            15 -> {
                StaticBanner(v0.b_2.z(1), p1 as v0.r_2)
                return Unit
            }
// lines 234-237
            18 -> {
                StaticHeader(v0.b_2.z(1), p1 as v0.r_2)
                return Unit
            }
// lines 238-241
            19 -> {
                StaticFooter(v0.b_2.z(1), p1 as v0.r_2)
                return Unit
            }
// lines 311-331
            else -> {
                // Updates each thread context element and records its previous value
                val state = p1 as k6.z_2
                val element = p2 as CoroutineContext.Element
                // Elements that are not k6.w_2 leave state untouched.
                if (element is k6.w_2<*>) {
                    val previous = element.d(state.a)
                    val values = state.b
                    val index = state.d
                    // The previous value and its element share the same index, so they can later
                    // be paired. For example, two matches fill indices 0 and 1 and leave state.d
                    // at 2.
                    values[index] = previous
                    val elements = state.c
                    // state.d advances once per matching element. Both arrays need one slot per
                    // k6.w_2 element, or ArrayIndexOutOfBoundsException is thrown.
                    state.d = index + 1
                    elements[index] = element
                }
                return state
            }
