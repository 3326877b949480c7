// Hand-on adapters: invented readable names in package modifiers for Compose UI API:
// ModifierCompanion and ModifierRoot.instance = Modifier, ModifierMaterializer.materialize =
// Composer.materializeModifier, Alignments.start, HorizontalAlign/VerticalAlign/Align2D =
// Alignment.Horizontal/Vertical/Alignment.
@file:JvmName("ModifierAdapters")
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlign = androidx.compose.ui.Alignment.Vertical
typealias Align2D = androidx.compose.ui.Alignment

val ModifierCompanion: Modifier get() = Modifier

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = h1.a_2.c(modifier, composer)
}

object Alignments {
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = h1.c_2.p
}
