// Adapter: R8 names of kotlin.collections base classes: a_2 AbstractCollection, f_2 AbstractMap.
package i5

typealias a_2 = kotlin.collections.AbstractCollection<*>
typealias f_2 = kotlin.collections.AbstractMap<*, *>
