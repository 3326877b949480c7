// Hand-on adapter: app.battery.BatteryTheme.showButton is an invented readable name for material3
// TextButton in R8's shrunk form (see s0.e4_2.e).
package app.battery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BatteryTheme {
    @JvmStatic
    fun showButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = s0.e4_2.e(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)
}
