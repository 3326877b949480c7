// Hand-on adapter: v.c1_2.a(weight) is R8's outline of RowScope's Modifier.weight(weight, fill = true)
// on the empty Modifier; it builds the real LayoutWeightElement.
@file:JvmName("c1_2Weight")
package v.c1_2

import androidx.compose.ui.Modifier

fun a(weight: Float): Modifier = adapters.Weight.weight(Modifier, weight, true)
