// Hand-on adapter: composer.ComposableLambda is Compose runtime's ComposableLambda;
// ComposableLambda(block, tracked, key) builds one with composableLambdaInstance(key, tracked, block).
package composer

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
