/*
 * Holds static helpers: a piecewise-linear mapping of a value through two parallel size tables,
 * and a rule chain that picks an accessory from a holiday name, a date, a mood and the charging
 * state. An instance's kind only affects toString.
 */
package app.support

import app.partner.Accessory
import app.partner.CardTone
import java.time.LocalDate
import java.util.Arrays

class MiscHelpers(@JvmField val kind: Int) {

    private fun ignoreProfileCompressed() {}

    private fun ignoreResult(code: Int, data: Any?) {}

    /**
     * Kind 13 returns a fixed label; any other kind falls back to the default string from Any.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: MiscHelpers? = null

        // Piecewise-linear lookup of |value| in sourceSizes, mapped onto targetSizes; beyond the table it scales linearly.
        @JvmStatic
        fun interpolate(value: Float, sourceSizes: FloatArray, targetSizes: FloatArray): Float {
            val abs = Math.abs(value)
            val sign = Math.signum(value)
            // binarySearch needs sourceSizes sorted ascending. An exact hit returns that index; a
            // miss returns -(insertion point) - 1, which the next lines turn into upper =
            // insertion point and lower = upper - 1. An empty sourceSizes ends up indexing -1
            // below and throws.
            var index = Arrays.binarySearch(sourceSizes, abs)
            if (index >= 0) {
                return sign * targetSizes[index]
            }
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last entry, the ratio of the last pair scales the signed value. With
            // sources [10, 20] and targets [15, 30], 40 maps to 30 / 20 * 40 = 60 and -40 maps to
            // -60.
            if (lower >= sourceSizes.size - 1) {
                val lastSource = sourceSizes[sourceSizes.size - 1]
                val lastTarget = targetSizes[sourceSizes.size - 1]
                if (lastSource == 0.0f) {
                    return 0.0f
                }
                return lastTarget / lastSource * value
            }
            val endTarget: Float
            val endSource: Float
            val startSource: Float
            val startTarget: Float
            // Below the first entry the segment runs from (0, 0) to the first pair, so with the
            // same tables 5 maps to 7.5.
            if (lower == -1) {
                endSource = sourceSizes[0]
                endTarget = targetSizes[0]
                startSource = 0.0f
                startTarget = 0.0f
            } else {
                startSource = sourceSizes[lower]
                endSource = sourceSizes[upper]
                startTarget = targetSizes[lower]
                endTarget = targetSizes[upper]
            }
            // Inside the table, -15 has insertion point 1, so lower is 0 and upper is 1. The
            // fraction is (15 - 10) / 10 = 0.5 and the result is (15 * 0.5 + 15) * -1 = -22.5.
            // Equal neighbouring sources give fraction 0 instead of dividing by zero.
            val fraction = if (startSource == endSource) 0.0f else (abs - startSource) / (endSource - startSource)
            return ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget) * sign
        }

        /**
         * Returns the first match in a fixed order. First comes a holiday whose name contains one
         * of the listed substrings, checked top to bottom and case-sensitively; then December
         * 24-25 and October 31; then the mood and charging rules. A null holidayName is treated as
         * empty, so only the date rules can make the result festive.
         */
        @JvmStatic
        fun pickAccessory(date: LocalDate, holidayName: String?, mood: CardTone?, charging: Boolean): Accessory? {
            val name = holidayName ?: ""
            val festive: Accessory? = when {
                name.contains("\u4e2d\u79cb", false) -> Accessory.MID_AUTUMN
                name.contains("\u6625\u8282", false) -> Accessory.SPRING_FESTIVAL
                name.contains("\u6e05\u660e", false) -> Accessory.QINGMING
                name.contains("\u52b3\u52a8", false) -> Accessory.LABOR_DAY
                name.contains("\u7aef\u5348", false) -> Accessory.DRAGON_BOAT
                name.contains("\u56fd\u5e86", false) -> Accessory.NATIONAL_DAY
                name.contains("\u5143\u65e6", false) -> Accessory.NEW_YEAR
                date.monthValue == 12 && date.dayOfMonth in 24..25 -> Accessory.CHRISTMAS
                date.monthValue == 10 && date.dayOfMonth == 31 -> Accessory.HALLOWEEN
                else -> null
            }
            if (festive != null) {
                return festive
            }
            // Focus beats charging, so a FOCUS mood while charging still gets the goggles.
            if (mood == CardTone.FOCUS) {
                return Accessory.FOCUS_GOGGLES
            }
            // Charging or a CHARGING mood gives the bolt. Otherwise SLEEPY and HAPPY map to their
            // accessories, and any other mood, null included, gives no accessory.
            if (!charging && mood != CardTone.CHARGING) {
                if (mood == CardTone.SLEEPY) {
                    return Accessory.NIGHT_CAP
                }
                if (mood == CardTone.HAPPY) {
                    return Accessory.CONFETTI
                }
                return null
            }
            return Accessory.CHARGE_BOLT
        }

    }
}
