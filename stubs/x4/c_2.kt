// Adapter: x4.c_2 is R8's name for the app's own holiday period, calendar.Holiday (name a, start b,
// endInclusive c, estimated d: the order of its constructor). The R8 field names ScreenItemLambda
// reads hand on to those properties; the calling file imports them.
package x4

import calendar.Holiday
import java.time.LocalDate

typealias c_2 = Holiday

val Holiday.b: LocalDate get() = start
val Holiday.c: LocalDate get() = endInclusive
val Holiday.d: Boolean get() = estimated
