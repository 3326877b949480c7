// Hand-on adapter: R8 outlined RowScope's Modifier.weight(weight, fill = true) on the empty Modifier
// as a static v.c1_2.a(weight); v.c1_2 is also the RowScope type, so the calls name this object.
package v

import androidx.compose.ui.Modifier

object RowScopeWeight {
    @JvmStatic
    fun a(weight: Float): Modifier = adapters.Weight.weight(Modifier, weight, true)
}
