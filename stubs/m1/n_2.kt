// Hand-on adapter: m1.n_2 is R8's name for ui FocusRequester; n_2.b(requester) = requestFocus().
@file:JvmName("FocusRequesters")
package m1

import androidx.compose.ui.focus.FocusRequester

typealias n_2 = FocusRequester

fun FocusRequester.Companion.b(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
