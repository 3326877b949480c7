package app.level

/** 伙伴的 12 个等级：每级所需的累计成长值与称号。 */
object Levels {
    /** 称号，第 i 项对应 Lv.(i+1)。 */
    val names: List<String> = listOf(
        "初识", "相伴", "默契", "熟络", "知心", "同行",
        "信赖", "挚友", "灵犀", "无间", "星光", "传说"
    )

    /** 到达 [level] 级所需的累计成长值：1 级为 0，之后每级多需 20 点（20、60、120……）。 */
    fun threshold(level: Int): Int {
        val n = level.coerceIn(1, names.size) - 1
        return 10 * n * (n + 1)
    }
}
