package store

import kotlinx.coroutines.flow.MutableStateFlow
import tracking.FocusSession

/**
 * Holds the running instant to-do ("即时待办"); at most one runs at a time. The coordinator reads
 * and sets [session] under a lock on this store.
 */
class FocusSessionStore {
    val session: MutableStateFlow<FocusSession?> = MutableStateFlow(null)
}
