package app.ui

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.components.SectionCard

/**
 * The battery page's "本机信息" card: reads the device model, the display metrics, the memory and
 * the data partition's space, and shows them through ScopedContentLambda's card body (index 0).
 * Called as DeviceInfoCard(changed, composer).
 */
object DeviceInfoCards {

    @Suppress("UNCHECKED_CAST")
    fun DeviceInfoCard(changed: Int, composer: Composer) {
        ComposeBridge.emit(composer) {
            val context = LocalContext.current
            val body = remember(context) {
                val model = listOf(Build.MANUFACTURER, Build.MODEL).filter { it.isNotBlank() }.joinToString(" ")
                val memoryInfo = ActivityManager.MemoryInfo()
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.getMemoryInfo(memoryInfo)
                // The storage row is left out when the data partition can't be read.
                val statFs = runCatching { StatFs(Environment.getDataDirectory().path) }.getOrNull()
                ScopedContentLambda(model, context.resources.displayMetrics, memoryInfo, statFs, 0)
            }
            SectionCard { ColumnSlot(body as (ColumnScope, Composer, Int) -> Any?) }
        }
    }
}
