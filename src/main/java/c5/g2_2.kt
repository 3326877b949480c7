// Adapter: c5.g2_2 is R8's name for the app's own geek page state, app.permission.ui.GeekUiState (timeline a:
// the day's battery samples, runtimePoints f: the runtime samples, in its constructor order). The R8 field
// names the callers read (a, f) hand on to those properties; a calling file imports them. Kept beside
// GeekUiState while it waits in pending.
package c5

import app.permission.ui.GeekUiState

typealias g2_2 = GeekUiState

val GeekUiState.a: List<*> get() = timeline
val GeekUiState.f: List<*> get() = runtimePoints
