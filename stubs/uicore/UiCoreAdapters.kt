// Hand-on adapters: invented readable names in package uicore for Compose UI API:
// Alignment.centerVertically/top (TOP)/bottom/start, ComposedModifier.materialize =
// Composer.materializeModifier, ModifierCompanion.INSTANCE = Modifier.
@file:JvmName("UiCoreAdapters")
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Alignment {
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = h1.c_2.n
    @JvmField val top: androidx.compose.ui.Alignment.Vertical = h1.c_2.m
    /**
     * TOP holds the same value as top, so either name gives the same alignment.
     */
    @JvmField val TOP: androidx.compose.ui.Alignment.Vertical = h1.c_2.m
    @JvmField val bottom: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Bottom
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = h1.c_2.p
}

object ComposedModifier {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = h1.a_2.c(modifier, composer)
}

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
