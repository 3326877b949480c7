/*
 * Routes a single argument to one of several ScheduleViewModel actions, chosen by case. Case 0
 * writes pendingDate. Cases 1 and 5 start jobs through f6.y_2.v on the scope from
 * androidx.lifecycle.t0_2.g. Case 4 does the same for a text unless d6.f_2.z0 accepts it. Cases 2,
 * 3 and any other value do nothing, and invoke always returns Unit.
 */
package app.ui

import app.permission.ui.SeriesActionJob as ItemIdJob
import app.permission.ui.ScheduleViewModel
import app.partner.SubmitTextJob
import app.reminder2.FilterSection
import n1.*

/**
 * Single-parameter function references of several receivers folded into one class;
 * [case] selects which target is called.
 */
class ViewModelCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val case: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (case) {
            // A null value is accepted, but a value that is not a Long, such as an Int, fails the
            // cast.
            0 -> (receiver as ScheduleViewModel).pendingDate.value = value as Long?
            1 -> {
                val section = value as FilterSection
                val viewModel = receiver as ScheduleViewModel
                f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, a0.h_2(viewModel, section, null, 10), 3)
            }

            4 -> {
                val text = value as String
                val viewModel = receiver as ScheduleViewModel
                if (!d6.f_2.z0(text)) {
                    f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, SubmitTextJob(viewModel, text, null, 1), 3)
                }
            }

            5 -> {
                // Any Number is converted with toLong, so an Int id works here.
                val id = (value as Number).toLong()
                val viewModel = receiver as ScheduleViewModel
                f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, ItemIdJob(0, id, viewModel, null), 3)
            }



        }
        return Unit
    }
}
