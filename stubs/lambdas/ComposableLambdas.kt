// Hand-on adapter: lambdas.ComposableLambdas.composableLambda(key, block, composer) is a readable
// name for Compose runtime's remembered composable lambda,
// androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, tracked = true, block).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
