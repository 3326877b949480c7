package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

/**
 * Draws a decompiled column content object given as an untyped three-argument function. A
 * ComposableLambda is every FunctionN at once, and a cast to a function type checks its first
 * arity (2), so it is called through its own three-argument invoke.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ColumnScope.ColumnSlotAny(content: Any) {
    if (content is ComposableLambda) content(this, currentComposer, 0)
    else (content as (ColumnScope, Composer, Int) -> Any?)(this, currentComposer, 0)
}

/** A fixed text as a row content object (a button label), for callers that pass a Function3. */
internal class TextLabel(private val text: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { Text(text) }
    }
}

/** A fixed text as a content object (dialog title), for callers that pass a Function2. */
internal class TextSlot(private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { Text(text) }
    }
}

/** A content object without a scope ((Composer, Int)) used where a scoped one is passed. */
internal class DropScope(private val body: Any) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Any?).invoke(composer, changed)
    }
}

/** Empty space of a given height as a lazy item content object. */
internal class SpaceItem(private val height: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Spacer(Modifier.height(height.dp))
        }
    }
}
