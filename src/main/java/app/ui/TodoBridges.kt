package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.decor.Card
import app.decor.Components

/** The card of the battery page's reading (LazyItemContent's charge kind 0) under its caller's name. */
internal fun Components.card(
    modifier: Modifier?,
    containerColor: Long,
    contentPadding: PaddingValues?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Card(modifier, containerColor, contentPadding, content, composer, changed, defaults)

/** The category sheet's "完成" button: the action button (height in dp as a Float). */
@Suppress("UNCHECKED_CAST")
internal fun Components.primaryButton(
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
) = ActionButton(text, onClick as () -> Unit, modifier, selected, enabled, containerColor, contentColor, height, composer, changed, defaults)

/** pressable for a click action given as an untyped Function0 (the remembered actions). */
@Suppress("UNCHECKED_CAST")
internal fun Components.pressable(
    modifier: Modifier,
    enabled: Boolean,
    shape: androidx.compose.ui.graphics.Shape?,
    onLongClick: (() -> Unit)?,
    onClick: () -> Any?,
    defaults: Int,
): Modifier = pressable(modifier, enabled, shape, onLongClick, onClick as () -> Unit, defaults)

@Suppress("UNCHECKED_CAST")
internal fun SettingsComponents.sortButton(onClick: () -> Any?, composer: Composer, changed: Int) =
    sortButton(onClick as () -> Unit, composer, changed)

@Suppress("UNCHECKED_CAST")
internal fun SettingsComponents.e(
    onClick: () -> Any?,
    modifier: Modifier?,
    enabled: Boolean,
    shape: androidx.compose.ui.graphics.Shape?,
    colors: androidx.compose.material3.ButtonColors?,
    contentPadding: PaddingValues?,
    content: (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = e(onClick as () -> Unit, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

/*
 * Item contents of a lazy list invoked inside an item block as written in the lowered code, with the
 * scope (and index) only: the composer and changed flags are the item's own.
 */

@Composable
internal operator fun v5.g_2.invoke(scope: Any?, index: Any?) {
    c(scope, index, androidx.compose.runtime.currentComposer, 0)
}

@Composable
internal operator fun ((Any?, Any?, Any?) -> Any?).invoke(scope: Any?) {
    this(scope, androidx.compose.runtime.currentComposer, 0)
}

/** A chip (the weekday picker) whose click action comes as an untyped Function0. */
@Suppress("UNCHECKED_CAST")
internal fun Components.SelectableChip(
    text: String,
    selected: Boolean,
    onClick: () -> Any?,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
) = SelectableChip(text, selected, onClick as () -> Unit, modifier, containerColor, contentColor, composer, changed)

/** An app row of the app picker whose toggle comes as an untyped Function0. */
@Suppress("UNCHECKED_CAST")
internal fun CalendarComponents.AppRow(
    icon: androidx.compose.ui.graphics.ImageBitmap?,
    name: String,
    id: String,
    checked: Boolean,
    onToggle: () -> Any?,
    composer: Composer,
    changed: Int,
) = AppRow(icon, name, id, checked, onToggle as () -> Unit, composer, changed)
