// Adapter: x1.d_2 is an R8-merged class of statics; each member hands on to the real one:
// X = Result.throwOnFailure, y = createFailure (the value runCatching stores), z/k = buildList's
// builder and build(), L/M = listOf, P = mutableListOf, R = CoroutineContext plus,
// p = Modifier.clip, q = Modifier.clipToBounds.
package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmStatic
    fun X(result: Any?) = d_2Java.throwOnFailure(result)

    @JvmStatic
    fun y(exception: Throwable): Any = d_2Java.createFailure(exception)

    @JvmStatic
    fun z(): MutableList<Any?> = d_2Java.createListBuilder()

    @JvmStatic
    fun k(builder: MutableList<Any?>): List<Any?> = d_2Java.build(builder)

    @JvmStatic
    fun L(element: Any?): List<Any?> = listOf(element)

    @JvmStatic
    fun M(vararg elements: Any?): List<Any?> = listOf(*elements)

    @JvmStatic
    fun P(element: Any?): MutableList<Any?> = mutableListOf(element)

    @JvmStatic
    fun R(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    @JvmStatic
    fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.clipToBounds()
}
