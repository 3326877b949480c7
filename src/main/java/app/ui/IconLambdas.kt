/*
 * Builds Material icons as raw (Composer, Int) bodies for callers that pass the Composer by hand.
 * iconContent wraps an ImageVector and a description in a lambda that emits an Icon through
 * ComposeBridge.emit into the given composer. Each field holds one such lambda, built once when
 * the object is first used and then shared by every caller. CloseButton does the same for a whole
 * icon button.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The close/back button contents of the settings dialogs and sheets (app.permission.ui.SettingsScreenLambda),
 * each the icon its name says, as (Composer, Int) bodies for callers that hold the Composer.
 */
object IconLambdas {
    @JvmField val closeIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.Close, "关闭")
    @JvmField val backIcon: (Composer, Int) -> Unit = iconContent(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    @JvmField val dismissIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.Clear, "关闭")
    @JvmField val cancelIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.Close, "取消")
    @JvmField val exitIcon: (Composer, Int) -> Unit = iconContent(Icons.AutoMirrored.Filled.ExitToApp, "退出")
    /**
     * backIcon, returnIcon and navigateBackIcon are built from the same arrow and description, so
     * all three draw the same thing.
     */
    @JvmField val returnIcon: (Composer, Int) -> Unit = iconContent(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    @JvmField val hideIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.KeyboardArrowDown, "隐藏")
    @JvmField val collapseIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.KeyboardArrowUp, "收起")
    @JvmField val leaveIcon: (Composer, Int) -> Unit = iconContent(Icons.AutoMirrored.Filled.ExitToApp, "离开")
    @JvmField val upIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.KeyboardArrowUp, "向上")
    @JvmField val doneIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.Done, "完成")
    @JvmField val finishIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.Check, "完成")
    /**
     * Uses the close icon, unlike exitIcon's exit arrow, while screen readers announce 退出.
     */
    @JvmField val quitIcon: (Composer, Int) -> Unit = iconContent(Icons.Filled.Close, "退出")
    @JvmField val navigateBackIcon: (Composer, Int) -> Unit = iconContent(Icons.AutoMirrored.Filled.ArrowBack, "返回")

    /** An icon button with the close icon that runs onDismiss. */
    fun CloseButton(onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // changed is not read; the button is emitted into the caller's composer on each call, and
        // onDismiss goes straight to onClick.
        ComposeBridge.emit(composer) {
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = "关闭") }
        }
    }

    /** An icon as a (Composer, Int) body. */
    fun iconContent(icon: ImageVector, description: String): (Composer, Int) -> Unit = { composer, _ ->
        ComposeBridge.emit(composer) { Icon(icon, contentDescription = description) }
    }
}
