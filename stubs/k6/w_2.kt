// Adapter: k6.w_2 is kotlinx.coroutines.ThreadContextElement.
package k6

typealias w_2<S> = kotlinx.coroutines.ThreadContextElement<S>
