/*
 * Sets up a disposable effect: it builds a ResumeObserver from context, viewModel and state,
 * passes it to owner.g().a, and returns a DisposeAction holding owner and that observer. Mode 0
 * uses observer variant 0 with action 4; any other mode uses 1 and 5.
 */
package app.ui
import v0.*
import androidx.lifecycle.g
import androidx.lifecycle.a
import androidx.lifecycle.f

import android.content.Context
import app.permission.ui.DisposeAction
import app.permission.ui.ScheduleViewModel

class LifecycleEffect(val owner: androidx.lifecycle.w_2, val context: Context, val viewModel: ScheduleViewModel, val state: v0.y0_2<Any?>, val mode: Int) : (Any?) -> Any {
	override fun invoke(p1: Any?): Any {
		// p1: DisposableEffect receiver scope
		val effectScope = p1 as v0.h0_2
		return when (mode) {
			0 -> {
				val observer = ResumeObserver(context, viewModel, state, 0)
				owner.g().a(observer)
				DisposeAction(4, owner, observer)
			}
			else -> {
				val observer = ResumeObserver(context, viewModel, state, 1)
				owner.g().a(observer)
				DisposeAction(5, owner, observer)
			}
		}
	}
}
