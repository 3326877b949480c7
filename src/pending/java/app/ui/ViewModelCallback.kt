package app.ui

import app.partner.ItemIdJob
import app.permission.ui.ScheduleViewModel
import app.partner.SubmitTextJob
import app.reminder2.FilterSection
import app.reminder2.Task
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
            0 -> (receiver as ScheduleViewModel).pendingDate.h(value as Long?)
            1 -> {
                val section = value as FilterSection
                val viewModel = receiver as ScheduleViewModel
                f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, a0.h_2(viewModel, section, null, 10), 3)
            }

            2 -> (receiver as ScheduleViewModel).selectTask(value as Task)
            3 -> (receiver as ScheduleViewModel).editTask(value as Task)
            4 -> {
                val text = value as String
                val viewModel = receiver as ScheduleViewModel
                // Text for which d6.f_2.z0 returns true starts no SubmitTextJob.
                if (!d6.f_2.z0(text)) {
                    f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, SubmitTextJob(viewModel, text, null, 1), 3)
                }
            }

            5 -> {
                // Any Number is accepted, so a boxed Int id works as well as a Long.
                val id = (value as Number).toLong()
                val viewModel = receiver as ScheduleViewModel
                f6.y_2.v(androidx.lifecycle.t0_2.g(viewModel), null, ItemIdJob(0, id, viewModel, null), 3)
            }

            6 -> (receiver as f6.c1_2).l(value as Throwable)
            7 -> {
                val offset = (value as n1.b_2).a
                val node = receiver as j0.f_2
                // When no k0.f_2 is found for the node, nothing is launched.
                val target = f2.g_2.i(node, k0.g_2.a) as k0.f_2?
                if (target != null) {
                    val request = j0.e_2(node, offset)
                    f6.y_2.v(node.B0(), null, a0.g_2(node, target, request, null, 9), 3)
                }
            }

            8 -> (receiver as f0.a_2).b.a(value as (Any?) -> Any?)

            else -> {
                val enabled = value as Boolean
                val node = receiver as p.f_2
                val interactions = node.G
                if (enabled) {
                    node.V0()
                } else {
                    // The walk runs only when node.t is set, but interactions.a() and W0() run
                    // either way.
                    if (node.t != null) {
                        // Walks every occupied slot of the interaction set.
                        val elements = interactions.c
                        val metadata = interactions.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slot = metadata[group]
                                // The two constants have the same value, so a group whose masked
                                // metadata equals the mask is skipped whole.
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // Groups before lastIndex give count 8 and the group at
                                    // lastIndex gives 7, which ends the walk at the break below.
                                    // For example, with lastIndex 1, group 0 visits 8 slots and
                                    // group 1 visits 7.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (offsetInGroup in 0 until count) {
                                        // A metadata byte below 128 marks an occupied slot, and
                                        // its element sits at group * 8 + offsetInGroup.
                                        if ((slot and 0xffL) < 128L) {
                                            val interaction = elements[(group shl 3) + offsetInGroup] as t.m_2
                                            f6.y_2.v(node.B0(), null, p.d_2(node, interaction, null, 0), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    // Runs after the walk, so a job has been launched for every visited element
                    // before a() is called.
                    interactions.a()
                    node.W0()
                }
            }
        }
        return Unit
    }
}
