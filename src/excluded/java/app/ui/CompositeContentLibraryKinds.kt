// Not built: the kind of app.ui.CompositeContent (src/pending/java/app/ui/CompositeContent.kt) that copies
// library internals, moved here unchanged. R8 merged into that class Room's AmbiguousColumnResolver
// (kind 2, its private column-matching step, with the constructor that fixes kind 2 and the import it
// uses); the method it calls is private to Room under its R8 name, and Room runs its own copy. The
// app's kinds 0 and 1 (the session-count row and its card) stay in the class; with kind 2 gone, the
// label of kind 1 there reads `else`. Each block is listed with the lines it had.
// lines 7-7
import androidx.room.AmbiguousColumnResolver
// lines 30-40

    /**
     * Fixes kind to 2, so first and second hold the string array and list for
     * AmbiguousColumnResolver.b.
     */
    constructor(first: Array<String>, second: ArrayList<*>, count: Int) {
        kind = 2
        this.first = first
        this.second = second
        this.count = count
    }
// lines 133-143

        else -> {
            AmbiguousColumnResolver.b(
                first as Array<String>,
                second as ArrayList<*>,
                count,
                p1 as Int,
                p2 as Int,
                p3 as List<*>
            )
        }
