/*
 * Maps each call onto the package-level components of app.decor (Card, Label, LabeledValue,
 * ProgressBar, RingProgress, Styled, Switch), and draws the outlined Tag itself. The
 * Composer-taking members first turn loose arguments into real ones: a null modifier becomes
 * Modifier, a 0L colour or 0 size becomes a theme or fixed default. They then run the component
 * inside ComposeBridge.emit. Many names are aliases: SoftCard and ContentCard reach Card; Pill,
 * StatusPill and StatusChip reach Label; StatsItem reaches LabeledValue; PrimaryButton and
 * RoundedButton reach ActionButton.
 */
package app.decor

import app.ui.ComposeBridge
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.milevo.app.R

/**
 * The components of Components.kt under the object name their callers use. Two kinds of caller
 * reach it: composable code with named arguments (the @Composable members), and code that holds
 * the Composer itself and passes colours packed as Long (Color.value), sizes as plain numbers,
 * null for a default modifier and 0L for a default colour, followed by (composer, changed,
 * defaults) — the members taking a Composer, which run the component in that composition.
 */
object Components {
    // A packed colour, or the given default for 0L ("not passed").
    private fun color(value: Long, default: Color): Color = if (value == 0L) default else Color(value.toULong())

    /**
     * Unlike color, this has no fallback: 0L gives null, so the caller can choose a default that
     * must itself be read during composition, as Card does with the surface colour.
     */
    private fun colorOrNull(value: Long): Color? = if (value == 0L) null else Color(value.toULong())

    // ---- cards ----

    @Composable
    fun Card(
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The qualified name reaches the package-level Card. Unqualified, the call would resolve
        // to this member, because members win over top-level functions.
        app.decor.Card(modifier = modifier, content = content)
    }

    /**
     * Composer overload: containerColor 0L means the theme surface colour, and a null
     * contentPadding means 18 dp on every side.
     */
    @JvmStatic
    fun Card(
        modifier: Modifier?,
        containerColor: Long,
        contentPadding: PaddingValues?,
        content: @Composable ColumnScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // MaterialTheme.colorScheme can only be read during composition, which is why every theme
        // lookup below sits inside this block.
        ComposeBridge.emit(composer) {
            val container = colorOrNull(containerColor) ?: MaterialTheme.colorScheme.surface
            // Example: (null, 0L, null) draws app.decor.Card with Modifier, the surface colour and
            // PaddingValues(18.dp).
            app.decor.Card(modifier ?: Modifier, container, contentPadding ?: PaddingValues(18.dp), content)
        }
    }

    // The soft card and the content card are the plain card.
    @JvmStatic
    fun SoftCard(
        modifier: Modifier?,
        containerColor: Long,
        contentPadding: PaddingValues?,
        content: @Composable ColumnScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Card(modifier, containerColor, contentPadding, content, composer, changed, defaults)

    /**
     * Hands every argument unchanged to Card, so ContentCard, SoftCard and Card draw the same
     * card.
     */
    @JvmStatic
    fun ContentCard(
        modifier: Modifier?,
        containerColor: Long,
        contentPadding: PaddingValues?,
        content: @Composable ColumnScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Card(modifier, containerColor, contentPadding, content, composer, changed, defaults)

    // ---- labels ----

    @Composable
    fun Label(text: String, containerColor: Color, contentColor: Color, modifier: Modifier = Modifier) {
        // The package-level Label takes the modifier second, so the caller's modifier moves ahead
        // of the colours here.
        app.decor.Label(text, modifier, containerColor, contentColor)
    }

    /**
     * Composer overload: 0L colours fall back to surfaceVariant and onSurfaceVariant, and maxLines
     * is passed through as given, null included.
     */
    @JvmStatic
    fun Label(
        text: String,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        maxLines: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            app.decor.Label(
                text,
                modifier ?: Modifier,
                color(containerColor, MaterialTheme.colorScheme.surfaceVariant),
                color(contentColor, MaterialTheme.colorScheme.onSurfaceVariant),
                maxLines,
            )
        }
    }

    // Pills, status pills and status chips are labels.
    @JvmStatic
    fun Pill(
        text: String,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        maxLines: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Label(text, modifier, containerColor, contentColor, maxLines, composer, changed, defaults)

    /**
     * StatusPill takes Label's exact parameters and forwards them unchanged, as Pill does.
     */
    @JvmStatic
    fun StatusPill(
        text: String,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        maxLines: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Label(text, modifier, containerColor, contentColor, maxLines, composer, changed, defaults)

    /**
     * All four names share Label's defaults, so a change to those defaults reaches each of them.
     */
    @JvmStatic
    fun StatusChip(
        text: String,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        maxLines: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Label(text, modifier, containerColor, contentColor, maxLines, composer, changed, defaults)

    /** An outlined tag: the label in textColor inside a borderColor outline. */
    @Composable
    fun Tag(label: String, textColor: Color, borderColor: Color, modifier: Modifier = Modifier) {
        // Only the 1 dp border shows as an outline. The fill is transparent, so whatever lies
        // behind shows through the 8 dp rounded shape.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            color = Color.Transparent,
            border = BorderStroke(1.dp, borderColor),
        ) {
            // The text colour is set directly rather than taken from the surface's content colour.
            // The labelSmall style and the 8 by 2 dp padding keep the tag compact.
            Text(
                text = label,
                color = textColor,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
    }

    // ---- values ----

    @Composable
    fun LabeledValue(label: String, value: String, modifier: Modifier = Modifier) {
        // Qualified for the same reason as in Card: unqualified, the call would pick this member.
        app.decor.LabeledValue(label, value, modifier)
    }

    /**
     * The JVM name separates this overload from the composable LabeledValue, so on the JVM it is
     * called LabeledValueWithComposer.
     */
    @JvmStatic
    @JvmName("LabeledValueWithComposer")
    fun LabeledValue(
        label: String,
        value: String,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Only the modifier needs a fallback here, because label and value are always passed.
        ComposeBridge.emit(composer) { app.decor.LabeledValue(label, value, modifier ?: Modifier) }
    }

    // A stats item is a labelled value.
    @JvmStatic
    fun StatsItem(label: String, value: String, modifier: Modifier?, composer: Composer, changed: Int) {
        // Passes 0 as defaults. LabeledValueWithComposer does not read those bits, so a null
        // modifier still becomes Modifier there.
        LabeledValue(label, value, modifier, composer, changed, 0)
    }

    // ---- progress ----

    @Composable
    fun ProgressBar(progress: Float, color: Color, modifier: Modifier = Modifier, height: Dp = 6.dp) {
        // Only the bar colour is exposed. The track colour keeps the package-level ProgressBar's
        // default.
        app.decor.ProgressBar(progress = progress, modifier = modifier, progressColor = color, height = height)
    }

    /**
     * height is a dp value as a plain number: 0f means 6 dp, and any other value is used as is, so
     * 10f gives 10.dp.
     */
    @JvmStatic
    fun ProgressBar(
        progress: Float,
        modifier: Modifier?,
        progressColor: Long,
        trackColor: Long,
        height: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            // Bar colour falls back to primary and track colour to surfaceVariant when passed as
            // 0L.
            app.decor.ProgressBar(
                progress,
                modifier ?: Modifier,
                color(progressColor, MaterialTheme.colorScheme.primary),
                color(trackColor, MaterialTheme.colorScheme.surfaceVariant),
                if (height == 0f) 6.dp else height.dp,
            )
        }
    }

    /**
     * size and strokeWidth have no zero fallback: 40f gives 40.dp, and 0f gives 0.dp.
     */
    @JvmStatic
    fun ProgressRing(
        progress: Float,
        modifier: Modifier?,
        size: Float,
        strokeWidth: Float,
        progressColor: Long,
        trackColor: Long,
        content: @Composable BoxScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            // The default track is the primary colour at 14% alpha, so the unfilled part of the
            // ring shows a faint tint of the default progress colour.
            app.decor.RingProgress(
                progress,
                modifier ?: Modifier,
                size.dp,
                strokeWidth.dp,
                color(progressColor, MaterialTheme.colorScheme.primary),
                color(trackColor, MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)),
                content,
            )
        }
    }

    // ---- buttons ----

    @Composable
    fun ActionButton(label: String, onClick: () -> Unit, primary: Boolean = true, height: Int = 50) {
        // primary becomes Styled's selected flag and height is turned into dp. Modifier, enabled
        // and colours keep Styled's defaults.
        Styled(label, onClick, selected = primary, height = height.dp)
    }

    /**
     * Composer overload: 0L colours fall back to primary and onPrimary, and height 0f falls back
     * to 50 dp.
     */
    @JvmStatic
    fun ActionButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        selected: Boolean,
        enabled: Boolean,
        containerColor: Long,
        contentColor: Long,
        height: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Example: defaults = 24 gives selected = true and enabled = true whatever was passed.
        // defaults = 8 with enabled = false gives a selected but disabled button.
        ComposeBridge.emit(composer) {
            // Bits 3 and 4 of defaults stand for "selected / enabled not passed": both are true then.
            Styled(
                text,
                onClick,
                modifier ?: Modifier,
                if (defaults and 8 != 0) true else selected,
                if (defaults and 16 != 0) true else enabled,
                color(containerColor, MaterialTheme.colorScheme.primary),
                color(contentColor, MaterialTheme.colorScheme.onPrimary),
                if (height == 0f) 50.dp else height.dp,
            )
        }
    }

    // The primary and the rounded button are the action button with a height in whole dp.
    @JvmStatic
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        selected: Boolean,
        enabled: Boolean,
        containerColor: Long,
        contentColor: Long,
        height: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ActionButton(text, onClick, modifier, selected, enabled, containerColor, contentColor, height.toFloat(), composer, changed, defaults)

    /**
     * Same as PrimaryButton: height 48 becomes 48f and then 48.dp, and 0 becomes 50 dp through
     * ActionButton.
     */
    @JvmStatic
    fun RoundedButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        selected: Boolean,
        enabled: Boolean,
        containerColor: Long,
        contentColor: Long,
        height: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ActionButton(text, onClick, modifier, selected, enabled, containerColor, contentColor, height.toFloat(), composer, changed, defaults)

    /** A chip that is filled while selected, outlined otherwise. */
    @Composable
    fun ChoiceChip(label: String, selected: Boolean, onClick: () -> Unit) {
        // The fixed 36 dp height makes the chip shorter than the 50 dp action button. selected
        // goes straight to Styled.
        Styled(label, onClick, selected = selected, height = 36.dp)
    }

    /**
     * Composer overload with no defaults argument: every value is used as passed, except that a
     * null modifier becomes Modifier and 0L colours become primary and onPrimary.
     */
    @JvmStatic
    fun SelectableChip(
        text: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.emit(composer) {
            ButtonWithText(
                text,
                selected,
                onClick,
                modifier ?: Modifier,
                color(containerColor, MaterialTheme.colorScheme.primary),
                color(contentColor, MaterialTheme.colorScheme.onPrimary),
            )
        }
    }

    @Composable
    fun Toggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
        // Passes the three arguments straight through to Switch. The only thing added here is the
        // Modifier default.
        Switch(checked, onCheckedChange, modifier)
    }

    // ---- modifiers and icons ----

    /** A click target with the pressed look; defaults: bit 0 enabled, bit 1 shape, bit 2 long click. */
    @JvmStatic
    fun pressable(
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape?,
        onLongClick: (() -> Unit)?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = modifier.clickableWithShape(
        enabled = if (defaults and 1 != 0) true else enabled,
        shape = shape ?: RoundedCornerShape(18.dp),
        onLongClick = onLongClick,
        onClick = onClick,
    )

    /**
     * Forwards unchanged to pressable. Bit 0 of defaults therefore forces enabled to true, and a
     * null shape becomes an 18 dp rounded shape, as it does there.
     */
    @JvmStatic
    fun clickableWithShape(
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape?,
        onLongClick: (() -> Unit)?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = pressable(modifier, enabled, shape, onLongClick, onClick, defaults)

    /** Icon content of a back button. */
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_ui_back), contentDescription = null)
    }
}
