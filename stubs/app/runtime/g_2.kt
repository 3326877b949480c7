// Adapter: app.runtime.g_2 is R8's name for activity-compose's ComponentActivityKt; g_2.a(activity, content)
// is setContent(parent = null, content), handed on to the real androidx.activity.compose.setContent.
package app.runtime

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object g_2 {
    @JvmStatic
    fun a(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent(null) { content.invoke(currentComposer, 0) }
    }
}
