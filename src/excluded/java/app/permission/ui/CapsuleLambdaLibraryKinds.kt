// Not built: kinds 0, 5, 9 and 10 of app.permission.ui.CapsuleLambda (src/pending/java/app/permission/ui/CapsuleLambda.kt),
// moved here unchanged, with the one-argument constructor that only builds kind 0. R8 merged into that class
// library code: kind 5 is Compose foundation's saver of the text field scroller position (d0.e2_2, internal),
// kind 9 runtime-saveable's saver of a snapshot MutableState (f1.q_2, v2.v_2, v0.g1_2: internal classes), kind
// 10 SaveableStateHolder's saveAll over its internal scatter map (e1.f_2, e1.g_2). Kind 0 is the restart lambda
// of a composable called as Spacer(changed, composer), which nothing in the tree or the libraries defines (no
// caller builds it). The libraries run their own copies. Each block is listed with the lines it had.
// lines 24-29
    /**
     * The argument is not read, so this constructor always builds the index 0 body.
     */
    constructor(ignored: Int) {
        index = 0
    }

// lines 45-49
            0 -> {
                val composer = first as v0.r_2
                Spacer(v0.b_2.z(1), composer)
                return h5.o_2.a
            }
// lines 261-268
            5 -> {
                // Saves two values, state.a.g() and whether the orientation equals Vertical. A
                // restore step has to read them back in the same order.
                val state = second as d0.e2_2
                return i5.l_2.g0(
                    arrayOf<Any?>(state.a.g(), (state.f.getValue() as r.a1_2) == r.a1_2.Vertical)
                )
            }
// lines 360-380
            9 -> {
                val scope = first as e1.c_2
                val state = second as v0.y0_2<Any?>
                // Only f1.q_2 states can be saved here. Any other MutableState is rejected up
                // front rather than saved partially.
                if (state !is f1.q_2) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val value = state.getValue()
                // The raw value goes through the shared saver first. A null result means it cannot
                // be saved, and the whole entry becomes null instead of a wrapper around null.
                val saved = (v2.v_2.d.e as v5.e_2).invoke(scope, value)
                return if (saved != null) {
                    // The mutation policy of the original state is carried into the saved wrapper,
                    // so the restored state compares values the same way.
                    val policy = state.d() as v0.j2
                    v0.g1_2(saved, policy)
                } else {
                    null
                }
            }
// lines 382-441
            10 -> {
                val registry = second as e1.f_2
                val restored = registry.d
                val children = registry.e
                val keys = children.b
                val values = children.c
                val metadata = children.a
                // lastGroup is metadata.size - 2. With 3 metadata words it is 1, so groups 0 and 1
                // are scanned, and an array shorter than 2 skips the walk entirely.
                val lastGroup = metadata.size - 2
                // Walks every occupied slot of the children map, eight control bytes per group.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // The mask test is equal only when none of the eight bytes in the word
                        // marks a full slot. Such groups are skipped without looking at each byte.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 for every group before the last and 7 for the last one.
                            // For example, group 0 of lastGroup 1 has a negative difference and
                            // scans 8 slots, while group 1 has a difference of 0 and scans 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128, with the high bit clear, marks an occupied
                                // slot. Any other byte is skipped.
                                if ((word and 0xffL) < 128L) {
                                    // Each group covers eight slots, so group 1, slot 2 maps to
                                    // entry 10 of keys and values.
                                    val slotIndex = (group shl 3) + slot
                                    val key = keys[slotIndex]
                                    val map = (values[slotIndex] as e1.g_2).e()
                                    // A child that now has nothing to save drops its key. This
                                    // keeps stale entries from surviving into the returned map.
                                    if (map.isEmpty()) {
                                        restored.remove(key)
                                    } else {
                                        restored.put(key, map)
                                    }
                                }
                                // The shift brings the next slot's control byte into the low eight
                                // bits. The bytes are therefore read from lowest to highest.
                                word = word shr 8
                            }
                            // Only the last group scans fewer than 8 slots, so the walk ends once
                            // the last group has been handled.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This also stops after the last group when its mask test skipped the slot
                        // loop.
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // A map with no entries left is reported as null rather than as an empty map.
                return if (restored.isEmpty()) null else restored
            }
