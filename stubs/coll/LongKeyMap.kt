// Adapter: `coll.LongKeyMap` is androidx.collection's LongSparseArray.
package coll

typealias LongKeyMap<E> = androidx.collection.LongSparseArray<E>
