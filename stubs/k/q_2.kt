// Adapter: R8 name `k.q_2` is androidx.collection's LongSparseArray (any element type).
package k

typealias q_2 = androidx.collection.LongSparseArray<*>
