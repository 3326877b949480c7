// Hand-on adapter: v.k1_2(kind) is R8's composed-modifier factory of the foundation-layout window
// insets paddings; kind 0 is the IME padding. h1.a_2.a(modifier, factory) applies it.
package v

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

class k1_2(private val kind: Int) {
    fun applyTo(modifier: Modifier): Modifier = modifier.imePadding()
}
