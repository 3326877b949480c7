// Adapter: h6.a_2 is kotlinx.coroutines.channels.BufferOverflow.
package h6

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
