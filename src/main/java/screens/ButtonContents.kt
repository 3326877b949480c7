package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.permission.ui.CapsuleLambda
import app.permission.ui.HelpContentLambda

/*
 * Labels of the planner page's buttons and name field (app.permission.ui.ScreenContent kinds 10, 11,
 * 13): the compiled label bodies of HelpContentLambda / CapsuleLambda where the app has them.
 */

/** "去设置": the keep-alive guide's button that opens the app's settings (DispatchAction 17). */
val actionButtonContent: @Composable RowScope.() -> Unit = { Text("去设置") }

/** "就叫这个": confirms the partner's new name (HelpContentLambda 22). */
val confirmButtonContent: @Composable RowScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (HelpContentLambda(22) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 1)
}

/** The name field's label "小胶囊" (CapsuleLambda 14). */
val inputLabel: @Composable () -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (CapsuleLambda(14, 0) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 1)
}
