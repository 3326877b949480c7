// Hand-on adapter: f1.u_2.e(list) is R8's name for reading a SnapshotStateList's current state
// record (SnapshotStateList.readable, internal); its field c is the record's list. It hands on to
// the public SnapshotStateList.toList(), which returns that same list.
package f1

import androidx.compose.runtime.snapshots.SnapshotStateList

object u_2 {
    class Record(@JvmField val c: List<Any?>)

    @JvmStatic
    fun e(list: SnapshotStateList<*>): Record = Record(list.toList())
}
