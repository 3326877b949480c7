// Adapter: d1.e_2 is Compose's ComposableLambda; d1.e_2(block, tracked, key) builds one with
// composableLambdaInstance(key, tracked, block). d1.j_2.d (rememberComposableLambda) is in j_2.java.
package d1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias e_2 = ComposableLambda

fun e_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
