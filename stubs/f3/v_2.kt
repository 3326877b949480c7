// Hand-on adapter: f3.v_2(mask) is R8's name for androidx.compose.ui.window.DialogProperties built
// through its defaults constructor: each parameter whose bit is set in mask (bit 0
// dismissOnBackPress, bit 1 dismissOnClickOutside, bit 2 usePlatformDefaultWidth) takes its default
// (true); the others take the value the call passed, false.
package f3

import androidx.compose.ui.window.DialogProperties

fun v_2(mask: Int): DialogProperties = DialogProperties(
    dismissOnBackPress = mask and 1 != 0,
    dismissOnClickOutside = mask and 2 != 0,
    usePlatformDefaultWidth = mask and 4 != 0,
)
