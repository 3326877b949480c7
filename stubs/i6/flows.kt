// Adapter: R8 names of kotlinx.coroutines.flow API. e_2 Flow, f_2 FlowCollector, l_2 Flow,
// c0_2 SharedFlow; l0_2.a = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow),
// l0_2.c = MutableStateFlow(value).
package i6

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

typealias e_2<T> = Flow<T>
typealias f_2<T> = FlowCollector<T>
typealias l_2<T> = Flow<T>
typealias c0_2<T> = SharedFlow<T>

object l0_2 {
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
