// Hand-on adapter: setValue(v) is the JVM name of MutableState's `value` setter, which Kotlin code
// calls in its Java form on a real androidx.compose.runtime.MutableState; this hands on to `value = v`.
package v0

import androidx.compose.runtime.MutableState

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
