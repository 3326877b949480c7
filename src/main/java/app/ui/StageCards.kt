/*
 * Draws the partner's stage card. Experience points become a LevelProgress, and the focus session,
 * charging flag and hour pick a Mood. Appearance.resolve then derives an appearance from the start
 * date, pet name, mood and charging. These values, two state holders for the rename flag and the
 * draft name, and the appearance callback go into StageListContent, which is handed to m2.i_2.e.
 * While the rename flag is true, a dialog is added as well. Each derived value is rebuilt only
 * when its inputs are reported changed or composer.O() yields the v0.n_2.a sentinel.
 */
package app.ui
import v0.*

import app.home.StageListContent
import app.level.LevelProgress
import app.level.Levels
import app.mood.Appearance
import app.mood.Mood
import app.partner.HomeState
import app.partner.experience
import app.partner.focus
import app.partner.petName
import app.partner.profile
import app.partner.session
import app.partner.startDate
import java.time.LocalTime
import s0.*

object StageCards {
    /**
     * The stage card in the caller's composition (the planner's SETTINGS panel), with the view
     * model's rename and appearance functions.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("SessionCardContent")
    @androidx.compose.runtime.Composable
    fun SessionCard(home: HomeState, charging: Boolean, onRename: Function1<*, *>, onToggleAppearance: Function2<*, *, *>) {
        // Forwards to the explicit overload with currentComposer and changed 0, casting the
        // callbacks to their Any?-typed forms.
        SessionCard(
            home, charging, onRename as (Any?) -> Any?, onToggleAppearance as (Any?, Any?) -> Any?,
            androidx.compose.runtime.currentComposer, 0,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SessionCard(
        home: HomeState,
        charging: Boolean,
        onRename: (Any?) -> Any?,
        onToggleAppearance: (Any?, Any?) -> Any?,
        composer: v0.r_2,
        changed: Int
    ) {
        val petName = home.petName
        val startDate = home.startDate
        composer.a0(-966801114)
        // Each argument adds one of two bits whatever changed holds: home adds 4 or 2, charging 32
        // or 16, onRename 256 or 128, and onToggleAppearance 2048 or 1024.
        val dirty = changed or (if (composer.h(home)) 4 else 2) or (if (composer.g(charging)) 32 else 16) or
            (if (composer.h(onRename)) 256 else 128) or (if (composer.h(onToggleAppearance)) 2048 else 1024)
        // The flag is false only for dirty & 0x493 == 1170: bit 0 clear and bits 1, 4, 7 and 10
        // set. For example, changed 0 with all four checks false gives 2|16|128|1024 = 1170.
        if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val profile = home.profile
            val pointsChanged = composer.d(profile.experience)
            var progress = composer.O()
            val empty = v0.n_2.a
            // Negative experience counts as 0. The level starts at 1 and climbs while points reach
            // Levels.threshold of the next level, stopping at 12. At level 12, levelEnd equals
            // levelStart, so the span is 0.
            if (pointsChanged || progress === empty) {
                var points = profile.experience
                if (points < 0) {
                    points = 0
                }
                // Highest level (1..12) whose threshold has been reached.
                var level = 1
                while (level < 12) {
                    val next = level + 1
                    if (points < Levels.threshold(next)) {
                        break
                    }
                    level = next
                }
                val levelStart = Levels.threshold(level)
                val levelEnd = if (level >= 12) levelStart else Levels.threshold(level + 1)
                val names = Levels.names
                val index = level - 1
                // A level outside the names list falls back to i5.m_2.p0(names); either result is
                // cast to String.
                val title = (if (index >= 0 && index < names.size) names[index] else i5.m_2.p0(names)) as String
                val span = levelEnd - levelStart
                // A negative span, which occurs only if a higher threshold is lower, is clamped to
                // 0. LevelProgress gets the level, the title, total points, points past levelStart
                // and that span.
                val levelSpan = if (span < 0) 0 else span
                progress = LevelProgress(level, title, points, points - levelStart, levelSpan)
                composer.j0(progress)
            }
            val levelProgress = progress as LevelProgress
            // The hour is read from LocalTime.now() on every call. An active focus session wins
            // over charging. Otherwise hours 6 to 22 give IDLE, and 23 and 0 to 5 give SLEEPY.
            val hour = LocalTime.now().hour
            val mood = if (home.focus.session != null) {
                Mood.FOCUS
            } else if (charging) {
                Mood.CHARGING
            } else if (hour < 23 && hour >= 6) {
                Mood.IDLE
            } else {
                Mood.SLEEPY
            }
            val moodChanged = composer.f(startDate) or composer.f(petName) or composer.d(mood.ordinal)
            val chargingBits = dirty and 0x70
            // chargingBits is 32 only when composer.g(charging) was true and changed leaves bits 4
            // and 6 clear; a false check sets bit 4, giving 16 or more.
            val appearanceChanged = moodChanged or (chargingBits == 32)
            var appearanceValue = composer.O()
            if (appearanceChanged || appearanceValue === empty) {
                // The cast to Appearance? admits a null result, for which contentChanged uses -1
                // as the ordinal.
                appearanceValue = Appearance.resolve(startDate, petName, mood, charging)
                composer.j0(appearanceValue)
            }
            val appearance = appearanceValue as Appearance?
            var renameValue = composer.O()
            // The rename flag starts false and is created only when composer.O() yields the
            // sentinel.
            if (renameValue === empty) {
                renameValue = v0.b_2.s(false)
                composer.j0(renameValue)
            }
            val renameVisible = renameValue as v0.y0_2<*>
            var nameValue = composer.O()
            if (nameValue === empty) {
                // profile.name is copied into the draft-name state only when the slot holds the
                // sentinel, so this line does not carry later profile.name changes into nameState.
                nameValue = v0.b_2.s(profile.name)
                composer.j0(nameValue)
            }
            val nameState = nameValue as v0.y0_2<*>
            val fill = androidx.compose.foundation.layout.c_2.c
            val horizontal = 20f
            val padding = v.w0_2(horizontal, 12f, horizontal, 40f)
            val spacing = v.i_2.g(18f)
            val contentChanged = composer.f(profile) or composer.d(appearance?.ordinal ?: -1) or
                composer.d(mood.ordinal) or composer.h(home) or (chargingBits == 32) or
                // (dirty and 0x1c00) == 2048 holds only when composer.h(onToggleAppearance) was
                // true and changed leaves bits 10 and 12 clear.
                composer.f(levelProgress) or ((dirty and 0x1c00) == 2048)
            var content = composer.O()
            if (contentChanged || content === empty) {
                val listContent = StageListContent(
                    profile,
                    appearance,
                    levelProgress,
                    mood,
                    home,
                    charging,
                    nameState,
                    renameVisible,
                    onToggleAppearance
                )
                composer.j0(listContent)
                content = listContent
            }
            m2.i_2.e(fill, null, padding, spacing, null, null, false, null, content as (Any?) -> Any?, composer, 24582, 490)
            if (renameVisible.value as Boolean) {
                // The dialog branch and the empty branch pass different constants to composer.Z,
                // and both reach composer.p(false) below.
                composer.Z(90795818)
                var dismiss = composer.O()
                if (dismiss === empty) {
                    dismiss = HideDialogAction(0, renameVisible)
                    composer.j0(dismiss)
                }
                // Dismissal runs HideDialogAction(0, renameVisible). The confirm button gets
                // onRename, nameState and renameVisible. The two RenameDialogContent parts get
                // renameVisible and nameState.
                s0.e4_2.a(
                    dismiss as () -> Any?,
                    d1.j_2.d(111366841, RenameConfirmButton(onRename, nameState, renameVisible, 0), composer),
                    null,
                    d1.j_2.d(-811800585, RenameDialogContent(2, renameVisible), composer),
                    SharedContent.renameTitle,
                    d1.j_2.d(-49068076, RenameDialogContent(3, nameState), composer),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                )
            } else {
                composer.Z(75757532)
            }
            composer.p(false)
        } else {
            composer.U()
        }
        // When composer.t() is null no restart object is set. Otherwise scope.d gets a
        // SessionCardRestart with the same arguments and the original changed, not dirty.
        val scope = composer.t()
        if (scope != null) {
            scope.d = SessionCardRestart(home, charging, onRename, onToggleAppearance, changed, 0)
        }
    }

    // Six stages whose first values rise 1, 3, 5, 7, 9, 12, each with a title and a description.
    @JvmField
    val relationshipStages: List<*> = x1.d_2.M(
        arrayOf(
            RelationshipStage(1, "初识", "刚开始一起生活"),
            RelationshipStage(3, "默契", "已经习惯彼此的节奏"),
            RelationshipStage(5, "同行", "每天都会见上一面"),
            RelationshipStage(7, "搭子", "配合得越来越顺"),
            RelationshipStage(9, "守护者", "重要的日子从不缺席"),
            RelationshipStage(12, "传说伙伴", "一起走了很久很久"),
        )
    )
}
