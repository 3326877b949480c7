/*
 * Adapts calls to a wrapped function: kind 1 passes StringUtils.truncate(40, msg) on and returns
 * Unit, while any other kind passes a Long through and returns the delegate's result.
 */
package androidx.room

import strings.StringUtils

public class f_2(@JvmField val delegate: Function1<Any?, Any?>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val _msg = p1 as String
                delegate.invoke(StringUtils.truncate(40, _msg))
                return Unit
            }
            else -> {
                val _key = p1 as Long
                return delegate.invoke(_key)
            }
        }
    }
}
