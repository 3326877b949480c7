package app.action

/** Work handed to BootstrapCoroutine (any index but 0) to run later; its result is passed back. */
interface DeferredAction {
    suspend fun invoke(): Any?
}
