/*
 * Runs one of several unrelated callbacks chosen by an integer opcode, casting the two captured
 * values and the call argument to the types that opcode expects. Opcodes 0 to 10 serve UI code:
 * change notification, plan titles, rule updates, list content and starting a capture session.
 * Opcodes 26 to 28 and the fallback write battery rows through BatteryDao adapters on the passed
 * connection. A mismatch between the opcode and the captured types fails with ClassCastException
 * only when invoke runs. Most paths return Unit; opcode 10 returns a Boolean and the two
 * insertAndReturnId paths return the inserted id.
 */
package app.compose
import v0.*

import android.widget.Toast
import app.reminder2.ReminderRule
import app.reminder.ReminderCoordinator
import app.permission.ui.ListUpsertCoroutine
import app.permission.ui.PlanCard
import app.permission.ui.ScheduleViewModel
import app.task.db.BatteryDao
import app.task.db.BatteryHealthRecordEntity
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import app.ui.LabelFormatter
import app.ui.ListItemContent2
import app.ui.ListItemGetter
import com.milevo.app.widget.InstantTodoCaptureActivity
import s0.*
import o1.*
import q2.*
import q1.*
import x.*
import n1.*

/**
 * Single-argument callback whose body is chosen by [opcode]; [first] and [second] are the captured values.
 */
class ActionDispatcher(
    val opcode: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Any opcode not listed, not only 29, falls to the else branch and is treated as a
        // charge-session insert.
        when (opcode) {
            0 -> {
                val old = first as v2.v_2
                val callback = second as Function1<Any?, Any?>
                val current = value as v2.v_2
                // Compares with equals, so the callback fires only on a change. If old and current
                // are equal, nothing is called.
                if (old != current) {
                    callback.invoke(current)
                }
                return Unit
            }
            6 -> {
                val handler = first as Function2<Any?, Any?, Any?>
                val plan = second as PlanCard
                val title = value as String
                // The handler receives the card's plan field, not the card itself, followed by the
                // new title.
                handler.invoke(plan.plan, title)
                return Unit
            }
            7 -> {
                val vm = first as ScheduleViewModel
                val state = second as v0.y0_2<Any?>
                val updated = value as ReminderRule
                // Hands ListUpsertCoroutine to f6.y_2.v together with a scope obtained from vm.
                // reloadTasks and the state reset follow in the same call.
                f6.y_2.v(
                    androidx.lifecycle.t0_2.g(vm),
                    null,
                    ListUpsertCoroutine(vm, updated, null),
                    3
                )
                vm.reloadTasks()
                state.value = null
                return Unit
            }
            8 -> {
                val list = first as List<*>
                val onItem = second as Function1<Any?, Any?>
                val scope = value as x.h_2
                val labeler = LabelFormatter(6)
                // Size is read once here. The key, item and content lambdas all capture the same
                // list.
                val size = list.size
                val keyFn = ItemKeyFactory(12, labeler, list)
                val getter = ListItemGetter(6, list)
                val content = ListItemContent2(list, onItem, 1)
                scope.p(
                    size,
                    keyFn,
                    getter,
                    d1.e_2(content, true, 802480018)
                )
                return Unit
            }
            10 -> {
                val reminder = first as ReminderCoordinator
                val activity = second as InstantTodoCaptureActivity
                val title = value as String
                // Whatever startSessionIfIdle returns is passed back to the caller, and a toast is
                // shown only when it returns false.
                val accepted = reminder.startSessionIfIdle(title)
                if (!accepted) {
                    val message = "" + "\u53ea" + "\u80fd" + "\u521b" + "\u5efa" + "\u4e00" + "\u4e2a" + "\u5373" + "\u65f6" + "\u5f85" + "\u529e" + "\uff0c" + "\u8bf7" + "\u5148" + "\u5b8c" + "\u6210" + "\u65e7" + "\u7684" + "\u5373" + "\u65f6" + "\u5f85" + "\u529e"
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, message, 0).show()
                }
                return accepted
            }
            26 -> {
                val dao = first as BatteryDao
                val list = second as List<*>
                val connection = value as k4.a_2
                // Inserts the whole list in one adapter call on the given connection and returns
                // Unit.
                dao.listInsertAdapter.insert(connection, list)
                return Unit
            }
            27 -> {
                val dao = first as BatteryDao
                val row = second as DischargeSessionEntity
                val connection = value as k4.a_2
                // Returns the id from insertAndReturnId instead of Unit, as the fallback branch
                // also does for charge sessions.
                return dao.dischargeSessionAdapter.insertAndReturnId(connection, row)
            }
            28 -> {
                val dao = first as BatteryDao
                val row = second as BatteryHealthRecordEntity
                val connection = value as k4.a_2
                dao.batteryHealthRecordAdapter.insert(connection, row)
                return Unit
            }
            else -> {
                val dao = first as BatteryDao
                val row = second as ChargeSessionEntity
                val connection = value as k4.a_2
                return dao.chargeSessionAdapter.insertAndReturnId(connection, row)
            }
        }
    }
}
