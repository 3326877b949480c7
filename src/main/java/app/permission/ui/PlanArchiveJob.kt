/*
 * Runs one of three jobs chosen by kind, reading owner, payload and archive differently for each:
 * a face-effect setting toggle, a plan archive or restore in the database, or a start callback
 * followed by an optional repeating tick. The secondary constructor maps start, repeat and tick
 * onto owner, archive and payload, with kind 2.
 */
package app.permission.ui

import room.util.DBUtil
import app.battery.session.ToggleFaceEffectJob
import app.partner.FaceEffect
import app.reminder2.Plan2
import app.task.db.CapsuleDao_Impl
import app.task.db.PlanArchiveTransaction
import app.task.db.PlanDao
import kotlinx.coroutines.delay

class PlanArchiveJob(
    private val owner: Any,
    private val payload: Any,
    private val archive: Boolean,
    private val kind: Int,
) {
    constructor(start: Function0<*>, repeat: Boolean, tick: Function0<*>) : this(start, tick, repeat, 2)

    suspend fun run() {
        when (kind) {
            0 -> {
                val viewModel = owner as ScheduleViewModel
                m4.g_2.q(
                    viewModel.repository.settingsStore.dataStore as q3.h0_2,
                    ToggleFaceEffectJob(archive, payload as FaceEffect, null),
                )
            }

            1 -> {
                val viewModel = owner as ScheduleViewModel
                val plan = payload as Plan2
                val repo = viewModel.repository
                DBUtil.performSuspending(
                    (repo.planStore.dao as PlanDao as CapsuleDao_Impl).db,
                    false,
                    true,
                    PlanArchiveTransaction(plan.id, archive),
                )
                // The sync starts only after the archive transaction completes. The message then
                // says whether the plan was archived or restored.
                repo.launchSync()
                viewModel._message.value = if (archive) "计划已归档" else "计划已恢复"
            }

            else -> {
                (owner as Function0<*>).invoke()
                // When repeat is false, only start runs and the job returns at once.
                if (!archive) return
                // Repeats the tick every 30 seconds until cancelled
                while (true) {
                    (payload as Function0<*>).invoke()
                    delay(30_000L)
                }
            }
        }
    }
}
