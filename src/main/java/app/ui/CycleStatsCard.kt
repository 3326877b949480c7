@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * Draws a plan's statistics card, with kind choosing between the outer card shell and its content.
 * Kind 0 emits a Components.Card whose content is a composable lambda wrapping a second
 * CycleStatsCard with kind 1, so one invocation leads to the other. The content branch shows a
 * large percentage, a summary and a coloured progress bar for periodic plans, or a large
 * completion count with weekly and streak figures otherwise. Text styles and colours are read from
 * composition locals through composer.consume, so they follow whatever type scale and palette are
 * provided above this card.
 */
package app.ui
import app.decor.Card
import runtime.currentCompositionLocalMap
import app.reminder2.isPeriod
import runtime.shouldExecute
import runtime.shouldCompose
import runtime.end
import runtime.currentLocalMap

import app.battery.db.TextStyle
import app.decor.Components
import app.permission.ui.PlanCard
import app.text.typeface.FontWeight
import function.ThreeArgFunction
import input.MinuteFormat
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.RowLayout
import layout.SoftCardScope
import layout.SpacerComposable
import material.MaterialText
import material.Palette
import material.PaletteLocals
import material.TypeScale
import material.TypeScaleLocals
import math.MathUtils
import node.ComposeUiNodeOps
import runtime.Composer
import runtime.ComposerHelpers
import uicore.Alignment
import uicore.ComposedModifier
import uicore.ModifierCompanion
import material.*

/**
 * item and color are carried unchanged from the kind 0 shell into the kind 1 content instance.
 * color is used only for the progress bar.
 */
class CycleStatsCard(
  val item: PlanCard,
  val color: Long,
  val kind: Int,
) : ThreeArgFunction {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    when (kind) {
      0 -> {
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
          // The card is drawn with default arguments except for its content. That content is a
          // keyed composable lambda, so it recomposes independently of the card shell.
          Components.Card(
            null,
            0L,
            null,
            ComposableLambdas.composableLambda(
              -1478061089,
              CycleStatsCard(item, color, 1),
              composer,
            ),
            composer,
            3072,
            7,
          )
        } else {
          composer.skipToGroupEnd()
        }
      }

      else -> {
        val scope = p1 as SoftCardScope
        val composer = p2 as Composer
        val changed = p3 as Int
        // Both headline rows align children to the bottom. The large figure and the smaller text
        // beside it therefore share a bottom edge.
        val bottom = Alignment.bottom
        // When shouldExecute rejects the changed bits, skipToGroupEnd keeps the previous content.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
          val card = item
          val plan = card.plan
          val stats = card.stats
          val progress = card.progress
          val done = progress.done
          val goal = progress.goal
          val periodic = plan.isPeriod()
          val companion = ModifierCompanion.INSTANCE
          // Each branch sits in its own replace group with a distinct key. A plan switching
          // between periodic and repeating gets fresh slots instead of mismatched ones.
          if (periodic) {
            composer.startReplaceGroup(-913109343)
            // Headline row: percentage and summary
            val rowPolicy = RowLayout.measurePolicy(Arrangement.start, bottom, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val rowModifier = ComposedModifier.materialize(companion, composer)
            val nodeFactory = ComposeUiNodeOps.nodeConstructor
            // The usual node emission sequence applies: create or reuse the row node, update its
            // policy, locals, key hash and modifier, emit children, then end(true).
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(nodeFactory)
            } else {
              composer.useNode()
            }
            ComposerHelpers.updateNode(rowPolicy, composer, ComposeUiNodeOps.setMeasurePolicy)
            ComposerHelpers.updateNode(localMap, composer, ComposeUiNodeOps.setLocalMap)
            val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
              androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            ComposerHelpers.updateNode(rowModifier, composer, ComposeUiNodeOps.setModifier)
            // A zero goal shows 0 rather than dividing by zero. Otherwise done 2 of goal 8 passes
            // 25.0 to roundPercent before the "%" suffix is added.
            val percentText = MinuteFormat
              .withSuffix(
                MathUtils.roundPercent((if (goal == 0) 0.0f else done.toFloat() / goal) * 100),
                "%",
              )
            val typeScaleLocal = TypeScaleLocals.localTypeScale
            // The headline style is the type scale's headlineLarge with bold weight. The cast to
            // TypeScale assumes the local provides that type.
            val percentStyle = TextStyle.copyWith(
              (composer.consume(typeScaleLocal) as TypeScale).headlineLarge,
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
            val paletteLocal = PaletteLocals.localPalette
            MaterialText.text(
              percentText,
              null,
              (composer.consume(paletteLocal) as Palette).onSurface,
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
            // gap (8f) is used both as the horizontal space after the percentage and as the
            // ProgressBar argument in the slot that receives 7f in the charge card, so these two
            // change together.
            val gap = 8f
            SpacerComposable.spacer(
              androidx.compose.foundation.layout.c_2
                .s(gap),
              composer,
            )
            val summary = Computer.buildProgressSummary(progress)
            val summaryStyle = (composer.consume(typeScaleLocal) as TypeScale).bodySmall
            val summaryColor = (composer.consume(paletteLocal) as Palette).onSurfaceVariant
            MaterialText.text(
              summary,
              androidx.compose.foundation.layout.b_2.l(companion, 0.0f, 0.0f, 0.0f, 6f, 7),
              summaryColor,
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
              48,
              0,
              65528,
            )
            // Closes the headline row node, so the spacer and progress bar that follow stack below
            // it.
            composer.end(true)
            SpacerComposable.spacer(
              androidx.compose.foundation.layout.c_2
                .g(companion, 10f),
              composer,
            )
            // The bar repeats the guarded done-to-goal ratio used for the percentage text, so the
            // two always agree, and it is drawn in the captured color.
            Components.ProgressBar(
              if (goal != 0) done.toFloat() / goal else 0.0f,
              null,
              color,
              0L,
              gap,
              composer,
              24576,
              10,
            )
            composer.end(false)
          } else {
            composer.startReplaceGroup(-912052057)
            // Headline row: completion count
            val rowPolicy = RowLayout.measurePolicy(Arrangement.start, bottom, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val rowModifier = ComposedModifier.materialize(companion, composer)
            val nodeFactory = ComposeUiNodeOps.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(nodeFactory)
            } else {
              composer.useNode()
            }
            ComposerHelpers.updateNode(rowPolicy, composer, ComposeUiNodeOps.setMeasurePolicy)
            ComposerHelpers.updateNode(localMap, composer, ComposeUiNodeOps.setLocalMap)
            val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
              androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            ComposerHelpers.updateNode(rowModifier, composer, ComposeUiNodeOps.setModifier)
            // For repeating plans the headline is the raw completed count, with no ratio and no
            // zero check needed.
            val countText = stats.completed.toString()
            val typeScaleLocal = TypeScaleLocals.localTypeScale
            val countStyle = TextStyle.copyWith(
              (composer.consume(typeScaleLocal) as TypeScale).headlineLarge,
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
            val paletteLocal = PaletteLocals.localPalette
            MaterialText.text(
              countText,
              null,
              (composer.consume(paletteLocal) as Palette).onSurface,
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
              countStyle,
              composer,
              0,
              0,
              65530,
            )
            // gap (6f) is used for the horizontal space after the count and also for the vertical
            // space before the weekly line.
            val gap = 6f
            SpacerComposable.spacer(
              androidx.compose.foundation.layout.c_2
                .s(gap),
              composer,
            )
            val labelStyle = (composer.consume(typeScaleLocal) as TypeScale).bodyMedium
            val labelColor = (composer.consume(paletteLocal) as Palette).onSurfaceVariant
            MaterialText.text(
              "次完成",
              androidx.compose.foundation.layout.b_2.l(companion, 0.0f, 0.0f, 0.0f, 8f, 7),
              labelColor,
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
              labelStyle,
              composer,
              54,
              0,
              65528,
            )
            composer.end(true)
            SpacerComposable.spacer(
              androidx.compose.foundation.layout.c_2
                .g(companion, gap),
              composer,
            )
            // For example, weekCount 3 and streak 5 give "本周 3 次 · 连续 5 天".
            val weekText = "本周 ${stats.weekCount} 次 · 连续 ${stats.streak} 天"
            val weekStyle = (composer.consume(typeScaleLocal) as TypeScale).bodySmall
            MaterialText.text(
              weekText,
              null,
              (composer.consume(paletteLocal) as Palette).onSurfaceVariant,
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
              weekStyle,
              composer,
              0,
              0,
              65530,
            )
            // Closes the repeating-plan group. The row node inside it was already closed by the
            // end(true) above.
            composer.end(false)
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
