// Adapter: snapshots.ReminderList is the selection of reminder rules its callers hold (a snapshot state
// list or set); only its size is read, so it names kotlin's Collection.
package snapshots

typealias ReminderList = Collection<*>
