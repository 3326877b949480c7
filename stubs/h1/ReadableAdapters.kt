// Hand-on adapters: invented readable names in package h1 for Compose UI API:
// ModifierCompanion (as a value, and .instance) = Modifier, ModifierKt.materialize =
// Composer.materializeModifier, Alignment.center/centerStart/centerVertically.
@file:JvmName("ReadableAdapters")
package h1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance: Modifier = Modifier
}

object ModifierKt {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = a_2.c(modifier, composer)
}

object Alignment {
    @JvmField val center: androidx.compose.ui.Alignment = c_2.h
    @JvmField val centerStart: androidx.compose.ui.Alignment = c_2.g
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = c_2.n
}
