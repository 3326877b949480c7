// Adapter: R8 names of kotlinx.coroutines types for Kotlin callers. v_2 CoroutineScope, o1_2 Job,
// w_2 CoroutineStart; p_2 is kotlin.NoWhenBranchMatchedException.
package f6

typealias v_2 = kotlinx.coroutines.CoroutineScope
typealias o1_2 = kotlinx.coroutines.Job
typealias w_2 = kotlinx.coroutines.CoroutineStart
typealias p_2 = NoWhenBranchMatchedException
