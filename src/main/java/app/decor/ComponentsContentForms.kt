package app.decor

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.ColumnSlotAny

/*
 * Components' forms for callers that hold the Composer and pass the card's content as a
 * decompiled content object (the ComposableLambda that rememberComposableLambda returns, a
 * (scope, Composer, Int) function) and click handlers as untyped () -> Any? objects. Each hands on
 * to the member of the same name.
 */

fun Components.Card(
    modifier: Modifier?,
    containerColor: Long,
    contentPadding: PaddingValues?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Card(modifier, containerColor, contentPadding, { ColumnSlotAny(content) }, composer, changed, defaults)

fun Components.SoftCard(
    modifier: Modifier?,
    containerColor: Long,
    contentPadding: PaddingValues?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = SoftCard(modifier, containerColor, contentPadding, { ColumnSlotAny(content) }, composer, changed, defaults)

fun Components.ProgressRing(
    progress: Float,
    modifier: Modifier?,
    size: Float,
    strokeWidth: Float,
    progressColor: Long,
    trackColor: Long,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ProgressRing(
    progress, modifier, size, strokeWidth, progressColor, trackColor,
    { content(this, currentComposer, 0) },
    composer, changed, defaults,
)

fun Components.ActionButton(
    text: String,
    onClick: () -> Any?,
    modifier: Modifier?,
    selected: Boolean,
    enabled: Boolean,
    containerColor: Long,
    contentColor: Long,
    height: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ActionButton(
    text, { onClick() }, modifier, selected, enabled, containerColor, contentColor, height, composer, changed, defaults,
)

/** The soft card for composable callers: the plain card. */
@androidx.compose.runtime.Composable
fun Components.SoftCard(
    modifier: Modifier = Modifier,
    content: @androidx.compose.runtime.Composable ColumnScope.() -> Unit,
) = Card(modifier = modifier, content = content)

/** The action button for composable callers whose click handler is an untyped action object. */
@androidx.compose.runtime.Composable
fun Components.ActionButton(label: String, onClick: Function0<*>, primary: Boolean = true, height: Int = 50) =
    ActionButton(label, { onClick() }, primary, height)

/** The choice chip for composable callers whose click handler is an untyped action object. */
@androidx.compose.runtime.Composable
fun Components.ChoiceChip(label: String, selected: Boolean, onClick: Function0<*>) =
    ChoiceChip(label, selected) { onClick() }

/** The soft card for composable callers whose content is a decompiled (ColumnScope, Composer, Int) content object. */
@androidx.compose.runtime.Composable
fun Components.SoftCard(content: (ColumnScope, Composer, Int) -> Any?, modifier: Modifier = Modifier) =
    Card(modifier = modifier) { ColumnSlotAny(content) }

/** The labelled value for Composer-holding callers that pass no defaults bits (all arguments given). */
fun Components.LabeledValue(label: String, value: String, modifier: Modifier?, composer: Composer, changed: Int) =
    LabeledValue(label, value, modifier, composer, changed, 0)
