package app.partner

import app.ui.ComposeBridge
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Label of the session list's clear button ("清空充电会话" / "清空放电会话" by the shown tab). */
class CountContent(private val count: Int, private val mode: MutableState<*>, private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Text(if ((mode.value as Number).toInt() == 0) "清空充电会话" else "清空放电会话")
        }
    }
}

/** Opens the confirm dialog behind a flag (kind 23: clear the sessions of the shown tab). */
class StateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
