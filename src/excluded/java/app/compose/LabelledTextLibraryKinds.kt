// Not built: kind 0 of app.compose.LabelledText (src/pending/java/app/compose/LabelledText.kt) and the
// constructor that builds it, moved here unchanged: it draws Compose foundation's private text selection
// handle (o0.k_2 handle state, f_2.a), which nothing in the tree defines. Each block is listed with the
// lines it had; the app's labelled value (kind 1, else) stays in the class.
// lines 37-44
            0 -> {
                val handleState = label as o0.k_2
                val modifier = value as h1.r_2
                val composer = p1 as v0.r_2
                val updatedFlags = v0.b_2.z(1)
                f_2.a(handleState, modifier, color, composer, updatedFlags)
                return h5.o_2.a
            }
// lines 29-33
    /**
     * Here label and value hold other types than Strings. Each kind casts them back, so a kind
     * that does not match its constructor throws ClassCastException.
     */
    constructor(label: o0.k_2, value: h1.r_2, color: Long, mask: Int) : this(0, label, color, value)

