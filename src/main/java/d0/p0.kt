package d0

import androidx.compose.runtime.MutableState

/**
 * Value change of a text field (R8 name of the app's lambda class): kind 14 is the category
 * sheet's position field, which keeps the typed text and clears the "输入一个数字后再回车" error.
 */
class p0(
    private val kind: Int,
    private val input: MutableState<*>,
    private val error: MutableState<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?): Any? {
        (input as MutableState<Any?>).value = text
        (error as MutableState<Any?>).value = false
        return Unit
    }
}
