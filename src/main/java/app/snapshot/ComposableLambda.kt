/*
 * Supplies composable bodies for one button label and one placeholder card, chosen by the id given
 * at construction. Each call casts its three arguments to a scope, the UiComposer and an int of
 * change flags. It then either emits text or skips the group when the composer reports there is
 * nothing to redraw.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.snapshot
import runtime.shouldExecute
import runtime.shouldCompose
import runtime.end
import runtime.currentLocalMap

import androidx.room.j_2
import function.ThreeArgFunction
import layout.ButtonScope
import layout.SoftCardScope
import modifiers.ModifierCompanion
import runtime.UiComposer
import theme.AppColorsKey
import theme.AppTypographyKey
import theme.BatteryText
import theme.ThemeColors
import theme.ThemeTypography
import theme.*

/**
 * Emits the cancel button's label (id 0) or the text of the card shown when no plan is in
 * progress (any other id).
 */
class ComposableLambda(private val id: Int) : ThreeArgFunction {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (id) {
        0 -> {
            val scope = p1 as ButtonScope
            val composer = p2 as UiComposer
            val changed = p3 as Int
            // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
            // changed = 16 gives 0b10000, so it is false.
            if (composer.shouldCompose(changed and 0b1, (changed and 0b10001) != 0b10000)) {
                BatteryText(
                    "取消",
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
                    0b110,
                    0,
                    131070,
                )
            } else composer.skipToGroupEnd()
            // invoke must return Any, so both branches end with Unit.
            Unit
        }

        else -> {
            val scope = p1 as SoftCardScope
            val composer = p2 as UiComposer
            val changed = p3 as Int
            if (composer.shouldCompose(changed and 0b1, (changed and 0b10001) != 0b10000)) {
                // Style and color come from composition locals through the composer, so the text
                // follows the current theme.
                val body = (composer.consume(AppTypographyKey.local) as ThemeTypography).titleText
                val subtitleColor = (composer.consume(AppColorsKey.local) as ThemeColors).subtitleColor
                BatteryText(
                    "还没有进行中的计划",
                    null,
                    subtitleColor,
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
                    body,
                    composer,
                    0b110,
                    0,
                    65530,
                )
                // The body style comes through j_2.k, while the hint color is consumed directly
                // like the title's values.
                val bodyStyle =
                    (j_2.k(ModifierCompanion, 6, composer, AppTypographyKey.local) as ThemeTypography).bodyText
                val hintColor = (composer.consume(AppColorsKey.local) as ThemeColors).hintColor
                BatteryText(
                    "新建一个计划，再把待办放进去；每完成一条，计划的进度就会往前走一点。",
                    null,
                    hintColor,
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
                    bodyStyle,
                    composer,
                    0b110,
                    0,
                    65530,
                )
            } else composer.skipToGroupEnd()
            Unit
        }
    }
}
