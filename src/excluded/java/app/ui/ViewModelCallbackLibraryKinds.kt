// Not built: the kinds of app.ui.ViewModelCallback (src/pending/java/app/ui/ViewModelCallback.kt) that copy
// library internals, moved here unchanged. R8 merged into that one function-reference class the bound
// references of kotlinx.coroutines (kind 6: a job's internal cancel-with-cause) and of Compose foundation's
// private focus, bring-into-view and indication nodes (kinds 7, 8 and else: they read the nodes' internal
// fields and launch the library's own suspend lambdas, which nothing in the tree defines). The app's
// kinds 0-5 (the view model's references) stay in the class. The block is listed with the lines it had.
// lines 51-116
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
