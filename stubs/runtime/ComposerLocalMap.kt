// Adapter: composer.currentLocalMap() in call form, handed on to Composer.currentCompositionLocalMap.
@file:JvmName("ComposerLocalMap")
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
