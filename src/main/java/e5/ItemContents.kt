// Adapter: e5.* are R8's names for the app's own lazy-list item contents; each hands on to the class
// that has the body under its readable name, with the same arguments and kinds:
// b1_2 -> app.ui.ScreenItemLambda, i1_2 -> app.ui.LabelFormatter, a1_2 -> app.ui.StatusCardContent,
// q1_2 -> app.ui.ProgressCardItem, s1_2 -> app.ui.WeightedSectionContent, r1_2 -> app.ui.GrowthCardContent
// (its invoke() is the card), o1_2 -> app.ui.LevelLadderCard. Kept beside those classes while they wait
// in pending.
@file:JvmName("ItemContents")
package e5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.partner.CardFactory
import app.partner.CardTone
import app.partner.FaceEffect
import app.permission.ui.CapsuleUiState
import app.reminder2.PartnerProfile
import app.ui.GrowthCardContent
import app.ui.LevelLadderCard
import app.ui.ProgressCardItem
import app.ui.WeightedSectionContent
import calendar.GrowthLevel

typealias b1_2 = app.ui.ScreenItemLambda
typealias i1_2 = app.ui.LabelFormatter
typealias a1_2 = app.ui.StatusCardContent

@Suppress("UNCHECKED_CAST")
fun q1_2(
    decoration: CardFactory?,
    growth: GrowthLevel,
    tone: CardTone,
    state: CapsuleUiState,
    animated: Boolean,
    profile: PartnerProfile,
    nameDraft: MutableState<Any?>,
    renameDialogVisible: MutableState<Any?>,
): ProgressCardItem = ProgressCardItem(
    decoration, growth, tone, state, animated, profile,
    nameDraft as MutableState<String>, renameDialogVisible as MutableState<Boolean>,
)

internal fun s1_2(state: CapsuleUiState, onTypeToggle: (Any?, Any?) -> Any?, kind: Int): WeightedSectionContent =
    WeightedSectionContent(state, { effect: FaceEffect, on: Boolean -> onTypeToggle(effect, on); Unit }, kind)

/** The growth card item; [kind] 0 is the card itself, which GrowthCardContent's invoke() draws. */
@Suppress("UNUSED_PARAMETER")
fun r1_2(growth: GrowthLevel, profile: PartnerProfile, state: CapsuleUiState, kind: Int): @Composable LazyItemScope.() -> Unit =
    { GrowthCardContent(growth, profile, state)() }

fun o1_2(growth: GrowthLevel, kind: Int): @Composable LazyItemScope.() -> Unit =
    { LevelLadderCard(growth, kind)() }

/** e5.k0_2(stats, kind): app.ui.LazyItemContent(stats, kind), the battery items (1 status card, 2 charge details). */
fun k0_2(stats: app.battery.ChargeStats?, kind: Int): app.ui.LazyItemContent = app.ui.LazyItemContent(stats, kind)
