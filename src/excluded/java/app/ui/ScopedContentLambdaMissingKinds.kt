// Not built: a kind of app.ui.ScopedContentLambda (src/pending/java/app/ui/ScopedContentLambda.kt) that reads
// a type nothing in the tree defines, moved here unchanged with the import only it uses. Kind 1 (a row of
// three buttons) draws its middle button from a viewmodel.ActionState through ButtonContentLambda; nothing
// stands in the tree under that name, and nothing in the build constructs the class with kind 1. The other
// kinds stay. The block is listed with the lines it had.
// lines 11-11
import viewmodel.ActionState
// lines 117-164
            1 -> {
                // 一行三个按钮，中间按钮的内容取决于 actionState
                @Suppress("UNCHECKED_CAST")
                val onLeading = first as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val onMiddle = second as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val onTrailing = third as () -> Any?
                val actionState = fourth as ActionState
                val composer = composerArg as v0.r_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Children are placed side by side with a 4f gap between buttons.
                    val rowPolicy = v.a1_2.a(v.i_2.g(4f), h1.c_2.m, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.a, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKeyHash = f2.j_2.g
                    // The key hash setter is skipped only when S is false and the stored value
                    // already equals compositeKeyHash.
                    if (composer.S || composer.O() != compositeKeyHash) {
                        androidx.room.j_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    s0.e4_2.e(onLeading, null, false, null, null, null, ScreenComposables.leadingButtonContent, composer,
                        805306368, 510)
                    // The middle button's content is rebuilt from actionState, while the outer two
                    // use fixed content.
                    s0.e4_2.e(onMiddle, null, false, null, null, null,
                        d1.j_2.d(2048810366, ButtonContentLambda(actionState, 1), composer), composer,
                        805306368, 510)
                    s0.e4_2.e(onTrailing, null, false, null, null, null, ScreenComposables.trailingButtonContent, composer,
                        805306368, 510)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
