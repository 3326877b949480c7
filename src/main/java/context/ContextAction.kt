/*
 * Function object that ignores its Context and always returns an empty list.
 */
package context

import android.content.Context

object ContextAction : (Context) -> Any {

    override fun invoke(p1: Context): Any {
        return emptyList<Any>()
    }
}
