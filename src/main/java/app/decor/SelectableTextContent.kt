/*
 * Renders one selectable label as a Compose content lambda, and kind picks one of four looks: a
 * row and a box that each emit their own layout node, a hand-off to TaskEditor, and bare text.
 * Selection changes the font weight or the text colour, depending on kind. Typography and colours
 * are read from composition locals. The lambda must therefore run where AppTypographyKey holds
 * ThemeTypography, and for the default branch where AppColorsKey holds ThemeColors, or the casts
 * on consume throw.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.decor
import v0.*

import app.ui.TaskEditor
import f2.ComposeNodeCompanion
import h1.Alignment
import h1.ModifierCompanion
import h1.ModifierKt
import app.battery.db.TextStyle
import s0.AppColorsKey
import s0.AppTypographyKey
import s0.BatteryText
import s0.ThemeColors
import s0.ThemeTypography
import app.text.typeface.FontWeight
import v.Arrangement
import v.BoxHelpers
import v.BoxMeasurePolicy
import v0.Composer
import v0.ComposerHelpers
import s0.*

class SelectableTextContent(
    selected: Boolean,
    label: String,
    kind: Int,
) : (Composer, Int) -> Unit {
    // Picks the branch in invoke: 0 is the row, 1 goes to TaskEditor, 2 is the box, and any other
    // value gives text tinted by colour.
    @JvmField val kind: Int = kind

    @JvmField val label: String = label

    // In kinds 0 and 2 this chooses bold weight over medium or normal, in the default branch
    // textPrimary over textSecondary, and in kind 1 it is passed on unchanged.
    @JvmField val selected: Boolean = selected

    // The two-argument form fixes kind at 2, the box layout.
    constructor(label: String, selected: Boolean) : this(selected, label, 2)

    // This overload fixes kind at 1, so invoke sends label and selected to
    // TaskEditor.showProgressLabel.
    constructor(label: String, selected: Boolean, ignored: Int) : this(selected, label, 1)

    // Only the low two bits of integer are read, by the skip check in kinds 0, 2 and the default
    // branch.
    override fun invoke(
        composer: Composer,
        integer: Int,
    ) {
        when (kind) {
            0 -> {
                // The second argument is false only when the low two bits of integer equal 2:
                // integer 6 (binary 110) gives false and integer 1 gives true. When shouldExecute
                // declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 14, 8)
                    val rowPolicy = BoxHelpers.measurePolicy(Arrangement.start, Alignment.centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierKt.materialize(rowModifier, composer)
                    val factory = ComposeNodeCompanion.nodeFactory
                    // Emit the layout node for the row
                    composer.startReusableNode()
                    // On first composition a fresh node is built from the factory; on
                    // recomposition the existing node is reused and only its properties are
                    // updated below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy)
                    ComposerHelpers.updateNode(localMap, composer, ComposeNodeCompanion.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, which avoids a needless node update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.updateNode(materialized, composer, ComposeNodeCompanion.setModifier)
                    // An empty replace group is opened and closed at once; it emits nothing inside
                    // the row.
                    composer.startReplaceGroup(-697564979)
                    composer.end(false)
                    val style =
                        TextStyle.copy(
                            (composer.consume(AppTypographyKey.local) as ThemeTypography).labelMedium,
                            0L,
                            0L,
                            if (selected) FontWeight.bold else FontWeight.medium,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            16777211,
                        )
                    BatteryText.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55294)
                    // Closes the node opened by startReusableNode, after the text has been emitted
                    // as its child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Changed flags are built from the constant 7 instead of integer, and this branch
                // runs no skip check of its own.
                TaskEditor.showProgressLabel(label, selected, composer, ComposerHelpers.updateChangedFlags(7))
            }

            2 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    val boxModifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 22, 8)
                    // Unlike kind 0, the box has no empty replace group, aligns centre-start, and
                    // uses labelLarge with normal rather than medium weight when not selected.
                    val boxPolicy = BoxMeasurePolicy.measurePolicy(Alignment.centerStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierKt.materialize(boxModifier, composer)
                    val factory = ComposeNodeCompanion.nodeFactory
                    // Emit the layout node for the box
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(boxPolicy, composer, ComposeNodeCompanion.setMeasurePolicy)
                    ComposerHelpers.updateNode(localMap, composer, ComposeNodeCompanion.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.updateNode(materialized, composer, ComposeNodeCompanion.setModifier)
                    val style =
                        TextStyle.copy(
                            (composer.consume(AppTypographyKey.local) as ThemeTypography).labelLarge,
                            0L,
                            0L,
                            if (selected) FontWeight.bold else FontWeight.normal,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            16777211,
                        )
                    BatteryText.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // The default branch emits bare text with no layout node of its own, so it has
                    // no startReusableNode and end pair.
                    val style = (composer.consume(AppTypographyKey.local) as ThemeTypography).labelMedium
                    val color: Long
                    // Each colour lookup sits in its own replace group with a distinct key, so
                    // flipping selected swaps one group for the other rather than reusing the same
                    // slot.
                    if (selected) {
                        composer.startReplaceGroup(1517313453)
                        color = (composer.consume(AppColorsKey.local) as ThemeColors).textPrimary
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1517385869)
                        color = (composer.consume(AppColorsKey.local) as ThemeColors).textSecondary
                        composer.end(false)
                    }
                    val modifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 12, 7)
                    BatteryText.text(label, modifier, color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, style, composer, 48, 3120, 55288)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
