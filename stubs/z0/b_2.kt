// Hand-on adapter: z0.b_2 is R8's name for the persistent list that backs a SnapshotStateList
// (compose runtime's copy of kotlinx PersistentList, which Kotlin code outside the runtime can't
// name); it is handed on as the List it implements.
package z0

typealias b_2 = List<Any?>
