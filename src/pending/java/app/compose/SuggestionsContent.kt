/*
 * Fills a lazy list scope, passed as the invoke argument, with a fixed run of items built from a
 * c5.g2_2, a y4.h_2, a holder and a click callback. The public constructor stores these in untyped
 * slots with kind 1, and invoke casts them back in that same slot order. The isError flag acts as
 * showAll: when set, an extra item follows the header, stats.a is filtered by time and value, and
 * stats.f is split by which parts are non-null before those sections are added. Items are added in
 * call order, so reordering the calls reorders the list.
 */
package app.compose
import v0.*
import h5.a

import java.util.ArrayList
import q2.*
import m1.*
import g2.*
import x.*
import n1.*
import u4.b
import u4.d
import y4.b
import y4.c
import c5.a
import c5.f

class SuggestionsContent private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val isError: Boolean,
    val third: Any?,
    val fourth: Any?,
) : v5.c_2<Any?, Any?> {

    /**
     * isError comes first here but is stored in the fourth slot of the private constructor, and
     * kind is fixed at 1.
     */
    constructor(
        isError: Boolean,
        first: c5.g2_2,
        second: y4.h_2,
        third: v0.y0_2<Any?>,
        fourth: v5.a_2<Any?>,
    ) : this(1, first, second, isError, third, fourth)

    /**
     * Kind 0 handles a tap at an offset. Kind 1 fills a lazy list, and in that kind isError means
     * showAll.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> {
                val stats = first as c5.g2_2
                val model = second as y4.h_2
                val holder = third as v0.y0_2<Any?>
                val onClick = fourth as v5.a_2<Any?>
                // The argument must be an x.h_2 scope, since any other type makes this cast throw
                // ClassCastException.
                val scope = p1 as x.h_2
                val showAll = isError
                val header = e5.a1_2(0, showAll)
                x.LazyListItems.o(scope, null, d1.e_2(header, true, 1125198586), 3)
                if (showAll) {
                    val extra = e5.k0_2(model, 1)
                    x.LazyListItems.o(scope, null, d1.e_2(extra, true, 945789439), 3)
                }
                val firstSection = e5.b1_2(0, model, holder)
                x.LazyListItems.o(scope, null, d1.e_2(firstSection, true, 661156771), 3)
                val secondSection = e5.c1_2(model, showAll)
                x.LazyListItems.o(scope, null, d1.e_2(secondSection, true, 1254645442), 3)
                val thirdSection = e5.k0_2(model, 2)
                x.LazyListItems.o(scope, null, d1.e_2(thirdSection, true, 1848134113), 3)
                val fourthSection = e5.b1_2(1, model, onClick)
                x.LazyListItems.o(scope, null, d1.e_2(fourthSection, true, -1853344512), 3)
                if (showAll) {
                    // Entries from the last hour with a positive value
                    val since = System.currentTimeMillis() - 3600000L
                    val entries: Iterable<*> = stats.a
                    val records: Iterable<*> = stats.f
                    val recent = ArrayList<Any?>()
                    for (element in entries) {
                        val entry = element as u4.l_2
                        // d must be strictly above zero, so entries with a zero value are dropped,
                        // and any element that is not a u4.l_2 makes the cast throw.
                        if (entry.b >= since && entry.d > 0.0f) {
                            recent.add(element)
                        }
                    }
                    val recentSection = h2(3, recent)
                    x.LazyListItems.o(scope, null, d1.e_2(recentSection, true, 47658344), 3)
                    // records is walked twice. A record with both b and c non-null appears in both
                    // lists.
                    val withFirstPart = ArrayList<Any?>()
                    for (element in records) {
                        if ((element as y4.l_2).b != null) {
                            withFirstPart.add(element)
                        }
                    }
                    // Both d1_2 calls get the whole stats object, and only the filtered list and
                    // the final 0 or 1 differ between them.
                    val firstRecords = e5.d1_2(withFirstPart, stats, 0)
                    x.LazyListItems.o(scope, null, d1.e_2(firstRecords, true, 1795278993), 3)
                    val withSecondPart = ArrayList<Any?>()
                    for (element in records) {
                        if ((element as y4.l_2).c != null) {
                            withSecondPart.add(element)
                        }
                    }
                    val secondRecords = e5.d1_2(withSecondPart, stats, 1)
                    x.LazyListItems.o(scope, null, d1.e_2(secondRecords, true, -1598620368), 3)
                }
                // The j item is always added. k is added only with showAll, and always last.
                x.LazyListItems.o(scope, null, e5.d_2.j, 3)
                if (showAll) {
                    x.LazyListItems.o(scope, null, e5.d_2.k, 3)
                }
                return h5.o_2.a
            }
        }
    }
}
