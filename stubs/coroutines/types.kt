// Adapter: invented names of kotlinx coroutines types: WorkScope = CoroutineScope, WorkJob = Job;
// context on a scope is its coroutineContext.
package coroutines

import kotlinx.coroutines.CoroutineScope

typealias WorkScope = CoroutineScope
typealias WorkJob = kotlinx.coroutines.Job

val CoroutineScope.context get() = coroutineContext
