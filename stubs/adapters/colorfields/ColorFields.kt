// Hand-on adapter: R8's names of ui-graphics Color companion constants, as Colors for readable code
// (c = White, f = Transparent); o1.p_2's fields give the same constants as packed Longs.
@file:JvmName("ColorFields")
package adapters.colorfields

import androidx.compose.ui.graphics.Color

val Color.Companion.c: Color get() = White

val Color.Companion.f: Color get() = Transparent
