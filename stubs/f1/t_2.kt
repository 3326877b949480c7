// Adapter: f1.t_2 is androidx.compose.runtime.snapshots.SnapshotStateList.
package f1

typealias t_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
