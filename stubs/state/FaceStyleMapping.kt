// Adapter: state.FaceStyleMapping is Compose runtime's SnapshotStateList (set(index, element) replaces an
// entry).
package state

typealias FaceStyleMapping = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
