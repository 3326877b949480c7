// Not built: kind 0 of app.compose.TextFieldContent (src/pending/java/app/compose/TextFieldContent.kt),
// moved here unchanged: it hands Compose foundation's private text-field selection manager (o0.q0) to its
// handles (b1_2.i), which nothing in the tree defines. The block is listed with the lines it had; kinds 1
// and 2 (else) stay in the class.
// lines 33-38
            0 -> {
                val manager = content as o0.q0
                val composer = p1 as v0.r_2
                val updatedFlags = v0.b_2.z(1)
                b1_2.i(manager, isError, composer, updatedFlags)
            }
