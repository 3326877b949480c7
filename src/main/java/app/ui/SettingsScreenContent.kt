/*
 * Renders small pieces of composable content through one function object whose variant field picks
 * the piece: button labels, lazy-list section headers, a spacer and an about block. Callers pass
 * the object where a three-argument content lambda is expected. invoke receives a scope, the
 * Composer and an int of flags, casts them, and runs one branch of a when on variant. Every branch
 * first asks composer.shouldExecute whether to emit, and otherwise calls skipToGroupEnd. Colours
 * come from the composition under AppTypographyKey (cast to ThemeColors) and text styles under
 * AppColorsKey (cast to ThemeTypography); neither is passed in.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui
import runtime.shouldExecute
import runtime.shouldCompose
import runtime.end
import runtime.currentLocalMap
import runtime.currentCompositionLocalMap

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.room.j_2
import com.milevo.app.R
import function.ThreeArgFunction
import graphics.Color2
import layout.Arrangement
import layout.BoxKt
import layout.ButtonScope
import layout.SpacerComposable
import material.AppColorsKey
import material.AppTypographyKey
import material.BatteryText
import material.IconComposable
import material.ThemeColors
import material.ThemeTypography
import node.ComposeUiNode
import resources.IconResources
import runtime.Composer
import runtime.ComposerHelpers
import ui.Alignment
import ui.Modifier
import ui.ModifierMaterializer
import material.*

/**
 * Composable content for text buttons and list section headers; [variant] selects which one is drawn.
 */
class ScreenLabelContent(@JvmField val variant: Int) : ThreeArgFunction {

    /**
     * Returns Unit for every variant, and all output goes into the composer as a side effect. p1
     * must be a ButtonScope for the button-label variants and a LazyItemScope for variants 5, 11,
     * 13 to 18 and 22. Each branch casts p1 before anything else, so the wrong type throws
     * ClassCastException. p2 must be the Composer and p3 an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Variants 0 to 28 have their own branches, and every other value, negatives included,
        // falls to else. Several branches draw the same thing: 0, 2, 4 and 6 all draw the cancel
        // label 取消, and 7 matches else.
        when (variant) {
            0 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                // The first argument is bit 0 of the flags. The second is false only when bit 4 is
                // set and bit 0 is clear. For i = 16, 16 and 0x11 is 16, so it is false; for i =
                // 17 or i = 0 it is true. When shouldExecute returns false nothing is drawn and
                // skipToGroupEnd runs instead; every branch repeats this check.
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Only the text is supplied here, and in some branches a colour or style;
                    // every other parameter gets 0L, 0, null or false. Across this class the last
                    // argument tracks what is supplied: 131070 with neither colour nor style,
                    // 131066 (4 less) with a colour, 65534 (65536 less) with only a style, and
                    // 65530 with both. Change it together with those arguments.
                    BatteryText.show(
                        "取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    // Any new branch that calls shouldExecute needs this same else, so the skipped
                    // case still ends its group.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Clear-all label in the danger colour from ThemeColors, which is why the last
                    // argument is 131066 rather than 131070.
                    BatteryText.show(
                        "全部清除", null, (composer.consume(AppTypographyKey) as ThemeColors).danger, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Switch label, drawn with the default colour and style.
                    BatteryText.show(
                        "切换", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Section header for the monitoring-and-growth group of a lazy list. This
                    // branch and the headers for about, backup, data maintenance, reminders, and
                    // background and permissions all pass their title to
                    // CalendarComponents.BottomSheet with 6 as the last argument.
                    CalendarComponents.BottomSheet("监测与成长", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Delete label in the danger colour; the else branch draws exactly the same
                    // content.
                    BatteryText.show(
                        "删除", null, (composer.consume(AppTypographyKey) as ThemeColors).danger, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Restore-default-order label with no colour but with titleStyle from
                    // ThemeTypography, so the last argument drops to 65534.
                    BatteryText.show(
                        "恢复默认顺序", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(AppColorsKey) as ThemeTypography).titleStyle,
                        composer, 6, 0, 65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Discard-and-close label; variant 10 draws the continue-editing label the
                    // same way.
                    BatteryText.show(
                        "放弃并关闭", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "继续编辑", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    CalendarComponents.BottomSheet("关于", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Back-button content, laid out as icon, spacer, then label. The painter comes
                    // from the ic_ui_back drawable. The icon tint and the label colour both read
                    // textPrimary through the same colorsKey, so they always match.
                    val painter = IconResources.painter(R.drawable.ic_ui_back, composer, 0)
                    val colorsKey = AppTypographyKey
                    val tint = (composer.consume(colorsKey) as ThemeColors).textPrimary
                    IconComposable.show(painter, null, c_2.o(Modifier, 16f), tint, composer, 432, 0)
                    SpacerComposable.show(c_2.s(4f), composer)
                    // labelStyle comes from ThemeTypography under AppColorsKey. Because both a
                    // colour and a style are passed, the last argument below is 65530.
                    val labelStyle = (composer.consume(AppColorsKey) as ThemeTypography).labelStyle
                    BatteryText.show(
                        "返回", null, (composer.consume(colorsKey) as ThemeColors).textPrimary, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    CalendarComponents.BottomSheet("备份", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Data-maintenance header, built the same way as the other BottomSheet
                    // headers.
                    CalendarComponents.BottomSheet("数据维护", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    CalendarComponents.BottomSheet("提醒", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    CalendarComponents.BottomSheet("后台与权限", composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // The data-and-privacy header uses a different call from the other headers. It
                    // goes to setFullscreenVisibility with CalendarComponents.ArrowContent as
                    // content, null as the second argument, and 390 and 2 as trailing ints.
                    CalendarComponents.setFullscreenVisibility(
                        "数据与隐私", null, CalendarComponents.ArrowContent, composer, 390, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Column node holding the app version and the tagline
                    val modifier = Modifier
                    // The modifier chain starts from Modifier and passes 1.0f to c_2.e, then the
                    // 4f spacing to b_2.l with 13 as the last argument. The same spacing value is
                    // reused below in the call to j_2.k.
                    val fullWidth = c_2.e(modifier, 1.0f)
                    val spacing = 4f
                    val padded = b_2.l(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val alignment = Alignment.centerHorizontally
                    // The measure policy combines Arrangement.verticalCenter with
                    // centerHorizontally, and 48 is passed as the final argument.
                    val measurePolicy = BoxKt.measurePolicy(Arrangement.verticalCenter, alignment, composer, 48)
                    // The key hash, local map and materialized modifier are all computed before
                    // the node is started. The setters below apply them to the node that
                    // startReusableNode followed by createNode or useNode makes current.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val constructor = ComposeUiNode.constructor
                    // Node building follows a fixed order: startReusableNode, then createNode on
                    // first insertion or useNode otherwise, then the setters, then the children,
                    // and finally composer.end(true). That end call closes what this call opens,
                    // so the two must stay paired.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // ComposerHelpers.update applies the measure policy, local map and modifier to
                    // the node through the matching ComposeUiNode setters.
                    ComposerHelpers.update(measurePolicy, composer, ComposeUiNode.setMeasurePolicy)
                    ComposerHelpers.update(localMap, composer, ComposeUiNode.setLocalMap)
                    val setKeyHash = ComposeUiNode.setCompositeKeyHash
                    // The key hash is written only while inserting, or when the remembered value
                    // differs from the current hash; an unchanged hash on a later pass causes no
                    // write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        j_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposerHelpers.update(materialized, composer, ComposeUiNode.setModifier)
                    val typographyKey = AppColorsKey
                    // The app name and version line uses titleStyle and textPrimary. Unlike the
                    // other calls in this class, it passes 0 rather than 6 before the trailing 0
                    // and 65530.
                    val titleStyle = (composer.consume(typographyKey) as ThemeTypography).titleStyle
                    val colorsKey = AppTypographyKey
                    BatteryText.show(
                        "胶囊伙伴 1.1.2", null, (composer.consume(colorsKey) as ThemeColors).textPrimary, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530
                    )
                    // bodyStyle comes from casting the result of j_2.k to ThemeTypography; j_2.k
                    // is called with the base modifier, the same 4f spacing, the composer and the
                    // typography key.
                    val bodyStyle = (j_2.k(modifier, spacing, composer, typographyKey) as ThemeTypography).bodyStyle
                    // Tagline in textPrimary at 0.7 alpha via Color2.withAlpha, so it is drawn
                    // less opaque than the version line above it.
                    BatteryText.show(
                        "一次只陪当前这一件事", null,
                        Color2.withAlpha(0.7f, (composer.consume(colorsKey) as ThemeColors).textPrimary), 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530
                    )
                    // Closes the node opened by startReusableNode. It must run after both texts so
                    // that they are emitted inside that node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Go-authorize label; variant 20 draws the later label 稍后 with the same
                    // default colour and style.
                    BatteryText.show(
                        "去授权", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "稍后", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    val labelStyle = (composer.consume(AppColorsKey) as ThemeTypography).labelStyle
                    // Back-to-to-dos label with both labelStyle and textPrimary passed, hence
                    // 65530 as the last argument.
                    BatteryText.show(
                        "← 返回待办", null, (composer.consume(AppTypographyKey) as ThemeColors).textPrimary, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Not a label: a spacer item for a lazy list, built from Modifier and 12f by
                    // c_2.g and then passed through withSpacerDefaults.
                    SpacerComposable.show(SpacerComposable.withSpacerDefaults(c_2.g(Modifier, 12f)), composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Variants 23, 24 and 25 draw the previous arrow ‹, today 今天 and the next
                    // arrow ›, all with the default colour and style.
                    BatteryText.show(
                        "‹", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "今天", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "›", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Close label with textPrimary passed explicitly as the colour, so the last
                    // argument is 131066.
                    BatteryText.show(
                        "关闭", null, (composer.consume(AppTypographyKey) as ThemeColors).textPrimary, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Delete-day label in the default colour, whereas variant 28's delete-all
                    // label uses the danger colour.
                    BatteryText.show(
                        "删除当天", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            28 -> {
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    // Delete-all label in the danger colour from ThemeColors.
                    BatteryText.show(
                        "删除全部", null, (composer.consume(AppTypographyKey) as ThemeColors).danger, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Fallback for any variant outside 0 to 28: the danger-coloured delete label, the
                // same as variant 7. Because p1 is cast to ButtonScope here, an unknown variant
                // used as a lazy-list item throws.
                val buttonScope = p1 as ButtonScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
                    BatteryText.show(
                        "删除", null, (composer.consume(AppTypographyKey) as ThemeColors).danger, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned whether the branch drew its content or skipped it.
        return Unit
    }
}
