// Adapter: u4.l_2 is R8's name for the app's own battery sample row, app.task.db.BatterySampleEntity
// (id a, ts b, levelPct c, tempC d: its field order). The R8 field names the callers read (entry.b,
// entry.d) hand on to those fields; a calling file imports them.
package u4

import app.task.db.BatterySampleEntity

typealias l_2 = BatterySampleEntity

val BatterySampleEntity.b: Long get() = ts
val BatterySampleEntity.d: Float get() = tempC
