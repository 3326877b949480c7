// Adapter: o6.a_2 is kotlinx.coroutines.sync.Mutex.
package o6

typealias a_2 = kotlinx.coroutines.sync.Mutex
