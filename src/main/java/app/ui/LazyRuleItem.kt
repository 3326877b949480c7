/*
 * Renders one item of a lazy list in a rule editor. Mode 0 shows a single-line text field with an
 * add button, and any other mode shows a setting row for "any app". The same star-projected state
 * is read as a String in mode 0 and as a Set otherwise, so each constructor must be given the
 * matching state type or the cast throws. Both actions are InputAction over state and callback,
 * told apart by code 0 or 1.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.permission.ui.StateSetter
import app.widgets.ActionButton

class LazyRuleItem private constructor(
    private val mode: Int,
    private val state: MutableState<*>,
    private val callback: Function1<*, *>,
) {
    // Text input row with an add button.
    constructor(state: MutableState<*>, callback: Function1<*, *>) : this(0, state, callback)

    // "Any app" toggle row.
    constructor(callback: Function1<*, *>, state: MutableState<*>) : this(1, state, callback)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (mode) {
            0 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // StateSetter(8, state) is remembered per state object, so a new setter is
                    // built only when a different state instance is passed.
                    TextField(
                        state.value as String,
                        remember(state) { StateSetter(8, state) },
                        Modifier.weight(1f),
                        textStyle = MaterialTheme.typography.bodyMedium,
                        placeholder = ComposeUi.ruleInputPlaceholder,
                        singleLine = true,
                    )
                    Spacer(Modifier.width(8.dp))
                    // The button is enabled only when the text has a character that is not
                    // whitespace. For example, "  " leaves it disabled, while "a" enables it.
                    ActionButton(
                        "添加",
                        remember(state, callback) { InputAction(0, state, callback) },
                        Modifier.width(84.dp),
                        enabled = !(state.value as String).isBlank(),
                        height = 48.dp,
                    )
                }
            }
            else -> {
                // The emptiness of the set is passed as the row's fourth argument, so that value
                // flips whenever the set gains its first item or loses its last.
                val empty = (state.value as Set<*>).isEmpty()
                // remember is keyed only on callback, so the InputAction keeps the state it was
                // first built with for as long as the callback stays the same.
                ComposeUi.SettingRow(
                    null,
                    "任意应用",
                    "不筛选，打开任何应用都评估这条规则",
                    empty,
                    remember(callback) { InputAction(1, state, callback) },
                )
            }
        }
    }
}
