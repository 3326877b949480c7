package app.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// After a short delay, moves focus to the field and shows the soft keyboard.
internal fun DelayedContinuation(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
): suspend CoroutineScope.() -> Unit = {
    delay(150)
    focusRequester.requestFocus()
    keyboardController?.show()
}
