/*
 * A one-argument callback that writes its input into a single captured Compose state, with kind
 * choosing how the input is converted. Most kinds cast the input to String and then filter or
 * truncate it. Every kind except 2 requires a non-null state, and a wrong input type throws
 * ClassCastException.
 */
package app.permission.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.reminder2.ChoiceState

/**
 * 绑定式状态写入辅助：把表或页面内容写入当前 Compose 状态。
 */
internal class StateSetter(
    private val kind: Int,
    target: MutableState<*>?
) : (Any?) -> Unit {
    // Callers hold typed states (text, Uri, Boolean...); each kind writes the type its state holds.
    @Suppress("UNCHECKED_CAST")
    private val target = target as MutableState<Any?>?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> target!!.value = input
            1 -> {
                val choice = input as ChoiceState
                // Stores one of the two values carried by the ChoiceState rather than the checked
                // flag itself.
                target!!.value = if (choice.checked) choice.checkedValue else choice.uncheckedValue
            }
            // 此处的状态可能不存在
            2 -> target?.value = input
            // 状态里保存的是回调，直接转发
            3 -> (target!!.value as (Any?) -> Unit).invoke(input)
            // Keeps digits only and then at most five of them, so "12a3456" becomes "12345".
            4 -> target!!.value = (input as String).filter(Char::isDigit).take(5)
            // Truncates to eight characters without filtering, so letters and symbols are kept.
            5 -> target!!.value = (input as String).take(8)
            6 -> target!!.value = input as String
            7 -> target!!.value = input as String
            8 -> target!!.value = input as String
            9 -> {
                val record = input as PlanCard
                // Stores only the plan id, not the whole card.
                target!!.value = record.plan.id
            }
            10 -> target!!.value = (input as String).filter(Char::isDigit).take(2)
            11 -> target!!.value = input as String
            12 -> target!!.value = (input as String).filter(Char::isDigit).take(4)
            13 -> target!!.value = input
            14 -> target!!.value = input
            15 -> target!!.value = input as String
            16 -> target!!.value = input
            17 -> target!!.value = input
            18 -> target!!.value = (input as String).take(60)
            19 -> target!!.value = input as String
            20 -> target!!.value = (input as String).filter(Char::isDigit).take(4)
            21 -> target!!.value = (input as String).filter(Char::isDigit).take(2)
            22 -> {
                // A null Uri is ignored, which leaves the previous value in place.
                val uri = input as Uri?
                if (uri != null) {
                    target!!.value = uri
                }
            }
            23 -> target!!.value = input
            24 -> target!!.value = (input as String).filter(Char::isDigit).take(4)
            25 -> target!!.value = (input as String).filter(Char::isDigit).take(3)
            26 -> target!!.value = (input as String).take(8)
            27 -> target!!.value = input as Boolean
            28 -> target!!.value = (input as String).take(2)
            else -> target!!.value = input as Boolean
        }
    }
}
