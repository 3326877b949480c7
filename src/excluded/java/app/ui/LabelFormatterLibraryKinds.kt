// Not built: the kinds of app.ui.LabelFormatter (src/pending/java/app/ui/LabelFormatter.kt) that copy
// library internals, moved here unchanged. R8 merged into that class the Compose runtime's snapshot
// lambdas (kind 16 hands a value to every global write observer under the snapshot lock, kind 17 reads
// a snapshot helper; both need the runtime's internal SnapshotKt state) and a kotlinx.coroutines cast
// (kind 18, to a class nothing in the tree defines). The app's kinds 0-15 and the public animation
// converter kinds 19-28 and else stay in the class. The block is listed with the lines it had.
// lines 58-77
        16 -> {
            // Forwards the value to every registered observer under the snapshot lock.
            synchronized(f1.o_2.c) {
                val observers = f1.o_2.i as List<*>
                // Observers run while the lock is held, so a slow observer delays everyone else
                // waiting on that lock.
                for (index in 0 until observers.size) {
                    (observers[index] as (Any?) -> Any?).invoke(p1)
                }
            }
            Unit
        }

        17 -> {
            f1.o_2.a
            Unit
        }

        // This gives null when p1 is not of that type, rather than throwing.
        18 -> p1 as? f6.r_2
