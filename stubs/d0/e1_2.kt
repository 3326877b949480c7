// Hand-on adapter: d0.e1_2(mask) is R8's KeyboardOptions(...) constructor with its constant
// arguments folded away: a cleared bit 2 sets keyboardType = Number and a cleared bit 3 sets
// imeAction = Done, as at every call site. d0.d1_2(onDone, mask) is KeyboardActions(onDone).
@file:JvmName("KeyboardAdapters")
package d0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

fun e1_2(mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (mask and 4 == 0) KeyboardType.Number else KeyboardType.Unspecified,
    imeAction = if (mask and 8 == 0) ImeAction.Done else ImeAction.Unspecified
)

fun d1_2(onDone: (KeyboardActionScope) -> Unit, mask: Int): KeyboardActions =
    if (mask and 1 == 0) KeyboardActions(onDone = { onDone(this) }) else KeyboardActions()

/** KeyboardActions(onDone) for an onDone given as an untyped Function1 (the app's submit handlers). */
@Suppress("UNCHECKED_CAST")
@JvmName("d1_2Untyped")
fun d1_2(onDone: (Any?) -> Any?, mask: Int): KeyboardActions = d1_2(onDone as (KeyboardActionScope) -> Unit, mask)
