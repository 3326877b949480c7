package app.ui

import androidx.compose.runtime.MutableState

/**
 * Click action on a state, chosen by [kind]. Kind 15 is "← 全部计划" on a plan's page
 * (ItemDeleteContent): it clears the selected plan, so the plans list shows again. No other kind is
 * built anywhere in the app.
 */
class ChipAction(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> state.value = null
        }
    }
}
