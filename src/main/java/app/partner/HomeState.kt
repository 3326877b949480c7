/*
 * Maps the stage card's field names onto CapsuleUiState, TimelineState and PartnerProfile through
 * getter-only extension properties, so each read reflects the current underlying value.
 */
package app.partner

import app.permission.ui.CapsuleUiState
import app.reminder2.ActiveTask
import app.reminder2.PartnerProfile
import app.reminder2.TimelineState
import java.time.LocalDate

/** 阶段卡（StageCards.SessionCard）读的首页状态，就是 [CapsuleUiState]。 */
typealias HomeState = CapsuleUiState

// 阶段卡按别的名字读同一批字段：配饰按当天日期与节日名挑选，档案即伙伴档案，执行中的任务即专注。

/** 当天的日期。 */
val CapsuleUiState.startDate: LocalDate get() = date

/** 当天的节日名（挑选节日配饰用）。 */
val CapsuleUiState.petName: String? get() = holidayName

/**
 * The same object as partner, not a copy.
 */
val CapsuleUiState.profile: PartnerProfile get() = partner

val CapsuleUiState.focus: TimelineState get() = timeline

/** 正在执行的任务；有它时伙伴是专注心情。 */
val TimelineState.session: ActiveTask? get() = active

/** 累计成长值。 */
val PartnerProfile.experience: Int get() = totalXp
