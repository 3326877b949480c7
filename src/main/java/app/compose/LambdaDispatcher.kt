/*
 * Implements several two-argument functions in one class: the constructor's kind selects which
 * body invoke runs, and captured supplies the value that body reads. One kind searches a
 * CharSequence for any of the captured characters. Most kinds are composable bodies that take a
 * ComposerCore and change flags, then either emit text or skip their group. The last three kinds
 * turn a packed size and layout direction into a PackedOffset using the captured alignment.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose
import runtime.shouldExecute
import runtime.end
import runtime.currentLocalMap

import arrange.Arrangements
import arrange.ColumnPolicies
import app.partner.FaceEffect
import material.Palette
import material.PaletteLocal
import material.TextViews
import material.TypeScale
import material.TypeScaleLocal
import metrics.Direction
import metrics.PackedOffset
import metrics.PackedSize
import metrics.packed
import metrics.align
import modifiers.Align2D
import modifiers.Alignments
import modifiers.HorizontalAlign
import modifiers.ModifierMaterializer
import modifiers.ModifierRoot
import modifiers.VerticalAlign
import node.NodeSetters
import app.reminder2.Category
import app.reminder2.ReminderRule
import runtime.ComposerCore
import runtime.RuntimeHelpers
import screens.DateBoundary
import snapshots.ReminderList
import textstyle.TextAlignment
import app.battery.session.InstantTodo
import app.eligibility.ValidationResult
import material.*

/**
 * Several two-argument lambdas merged into one class; [kind] selects the body and
 * [captured] holds the value that body closes over.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {

    // Builds the same instance as the primary constructor, with captured first and kind last; the
    // middle Int is dropped.
    constructor(captured: Any?, ignored: Int, kind: Int) : this(kind, captured)

    // Each branch casts captured, arg1 and arg2 to the types that its kind expects, so a
    // mismatched kind and captured value fails with a ClassCastException. The return is a Pair or
    // null for kind 3, Unit for the composable kinds, and a PackedOffset for the alignment kinds.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            3 -> {
                val chars = captured as CharArray
                // arg2 is the start index and matching is case-sensitive. For example, text "a,b"
                // with chars [','] and start 0 gives index 1.
                val index = (arg1 as CharSequence).indexOfAny(chars, arg2 as Int, false)
                // The length is always 1 because a match is a single character, so "a,b" yields
                // Pair(1, 1). No match gives null.
                if (index >= 0) Pair(index, 1) else null
            }
            8 -> {
                val effect = captured as FaceEffect
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                // The same gate is used by every composable kind. Flags 2 gives (0, false) and
                // flags 3 gives (1, true); the composer decides from these whether the body runs
                // or the group is skipped.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(effect.label, androidx.compose.foundation.layout.c_2.e(ModifierRoot.instance, 1.0f), 0L, 0L, null, 0L, null,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130556)
                } else {
                    // The body is skipped, so the composer must be moved past this group's stored
                    // content to keep the slot table in step.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val boundary = captured as DateBoundary
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // One of two fixed labels is chosen: the first when boundary is START, the
                    // second for any other value.
                    TextViews.text(if (boundary == DateBoundary.START) "开始日期" else "结束日期",
                            androidx.compose.foundation.layout.b_2.i(ModifierRoot.instance, 16f), 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 48, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val reminders = captured as ReminderList
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // reminders.size is passed together with two literal fragments to a helper,
                    // and the helper's result is the text shown.
                    TextViews.text(androidx.room.j_2.n(reminders.size, "将删除选中的 ", " 条规则，删除后无法恢复。"), null, 0L,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val rule = captured as ReminderRule
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(rule.displayName(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val category = captured as Category
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(category.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val result = captured as ValidationResult
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // column layout node holding up to four messages
                    val modifier = androidx.compose.foundation.layout.b_2.i(ModifierRoot.instance, 10f)
                    // The measure policy, key hash, local map and materialized modifier are all
                    // computed before the node starts, because the setters below apply them to the
                    // node.
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    // Opening a reusable node here is matched by end(true) further down. A new
                    // node is created only while the composer is inserting; otherwise the node
                    // already in the slot table is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.applyValue(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.applyValue(localMap, composer, NodeSetters.setLocalMap)
                    val keySetter = NodeSetters.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids a redundant update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, keySetter)
                    }
                    RuntimeHelpers.applyValue(materialized, composer, NodeSetters.setModifier)
                    // This replace group wraps the message loop, so a change in the number of
                    // messages is handled inside it. It is closed by end(false).
                    composer.startReplaceGroup(749230603)
                    // At most four reasons are shown. An empty list emits an empty column, and a
                    // list of six shows only the first four.
                    for (message in result.reasons.take(4)) {
                        val line = "· " + message
                        val style = (composer.consume(TypeScaleLocal.local) as TypeScale).caption
                        TextViews.text(line, null, (composer.consume(PaletteLocal.local) as Palette).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 65530)
                    }
                    // The groups close in reverse order of opening: the replace group first, then
                    // the node.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val todo = captured as InstantTodo
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(androidx.room.j_2.o("「", todo.title, "」还没完成，先收尾这一件吧。"),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val alignment = captured as HorizontalAlign
                val size = arg1 as PackedSize
                val direction = arg2 as Direction
                // x goes in the high 32 bits, aligned within the width taken from the high half of
                // size, and the low half (y) stays 0. For example, an alignment returning 40 gives
                // 40L shl 32.
                val packed = (alignment.align(0, (size.packed shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
                PackedOffset(packed)
            }
            26 -> {
                val alignment = captured as VerticalAlign
                val size = arg1 as PackedSize
                // Only y is set, from the low half of size. The mask keeps a negative result from
                // sign-extending into the x half.
                val packed = (0L shl 32) or (alignment.align(0, (size.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                PackedOffset(packed)
            }
            27 -> {
                val alignment = captured as Align2D
                val size = arg1 as PackedSize
                val direction = arg2 as Direction
                // 0L is passed as the size of the item being placed, so the alignment positions a
                // zero-size point within the whole packed size.
                PackedOffset(alignment.align(0L, size.packed, direction))
            }
            // The other kinds' bodies are not built (src/excluded/java/app/compose/LambdaDispatcherLibraryKinds.kt).
            else -> throw IllegalStateException("LambdaDispatcher kind $kind is not built")
        }
    }
}
