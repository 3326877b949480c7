@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * Draws the inner content of two kinds of soft card from one ThreeArgFunction, chosen by kind.
 * Kind 0 shows a charge session: a header row with title and status label, then either an
 * empty-state message or duration, rate and a percentage hint. Any other kind shows a plan card: a
 * colour bar, title and note, a due or repeat label, then either a progress bar with percentage or
 * completion counts. invoke receives a SoftCardScope, a Composer and a changed bitmask as untyped
 * arguments and casts them, so data must match the type that kind expects. Every layout node is
 * emitted in the same order, and each replace group opened around a condition is closed with
 * end(false) before its parent node closes with end(true).
 */
package app.ui
import app.decor.LabeledValue
import runtime.currentCompositionLocalMap
import app.reminder2.isPeriod
import runtime.shouldExecute
import runtime.shouldCompose
import runtime.end
import runtime.currentLocalMap

import app.battery.ChargeSessionView
import app.battery.db.TextStyle
import app.decor.Components
import app.permission.ui.PlanCard
import app.text.typeface.FontWeight
import app.theme.ThemeColors
import app.util.DurationFormat
import function.ThreeArgFunction
import graphics.Color2
import graphics.RectUtils
import input.Clipping
import input.MinuteFormat
import layout.Arrangement
import layout.BoxComposable
import layout.ColumnLayout
import layout.RowLayout
import layout.RowWeight
import layout.SoftCardScope
import layout.SpacerComposable
import material.BatteryTheme
import material.MaterialText
import math.MathUtils
import node.ComposeUiNodeOps
import runtime.Composer
import runtime.ComposerHelpers
import shape.ShapeDefaults
import strings.StringUtils
import uicore.Alignment
import uicore.ComposedModifier
import uicore.ModifierCompanion
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale
import material.*

/**
 * The constructor values are captured once and read again on every recomposition of this function.
 * elapsed means different things per branch: for kind 0 it is passed to the session's minute and
 * rate calculations, and for any other kind it is used directly as the accent colour value.
 */
class ChargeSessionCard(
  val data: Any?,
  val isCurrent: Boolean,
  val elapsed: Long,
  val kind: Int,
) : ThreeArgFunction {
  /**
   * Always returns Unit, because all output goes to the composer. A data value that does not match
   * kind (ChargeSessionView for 0, PlanCard otherwise) makes the cast fail with
   * ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    when (kind) {
      0 -> {
        // A nullable cast, so a missing session is allowed: null hides the status label and
        // replaces the stats with an empty-state sentence.
        val session = data as ChargeSessionView?
        val scope = p1 as SoftCardScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body runs only when shouldExecute accepts the changed bits. Otherwise skipToGroupEnd
        // keeps what was emitted on the previous pass, so no state may be updated only inside this
        // body.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
          val centerVertically = Alignment.centerVertically
          val start = Arrangement.start
          // Header row: title and status label
          val rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48)
          // The key hash and composition locals are read before the node starts, because they are
          // written into the node right after it is created or reused.
          val keyHash = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val companion = ModifierCompanion.INSTANCE
          val rowModifier = ComposedModifier.materialize(companion, composer)
          val nodeFactory = ComposeUiNodeOps.nodeConstructor
          // This is the node emission sequence shared by every row and column below. Start a
          // reusable node, create it on first insertion or reuse it otherwise, update its measure
          // policy, locals, key hash and modifier, emit its children, and close it with end(true).
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
          ComposerHelpers.updateNode(rowPolicy, composer, setMeasurePolicy)
          val setLocalMap = ComposeUiNodeOps.setLocalMap
          ComposerHelpers.updateNode(localMap, composer, setLocalMap)
          val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
          // The key hash is written only on insertion or when it differs from the remembered
          // value, so unchanged nodes are not rewritten.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = ComposeUiNodeOps.setModifier
          ComposerHelpers.updateNode(rowModifier, composer, setModifier)
          // isCurrent picks the title for the session in progress versus the previous one. The
          // same flag drives the status label text and colours below.
          val title = if (isCurrent) "本次充电" else "上次充电"
          val titleStyle = BatteryTheme.typography(composer).titleMedium
          val titleColor = BatteryTheme.colors(composer).onSurface
          MaterialText.text(
            title,
            RowWeight.weight(1.0f),
            titleColor,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composer,
            0,
            0,
            65528,
          )
          // The status label is wrapped in its own replace group. Toggling between a session and
          // no session then swaps this slot content instead of reusing mismatched slots.
          if (session != null) {
            composer.startReplaceGroup(461370530)
            val statusText = if (isCurrent) "进行中" else "已结束"
            val background: Long
            // Each colour lookup sits in its own small group with a distinct key, closed
            // immediately after. The current session uses ThemeColors surface and error colours,
            // and an ended one uses surfaceVariant and onSurfaceVariant.
            if (isCurrent) {
              composer.startReplaceGroup(-262208294)
              background = ThemeColors.getSurfaceColor(composer)
            } else {
              composer.startReplaceGroup(-262207008)
              background = BatteryTheme.colors(composer).surfaceVariant
            }
            composer.end(false)
            val content: Long
            if (isCurrent) {
              composer.startReplaceGroup(-262205066)
              content = ThemeColors.getErrorColor(composer)
            } else {
              composer.startReplaceGroup(-262203902)
              content = BatteryTheme.colors(composer).onSurfaceVariant
            }
            composer.end(false)
            Components.Label(
              statusText,
              null,
              background,
              content,
              null,
              composer,
              0,
              18,
            )
          } else {
            // The empty group in the no-session case keeps the structure balanced, so the shared
            // end(false) that follows always has a group to close.
            composer.startReplaceGroup(443527984)
          }
          composer.end(false)
          // Closes the header row node opened by startReusableNode. Removing it would nest the
          // following spacer and content inside the row.
          composer.end(true)
          SpacerComposable.spacer(
            androidx.compose.foundation.layout.c_2.g(companion, 12f),
            composer,
          )
          // The empty-state path: with no session, only the explanatory sentence is shown, and no
          // stats row or hint is emitted.
          if (session == null) {
            composer.startReplaceGroup(605111818)
            val emptyStyle = BatteryTheme.typography(composer).bodySmall
            MaterialText.text(
              "还没有充电记录。插上电源后会自动开始统计。",
              null,
              BatteryTheme.colors(composer).onSurfaceVariant,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              emptyStyle,
              composer,
              6,
              0,
              65530,
            )
            composer.end(false)
          } else {
            composer.startReplaceGroup(605340102)
            // Stats row: duration and rate
            val statsModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            // The stats row aligns its children to the top rather than the centre. Both labeled
            // values take weight 1, so they split the width evenly.
            val statsPolicy = RowLayout.measurePolicy(start, Alignment.top, composer, 0)
            val statsKeyHash = composer.compoundKeyHash.hashCode()
            val statsLocalMap = composer.currentCompositionLocalMap()
            val statsNodeModifier = ComposedModifier.materialize(statsModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(nodeFactory)
            } else {
              composer.useNode()
            }
            ComposerHelpers.updateNode(statsPolicy, composer, setMeasurePolicy)
            ComposerHelpers.updateNode(statsLocalMap, composer, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != statsKeyHash) {
              androidx.room.j_2.u(statsKeyHash, composer, statsKeyHash, setKeyHash)
            }
            ComposerHelpers.updateNode(statsNodeModifier, composer, setModifier)
            // Duration comes from the session's elapsedMinutes for the captured elapsed value.
            // That result is then passed to DurationFormat for display.
            Components.LabeledValue(
              "充电时长",
              DurationFormat.formatDurationMinutes(
                session.elapsedMinutes(elapsed),
              ),
              RowWeight.weight(1.0f),
              composer,
              6,
            )
            // A null rate shows "--". Otherwise it is formatted with two decimals and the
            // per-minute suffix; for example, a rate of 0.5 gives "0.50%/分". Locale.CHINA is
            // fixed, so the decimal separator is a point whatever the device locale.
            val rateText = session
              .getChargeRate(elapsed)
              ?.let { String.format(Locale.CHINA, "%.2f%%/分", it.toFloat()) } ?: "--"
            Components.LabeledValue(
              "充电速度",
              rateText,
              RowWeight.weight(1.0f),
              composer,
              6,
            )
            // Closes the stats row node. It must come before the spacer so the hint text lands
            // under the row, not beside it.
            composer.end(true)
            SpacerComposable.spacer(
              androidx.compose.foundation.layout.c_2.g(companion, 8f),
              composer,
            )
            // The hint is assembled by MinuteFormat.joinParts from the session's start and end
            // percentages plus two fixed pieces. The second piece says the speed is estimated from
            // the change in charge level.
            val hint = MinuteFormat.joinParts(
              session.startPct,
              session.endPct,
              "% → ",
              "%，速度按电量变化估算。",
            )
            val hintStyle = BatteryTheme.typography(composer).bodySmall
            MaterialText.text(
              hint,
              null,
              BatteryTheme.colors(composer).onSurfaceVariant,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              hintStyle,
              composer,
              0,
              0,
              65530,
            )
            composer.end(false)
          }
        } else {
          // Skip path: the previous output for this group is kept unchanged.
          composer.skipToGroupEnd()
        }
      }

      else -> {
        // Plan card branch. data must be a PlanCard here, and card.plan, card.progress and
        // card.stats are all read below.
        val card = data as PlanCard
        val scope = p1 as SoftCardScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
          val centerVertically = Alignment.centerVertically
          val start = Arrangement.start
          // Header row: color bar, title column and date label
          val rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48)
          val keyHash = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val companion = ModifierCompanion.INSTANCE
          val rowModifier = ComposedModifier.materialize(companion, composer)
          val nodeFactory = ComposeUiNodeOps.nodeConstructor
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
          ComposerHelpers.updateNode(rowPolicy, composer, setMeasurePolicy)
          val setLocalMap = ComposeUiNodeOps.setLocalMap
          ComposerHelpers.updateNode(localMap, composer, setLocalMap)
          val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = ComposeUiNodeOps.setModifier
          ComposerHelpers.updateNode(rowModifier, composer, setModifier)
          // barWidth (4f) sizes the colour bar and is reused later as a vertical spacer in the
          // repeat-plan section. Changing it moves both.
          val barWidth = 4f
          val barModifier = Clipping.withClip(
            androidx.compose.foundation.layout.c_2.g(
              androidx.compose.foundation.layout.c_2.s(barWidth),
              38f,
            ),
            ShapeDefaults.roundedCorners(2),
          )
          // In this branch, elapsed carries the plan's accent colour. It is passed as a Long
          // colour to the bar, and later to the progress bar.
          val accent = elapsed
          // When isCurrent is true, the bar colour is derived from accent through Color2.withAlpha
          // with 0.4f. Otherwise accent is used as is.
          BoxComposable.box(
            androidx.compose.foundation.a_2.b(
              barModifier,
              if (isCurrent) Color2.withAlpha(0.4f, accent) else accent,
              RectUtils.rectangleShape,
            ),
            composer,
            0,
          )
          val gap = 10f
          SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.s(gap), composer)
          val columnModifier = RowWeight.weight(1.0f)
          // The title column takes weight 1, so it fills the width left between the colour bar
          // with its gap and the date or repeat label.
          val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
          val columnKeyHash = composer.compoundKeyHash.hashCode()
          val columnLocalMap = composer.currentCompositionLocalMap()
          val columnNodeModifier = ComposedModifier.materialize(columnModifier, composer)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(nodeFactory)
          } else {
            composer.useNode()
          }
          ComposerHelpers.updateNode(columnPolicy, composer, setMeasurePolicy)
          ComposerHelpers.updateNode(columnLocalMap, composer, setLocalMap)
          if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
          }
          ComposerHelpers.updateNode(columnNodeModifier, composer, setModifier)
          val plan = card.plan
          val progress = card.progress
          val done = progress.done
          val goal = progress.goal
          val title = plan.title
          val titleStyle = BatteryTheme.typography(composer).titleMedium
          MaterialText.text(
            title,
            null,
            BatteryTheme.colors(composer).onSurface,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            1,
            0,
            titleStyle,
            composer,
            0,
            3120,
            55290,
          )
          // The note line is emitted only for a non-blank note. The else branch opens an empty
          // group so the following end(false) stays balanced.
          if (!StringUtils.isBlank(plan.note)) {
            composer.startReplaceGroup(247058770)
            val note = plan.note
            val noteStyle = BatteryTheme.typography(composer).bodySmall
            MaterialText.text(
              note,
              null,
              BatteryTheme.colors(composer).onSurfaceVariant,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              2,
              false,
              1,
              0,
              noteStyle,
              composer,
              0,
              3120,
              55290,
            )
          } else {
            composer.startReplaceGroup(236565611)
          }
          composer.end(false)
          // Closes the title column node. The date or repeat label that follows is therefore a
          // sibling in the header row, not part of the column.
          composer.end(true)
          // Periodic plans show a due label derived from targetDate, and non-periodic plans show a
          // fixed repeat-plan label instead.
          if (plan.isPeriod()) {
            composer.startReplaceGroup(-1700627004)
            val date = plan.targetDate
            // A periodic plan without a target date shows no label. Its empty group still has to
            // be closed by the first end(false) below.
            if (date == null) {
              composer.startReplaceGroup(-1700627005)
            } else {
              composer.startReplaceGroup(-1700627004)
              // days is the whole-day count from today to the target date, negative once the date
              // has passed. For example, four days ahead gives 4 and the "剩 4 天" form, 0 gives the
              // due-today text, and -1 gives the month/day with the expired suffix.
              val days = ChronoUnit.DAYS
                .between(
                  LocalDate.now(),
                  date,
                )
              val dateDesc = if (days > 0L) {
                "${date.monthValue}/${date.dayOfMonth} · 剩 $days 天"
              } else {
                if (days == 0L) {
                  "今天到期"
                } else {
                  MinuteFormat.joinParts(
                    date.monthValue,
                    date.dayOfMonth,
                    "/",
                    " · 已过期",
                  )
                }
              }
              Components.Label(
                dateDesc,
                null,
                BatteryTheme.colors(composer).surfaceVariant,
                BatteryTheme.colors(composer).onSurfaceVariant,
                null,
                composer,
                0,
                18,
              )
            }
            // Two ends are needed here: the first closes the inner date or no-date group, the
            // second the outer periodic group.
            composer.end(false)
            composer.end(false)
          } else {
            composer.startReplaceGroup(-1700325901)
            Components.Label(
              "重复计划",
              null,
              BatteryTheme.colors(composer).surfaceVariant,
              BatteryTheme.colors(composer).onSurfaceVariant,
              null,
              composer,
              6,
              18,
            )
            composer.end(false)
          }
          // Closes the header row node begun at the top of this branch.
          composer.end(true)
          SpacerComposable.spacer(
            androidx.compose.foundation.layout.c_2.g(companion, 12f),
            composer,
          )
          // The progress section uses the same isPeriod test as the header, so a periodic plan
          // gets both the due label and the progress bar.
          if (plan.isPeriod()) {
            composer.startReplaceGroup(-925047634)
            // Progress row: bar and percentage
            val progressPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48)
            val progressKeyHash = composer.compoundKeyHash.hashCode()
            val progressLocalMap = composer.currentCompositionLocalMap()
            val progressNodeModifier = ComposedModifier.materialize(companion, composer)
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(nodeFactory)
            } else {
              composer.useNode()
            }
            ComposerHelpers.updateNode(progressPolicy, composer, setMeasurePolicy)
            ComposerHelpers.updateNode(progressLocalMap, composer, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != progressKeyHash) {
              androidx.room.j_2.u(progressKeyHash, composer, progressKeyHash, setKeyHash)
            }
            ComposerHelpers.updateNode(progressNodeModifier, composer, setModifier)
            // The fraction is done divided by goal, with a zero goal giving 0 instead of a
            // division by zero. For example, done 3 and goal 4 give 0.75.
            val fraction = if (goal == 0) 0.0f else done.toFloat() / goal
            Components.ProgressBar(
              fraction,
              RowWeight.weight(1.0f),
              accent,
              0L,
              7f,
              composer,
              24576,
              8,
            )
            SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.s(gap), composer)
            // The same guarded ratio is scaled to a percentage: done 3 of goal 4 passes 75.0 to
            // roundPercent, and the result gets a "%" suffix.
            val percentText = MinuteFormat.withSuffix(
              MathUtils.roundPercent((if (goal != 0) done.toFloat() / goal else 0.0f) * 100),
              "%",
            )
            // The percentage uses labelMedium copied with bold weight. Every other copyWith
            // argument is left at its default.
            val percentStyle = TextStyle.copyWith(
              BatteryTheme.typography(composer).labelMedium,
              0L,
              0L,
              FontWeight.bold,
              null,
              0L,
              null,
              0L,
              null,
              16777211,
            )
            MaterialText.text(
              percentText,
              null,
              BatteryTheme.colors(composer).onSurface,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              percentStyle,
              composer,
              0,
              0,
              65530,
            )
            // Closes the progress row node, so the summary text below sits under the bar rather
            // than beside it.
            composer.end(true)
            SpacerComposable.spacer(
              androidx.compose.foundation.layout.c_2.g(companion, 5f),
              composer,
            )
            // The summary line comes from Computer.buildProgressSummary for the same progress
            // object used by the bar.
            val summary = Computer.buildProgressSummary(progress)
            val summaryStyle = BatteryTheme.typography(composer).labelSmall
            MaterialText.text(
              summary,
              null,
              BatteryTheme.colors(composer).onSurfaceVariant,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              summaryStyle,
              composer,
              0,
              0,
              65530,
            )
            composer.end(false)
          } else {
            // The non-periodic section shows completion statistics, because a repeating plan has
            // no goal ratio to display.
            composer.startReplaceGroup(-924173992)
            val stats = card.stats
            val completed = stats.completed
            val weekCount = stats.weekCount
            val streak = stats.streak
            // The builder already holds the completed count and the weekly count. streak and the
            // day suffix are passed to the call alongside it to finish the line.
            val statsLine = androidx.room.j_2.r(
              StringBuilder("已完成 ").append(completed)
                .append(" 次 · 本周 ").append(weekCount)
                .append(" 次 · 连续 "),
              streak,
              " 天",
            )
            val statsStyle = TextStyle.copyWith(
              BatteryTheme.typography(composer).labelMedium,
              0L,
              0L,
              FontWeight.bold,
              null,
              0L,
              null,
              0L,
              null,
              16777211,
            )
            MaterialText.text(
              statsLine,
              null,
              BatteryTheme.colors(composer).onSurface,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              statsStyle,
              composer,
              0,
              0,
              65530,
            )
            // barWidth is reused as the vertical gap between the stats line and the caption.
            SpacerComposable.spacer(
              androidx.compose.foundation.layout.c_2.g(companion, barWidth),
              composer,
            )
            val captionStyle = BatteryTheme.typography(composer).labelSmall
            MaterialText.text(
              "不设百分比，完成一次记一次",
              null,
              BatteryTheme.colors(composer).onSurfaceVariant,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              captionStyle,
              composer,
              6,
              0,
              65530,
            )
            // Closes the non-periodic group. Like the periodic branch, it leaves no node open,
            // because its texts are emitted directly into the card scope.
            composer.end(false)
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    // Returns Unit for both kinds. Every visible result has already been recorded in the composer.
    return Unit
  }
}
