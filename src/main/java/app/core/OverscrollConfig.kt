/*
 * Holds a glow color packed in a Long and a padding value, and compares, hashes and prints
 * instances by those two fields.
 */
package app.core

import o1.*

class OverscrollConfig {
    // 光晕颜色
    val rvSolidGlow: Long = o1.f0_2.d(4284900966L)

    // 绘制内边距
    val fabPositionRule: v.w0_2 = androidx.compose.foundation.layout.b_2.a(0.0f, 0.0f, 3)

    // Equal only to an instance of exactly this class, not a subclass, whose color and padding
    // both match.
    override fun equals(groupsDivideEqually: Any?): Boolean {
        if (this === groupsDivideEqually) {
            return true
        } else if (groupsDivideEqually?.javaClass != OverscrollConfig::class.java) {
            return false
        } else {
            val other = groupsDivideEqually as OverscrollConfig
            return o1.p_2.d(this.rvSolidGlow, other.rvSolidGlow) && this.fabPositionRule == other.fabPositionRule
        }
    }

    override fun hashCode(): Int {
        // Combines the two hashes as color × 31 + padding, over the same fields equals compares.
        return java.lang.Long.hashCode(this.rvSolidGlow) * 31 + this.fabPositionRule.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        androidx.room.j_2.w(this.rvSolidGlow, builder, ", drawPadding=")
        return builder.append(this.fabPositionRule).append(')').toString()
    }
}
