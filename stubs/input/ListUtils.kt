// Hand-on adapter: input.ListUtils.lastIndex(list) is an invented readable name for the Kotlin
// stdlib's List.lastIndex (CollectionsKt.getLastIndex).
package input

object ListUtils {
    fun lastIndex(list: List<*>): Int = list.lastIndex
}
