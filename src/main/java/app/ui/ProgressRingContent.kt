/*
 * Draws the percentage text inside a progress ring in the given color, with typography field m
 * copied through q2.l0_2.a. The number is fraction * 100 truncated by toInt with no clamping, so
 * 0.456 gives 45 and 1.2 gives 120.
 */
package app.ui
import v0.*

import s0.*
import q2.*

class ProgressRingContent(val fraction: Float, val color: Long) : (Any?, Any?, Any?) -> Any {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		// p1: receiver scope of the ProgressRing content lambda
		val ringScope = p1 as androidx.compose.foundation.layout.a_2
		val composer = p2 as v0.r_2
		val int = p3 as Int
		if (composer.R(int and 1, (int and 0x11) != 16)) {
			val text = x1.a_2.b((fraction * 100).toInt(), "%")
			val textStyle = run {
				val typography = (composer.j(s0.y5_2.a) as s0.x5_2)
				val textStyle = typography.m
				q2.l0_2.a(textStyle, 0L, 0L, null, null, 0L, null, 0L, null, 16777151)
			}
			s0.t5.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
		} else {
			composer.U()
		}
		return Unit
	}
}
