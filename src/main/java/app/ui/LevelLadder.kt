package app.ui

import app.level.Levels

/** The partner's level ladder ("称号阶梯", LevelLadderCard): one rung per level of [Levels]. */
object LevelLadder {

    /** One rung: the level, its title, and the growth it takes to reach it. */
    data class Rung(val level: Int, val title: String, val detail: String)

    val levels: List<Rung> = Levels.names.mapIndexed { index, title ->
        val level = index + 1
        Rung(level, title, "累计成长 ${Levels.threshold(level)} 点")
    }
}
