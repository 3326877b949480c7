/*
 * Inserts a captured list of battery rows into one of five tables, using the SQLiteConnection
 * passed to invoke. Mode 0 inserts discharges, 1 sessions, 2 charges and 3 health rows. Mode 4,
 * like any other value, inserts samples. The call always returns Unit.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection

class ListInsertAction(owner: BatteryDao_Impl, list: ArrayList<*>, mode: Int) : (Any?) -> Any? {
    val _owner = owner;
    val _list = list;
    val _mode = mode;

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val __owner = _owner;
        val __list = _list;
        val __mode = _mode;
        val __this = arg as SQLiteConnection;
        // The unchecked casts below only fail inside the inserter, when an element of the wrong
        // type is reached.
        when (__mode) {
            0 -> __owner.dischargeInserter.insert(__this, __list as ArrayList<BatteryDischargeEntity>)
            1 -> __owner.sessionInserter.insert(__this, __list as ArrayList<SessionEntity>)
            2 -> __owner.chargeInserter.insert(__this, __list as ArrayList<BatteryChargeEntity>)
            3 -> __owner.healthInserter.insert(__this, __list as ArrayList<BatteryHealthEntity>)
            else -> __owner.sampleInserter.insert(__this, __list as ArrayList<SampleEntity>)
        }
        return Unit;
    }
}
