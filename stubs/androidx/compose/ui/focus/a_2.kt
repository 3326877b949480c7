// Hand-on adapter: androidx.compose.ui.focus.a_2 is R8's name for FocusRequesterModifierKt:
// a(modifier, requester) = Modifier.focusRequester(requester).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
