// Hand-on adapter: composer.currentCompositionLocalMap() is the Java getter form of Compose's
// Composer.currentCompositionLocalMap property, as Kotlin callers write it; it hands on to the property.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
