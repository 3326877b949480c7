package app.monitor





import f6.v_2









/**
 * Coroutine block shared by several call sites; [kind] selects the block and
 * [target] is the object it works on.
 */
class SuspendWorker(private val target: Any, private val kind: Int) : suspend (v_2) -> Any? {

    /**
     * Wraps a plain block as kind 3, which calls it with no other work.
     */
    constructor(block: suspend () -> Any?) : this(block, 3)

    /**
     * Only kind 3 is built here; the library kinds wait in src/excluded (SuspendWorkerLibraryKinds.kt), so
     * any other kind does nothing and returns Unit.
     */
    override suspend fun invoke(scope: v_2): Any? {
        return when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as suspend () -> Any?)()
                Unit
            }
            else -> Unit
        }
    }
}
