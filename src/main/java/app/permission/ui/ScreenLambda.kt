@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.permission.ui
import v0.*
import h5.a

import s0.*
import o1.*
import m1.*
import n1.*

/**
 * Several small lambdas sharing one class; [kind] selects which body runs.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, kind: Int) :
        this(first, second, third, kind)

    // Here the second argument is stored as [third] and the function as [second].
    constructor(first: Any?, third: Any?, second: Function0<*>, flags: Int, kind: Int) :
        this(first, second, third, kind)

    /**
     * Casts depend on kind. Passing values of other types for a kind throws ClassCastException,
     * and any kind outside 0 to 25 runs the else branch. Which of second or third holds a given
     * callback depends on which constructor built the instance.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Every kind moved out of the build (ScreenLambdaMissingKinds, ScreenLambdaLibraryKinds): each
            // needs pieces nothing in the tree defines, and nothing in the tree builds this class.
        }
    }
}
