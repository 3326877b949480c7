// Hand-on adapter: R8's fields of ui AndroidCompositionLocals_androidKt, in declaration order:
// a = LocalConfiguration, b = LocalContext, c = LocalResources. Kotlin cannot name the file class
// itself, so callers import this object under that name.
package adapters

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources

object AndroidCompositionLocals {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val c: ProvidableCompositionLocal<Resources> = LocalResources
}
