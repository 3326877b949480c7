// Hand-on adapter: androidx.compose.material3.a_2.a is R8's name for the settings switch as the
// metric overlay card (app.ui.FloatingWindowPermissionContent) calls it: (checked, onCheckedChange,
// modifier, enabled, colors, composer, changed), the unset modifier, enabled and colours left at
// their defaults. It hands on to the app's switch, app.widget.Widgets.Toggle, with those defaults.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widget.Toggle
import component.Widgets

object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: (Any?) -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: Any?,
        composer: Composer,
        changed: Int,
    ) = Widgets.Toggle(checked, { onCheckedChange(it) }, modifier, enabled, composer, changed, 12)
}
