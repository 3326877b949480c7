package app.ui
import v0.*

import app.battery.BatteryReading
import app.battery.ChargeStats
import components.CardComponents
import lambdas.ContentLambda

/**
 * kind picks one of three bodies. Any value other than 0 or 1 falls to the charge details.
 */
class LazyItemContent(
    @JvmField val info: ChargeStats?,
    @JvmField val kind: Int
) : (androidx.compose.foundation.lazy.a_2, v0.r_2, Int) -> Unit {
    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.a_2, composer: v0.r_2, i2: Int) {
        when (kind) {
            0 -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    // A null info passes a null reading into the card content rather than skipping
                    // the card.
                    val reading: BatteryReading? = info?.reading
                    CardComponents.card(
                        null, 0L, null,
                        d1.j_2.d(-1624631413, ContentLambda(1, reading), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.U()
                }
            }
            1 -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    // A null info or reading counts as not charging, because only an exact true
                    // passes.
                    val charging: Boolean = info?.reading?.isCharging == true
                    StatusComponents.statusCard(charging, composer, 0)
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    CalendarComponents.chargeDetails(info, composer, 0)
                } else {
                    composer.U()
                }
            }
        }
    }
}
