// Not built: kinds 0 and 1 of app.compose.TextFieldContent (src/pending/java/app/compose/TextFieldContent.kt),
// moved here unchanged. Kind 0 hands Compose foundation's private text-field selection manager (o0.q0) to
// its handles (b1_2.i); kind 1 hands a y4.h_2 model to the composable e5.d_2.g0; nothing in the tree
// defines those classes, and nothing builds kind 1. Each block is listed with the lines it had; the app's
// category row (kind 2, else) stays in the class.
// lines 33-38
            0 -> {
                val manager = content as o0.q0
                val composer = p1 as v0.r_2
                val updatedFlags = v0.b_2.z(1)
                b1_2.i(manager, isError, composer, updatedFlags)
            }
// lines 39-44
            1 -> {
                val model = content as y4.h_2
                val composer = p1 as v0.r_2
                val updatedFlags = v0.b_2.z(1)
                e5.d_2.g0(model, isError, composer, updatedFlags)
            }
