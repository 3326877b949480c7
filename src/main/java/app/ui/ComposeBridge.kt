package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Runs the app's composables for callers that hold the Composer themselves: the decompiled
 * content lambdas call `X(args, composer, changed)`. A composable lambda is, after the Compose
 * compiler, a function of (…, Composer, Int), so it is invoked with the caller's composer.
 * The changed flags are passed as 0 ("unknown"), which always re-checks the arguments.
 */
internal object ComposeBridge {
    @Suppress("UNCHECKED_CAST")
    fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> value(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer, 0)
}

/** Draws a decompiled content object (a `(Composer, Int)` function) in the current composition. */
@Composable
internal fun Slot(content: (Composer, Int) -> Any?) {
    content(currentComposer, 0)
}

/** Draws a decompiled column content object in the current composition. */
@Composable
internal fun ColumnScope.ColumnSlot(content: (ColumnScope, Composer, Int) -> Any?) {
    content(this, currentComposer, 0)
}

/** Draws a decompiled row content object in the current composition. */
@Composable
internal fun RowScope.RowSlot(content: (RowScope, Composer, Int) -> Any?) {
    content(this, currentComposer, 0)
}

/** Draws a decompiled lazy item content object in the current composition. */
@Composable
internal fun LazyItemScope.ItemSlot(content: (LazyItemScope, Composer, Int) -> Any?) {
    content(this, currentComposer, 0)
}

/** Draws a decompiled column content object given as an untyped three-argument function. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ColumnScope.ColumnSlotAny(content: Any) {
    (content as (ColumnScope, Composer, Int) -> Any?)(this, currentComposer, 0)
}
