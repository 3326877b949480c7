/*
 * Builds three navigation icon bodies once, each from a Material icon and a content description,
 * through IconLambdas.iconContent.
 */
package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composer
import app.ui.IconLambdas

/** The navigation buttons' icons (close, back, menu), as (Composer, Int) bodies. */
object NavIcons {
    @JvmField val close: (Composer, Int) -> Unit = IconLambdas.iconContent(Icons.Filled.Close, "关闭")
    @JvmField val back: (Composer, Int) -> Unit = IconLambdas.iconContent(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    @JvmField val menu: (Composer, Int) -> Unit = IconLambdas.iconContent(Icons.Filled.Menu, "菜单")
}
