// Not built: the last kind of app.ui.ContentLambda (src/pending/java/app/ui/ContentLambda.kt), moved here
// unchanged: a copy of Compose foundation's lazy-layout content call (z.a0_2.a with its internal item
// provider z.h0_2 and prefetch state z.x_2), which the library keeps internal and nothing in the tree
// defines. The block is listed with the lines it had.
// lines 97-99
        else -> { val onClick = first as () -> Unit; val modifier = second as Modifier
            // Every kind outside 0–11 lands here, so third and fourth must hold these types.
            z.a0_2.a(onClick, modifier, third as z.h0_2, fourth as z.x_2) }
