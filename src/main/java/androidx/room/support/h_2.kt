/*
 * Tests a ReminderRule: true when flag is set, otherwise only when the rule's action is CUSTOM;
 * every kind takes this same path.
 */
package androidx.room.support

import app.reminder2.ReminderAction
import app.reminder2.ReminderRule

public class h_2(
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> {
                val _r1 = p1 as ReminderRule
                return flag || _r1.action == ReminderAction.CUSTOM
            }
        }
    }
}
