// Not built: the kind of app.ui.MultiActionLambda (src/pending/java/app/ui/MultiActionLambda.kt) that
// copies library internals, moved here unchanged. R8 merged into that class a Compose animation lambda
// (else: retargets an internal animation state's float pair and rebuilds its animation from internal
// animation-core classes, n.d0_2 / n.c0_2 / n.z0_2 / n.d_2, that the library keeps internal and nothing
// in the tree defines). The app's kinds 0-10 stay in the class. The block is listed with the lines it had.
// lines 183-198
            else -> {
                val undoTracker = this.arg1 as Float
                val contentResolver = this.arg2 as n.d0_2
                val transactionCoordinatorProvider = this.arg3 as Float
                val s = this.arg4 as n.c0_2
                // The fields are rewritten only when either float differs from the stored pair, so
                // repeated calls with the same two values do nothing.
                if (!undoTracker.equals(contentResolver.d) || !transactionCoordinatorProvider.equals(contentResolver.e)) {
                    contentResolver.d = undoTracker
                    contentResolver.e = transactionCoordinatorProvider
                    contentResolver.g = n.z0_2(s, n.d_2.j, undoTracker, transactionCoordinatorProvider, null)
                    contentResolver.k.b.value = true
                    contentResolver.h = false
                    contentResolver.i = true
                }
            }
