/*
 * Renders one of two pieces of lazy-list item content, chosen by kind: kind 0 draws a clickable
 * card with rounded corners whose body is an ActionRow over infoState, and any other kind draws a
 * section titled "应用信息" whose body is a HelpEntryItem built from both states. The instance itself
 * is the item lambda, taking the item scope, the composer and an Int flag word.
 */
package app.ui
import v0.*
import h5.a

import actions.SingleValueAction
import components.CardComponents

class InfoItemContent(
    @JvmField val itemState: v0.y0_2<Any?>,
    @JvmField val infoState: v0.y0_2<Any?>,
    @JvmField val kind: Int
) : (androidx.compose.foundation.lazy.a_2, v0.r_2, Int) -> Unit {
    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.a_2, composer: v0.r_2, i2: Int) {
        when (this.kind) {
            0 -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    val shape: c0.d_2 = c0.e_2.a(26f)
                    // The click action is built from itemState only when O returns v0.n_2.a, and
                    // is then handed to j0; on later passes the object returned by O is reused as
                    // is.
                    var onClick = composer.O()
                    if (onClick === v0.n_2.a) {
                        onClick = SingleValueAction(20, itemState)
                        composer.j0(onClick)
                    }
                    val onItemClick = onClick as () -> Unit
                    CardComponents.card(
                        CardComponents.clickableShape(h1.o_2.a, false, shape, null, onItemClick, 5),
                        0L,
                        null,
                        d1.j_2.d(-1103338675, ActionRow(2, this.infoState), composer),
                        composer,
                        3072,
                        6
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    val f = 0f
                    CalendarComponents.section(
                        "应用信息",
                        v.w0_2(f, f, f, f),
                        d1.j_2.d(-1381229848, { c: v0.r_2, _: Int -> ComposeBridge.emit(c) { HelpEntryItem(this.itemState, this.infoState, 1)() } }, composer),
                        composer,
                        438,
                        0
                    )
                } else {
                    composer.U()
                }
            }
        }
    }
}
