/*
 * Renders one text label for hour, minute and duration editing as a Compose content lambda, and
 * kind selects one of sixteen branches. Kinds 0 and 2 wrap the text in a row or box node they emit
 * themselves. Kinds 7, 11 and 14 pass label on to TaskEditor or CalendarComponents. The rest emit
 * text directly, and some of them show fixed Chinese captions picked by matching label against
 * keys such as "hour", "minute", "prepare" and "step". Branches that read AppTypographyKey need it
 * to hold ThemeTypography, or the cast throws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.decor
import v0.*

import app.text.model.TextAlign
import app.ui.CalendarComponents
import app.ui.TaskEditor
import f2.ComposeNodeCompanion
import h1.Alignment
import h1.ModifierCompanion
import h1.ModifierKt
import app.battery.db.TextStyle
import s0.AppTypographyKey
import s0.BatteryText
import s0.ThemeTypography
import app.text.typeface.FontWeight
import v.Arrangement
import v.BoxHelpers
import v.BoxMeasurePolicy
import v0.Composer
import v0.ComposerHelpers
import s0.*

class TimePickerLabelContent(
    ignored: Int,
    @JvmField val kind: Int,
    @JvmField val label: String,
) : (Composer, Int) -> Unit {
    // This short form takes only label and kind, and fixes the leading Int of the primary
    // constructor at 0.
    constructor(label: String, kind: Int) : this(0, kind, label)

    // As in the other label lambdas, only the low two bits of integer are read, and only by the
    // skip checks; branches 7, 11 and 14 do not read it.
    override fun invoke(
        composer: Composer,
        integer: Int,
    ) {
        // kind is matched exactly; any value outside 0 to 14 falls to the last branch, which shows
        // label as plain text.
        when (kind) {
            0 -> {
                // The body is skippable only when the low two bits of integer equal 2: integer 2
                // gives false, integer 1 or 3 gives true. The same rule holds in every branch that
                // checks it.
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    val rowModifier =
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 1.0f),
                            18,
                            0.0f,
                            2,
                        )
                    // The row centres its children both horizontally and vertically, so the single
                    // bold label sits in the middle.
                    val rowPolicy = BoxHelpers.measurePolicy(Arrangement.center, Alignment.centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierKt.materialize(rowModifier, composer)
                    val factory = ComposeNodeCompanion.nodeFactory
                    // Emit the layout node for the row
                    composer.startReusableNode()
                    // A fresh node is created only while inserting; otherwise the node already in
                    // the tree is reused and its properties are refreshed below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.updateNode(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy)
                    ComposerHelpers.updateNode(localMap, composer, ComposeNodeCompanion.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is pushed only when the node is new or the remembered hash
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.updateNode(materialized, composer, ComposeNodeCompanion.setModifier)
                    // An empty replace group is opened and closed at once and emits nothing.
                    composer.startReplaceGroup(1535892711)
                    composer.end(false)
                    val style =
                        TextStyle.copy(
                            (composer.consume(AppTypographyKey.local) as ThemeTypography).labelLarge,
                            0L,
                            0L,
                            FontWeight.bold,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            16777211,
                        )
                    val align = TextAlign(3)
                    BatteryText.text(label, null, 0L, 0L, null, 0L, null, align, 0L, 2, false, 1, 0, style, composer, 0, 3120, 54782)
                    // Closes the row node; the text above was emitted as its only child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // Uses labelMedium with modifier arguments 12 and 7, the same pair as the
                    // default branch of SelectableTextContent, but sets no colour.
                    val style = (composer.consume(AppTypographyKey.local) as ThemeTypography).labelMedium
                    val modifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 12, 7)
                    BatteryText.text(label, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // The box centres the label and is materialized from the bare
                    // ModifierCompanion.instance, with no extra modifier arguments, unlike kind 0.
                    val boxPolicy = BoxMeasurePolicy.measurePolicy(Alignment.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierKt.materialize(ModifierCompanion.instance, composer)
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
                    val style = (composer.consume(AppTypographyKey.local) as ThemeTypography).labelMedium
                    val align = TextAlign(3)
                    // TextAlign(3) is the same value kind 0 passes, so both wrapped labels get the
                    // same alignment.
                    BatteryText.text(label, null, 0L, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, style, composer, 0, 0, 65022)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // Only the exact string "hour" gives 时 (hour); every other label, "minute"
                    // included, gives 分 (minute). No style is passed.
                    BatteryText.text(
                        if (label == "hour") "时" else "分",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // Kinds 4, 5 and the last branch make the same plain call with no style or
                    // modifier, so they render identically.
                    BatteryText.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    BatteryText.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    val style = (composer.consume(AppTypographyKey.local) as ThemeTypography).labelMedium
                    val modifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 13, 7)
                    // Like kind 1, but with modifier arguments 13 and 7 and different trailing
                    // flags.
                    BatteryText.text(label, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 48, 3072, 57340)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                // Forwards label with flags built from the constant 7; integer is not passed on,
                // and there is no skip check here.
                TaskEditor.showLabeledText(label, composer, ComposerHelpers.updateChangedFlags(7))
            }

            8 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // labelLarge is switched to medium weight, with modifier arguments 16 and 8.
                    val style =
                        TextStyle.copy(
                            (composer.consume(AppTypographyKey.local) as ThemeTypography).labelLarge,
                            0L,
                            0L,
                            FontWeight.medium,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            16777211,
                        )
                    val modifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 16, 8)
                    BatteryText.text(label, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // "hour" gives 修改小时 (change hour) and any other label gives 修改分钟 (change
                    // minute); kind 12 maps more keys.
                    BatteryText.text(
                        if (label == "hour") "修改小时" else "修改分钟",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // Prefixes 修改 (change) to label, so the label "时长" shows "修改时长".
                    BatteryText.text("修改" + label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                // Hands label to TaskEditor.showCaptionText, with the same constant-7 flags and no
                // skip check.
                TaskEditor.showCaptionText(label, composer, ComposerHelpers.updateChangedFlags(7))
            }

            12 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // The keys are distinct, so their order does not matter. "prepare" gives
                    // 自定义准备窗口 (custom prepare window) and "step" gives 步骤计时 (step timing).
                    // Unmatched labels such as "duration" fall to 自定义时长 (custom duration).
                    val text =
                        when (label) {
                            "minute" -> "修改分钟"
                            "prepare" -> "自定义准备窗口"
                            "hour" -> "修改小时"
                            "step" -> "步骤计时"
                            else -> "自定义时长"
                        }
                    BatteryText.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // "duration", "prepare" and "step" all give 分钟 (minutes) and "hour" gives 时;
                    // any other label, "minute" included, gives the shorter 分.
                    val text =
                        when (label) {
                            "duration" -> "分钟"
                            "prepare" -> "分钟"
                            "hour" -> "时"
                            "step" -> "分钟"
                            else -> "分"
                        }
                    BatteryText.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                // Hands label to CalendarComponents.showSectionLabel with constant-7 flags and no
                // skip check.
                CalendarComponents.showSectionLabel(label, composer, ComposerHelpers.updateChangedFlags(7))
            }

            else -> {
                if (composer.shouldExecute(integer and 1, (integer and 3) != 2)) {
                    // This is the fallback for any kind above 14 or below 0: label shown as plain
                    // text with defaults.
                    BatteryText.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
