// Hand-on adapters: invented readable names in package ui for Compose UI API: Modifier (the real
// type; as a value, its companion), Alignment.centerHorizontally, ModifierMaterializer.materialize
// = Composer.materializeModifier.
@file:JvmName("UiAdapters")
package ui

import androidx.compose.runtime.Composer

typealias Modifier = androidx.compose.ui.Modifier

object Alignment {
    @JvmField val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = h1.c_2.q
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: androidx.compose.ui.Modifier, composer: Composer): androidx.compose.ui.Modifier =
        h1.a_2.c(modifier, composer)
}
