// Adapter: y4.l_2 is R8's name for the app's own runtime sample, app.battery.PerfSample (ts a, fps b,
// usedMemMb c: its constructor order). The R8 field names the callers read (b, c) hand on to those
// properties; a calling file imports them.
package y4

import app.battery.PerfSample

typealias l_2 = PerfSample

val PerfSample.b: Float? get() = fps
val PerfSample.c: Int? get() = usedMemMb
