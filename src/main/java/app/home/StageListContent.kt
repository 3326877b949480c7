package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

/**
 * The list of the partner's stage page (StageCards.SessionCard): the partner card (its name opens
 * the rename dialog through [nameState] and [renameVisible]), the growth card, the face-effect
 * toggles ("形象", each switch hands the effect and its new state to [onToggleAppearance]) and the
 * title ladder.
 */
class StageListContent(
    private val profile: PartnerProfile,
    private val appearance: CardFactory?,
    private val level: GrowthLevel,
    private val mood: CardTone,
    private val home: CapsuleUiState,
    private val charging: Boolean,
    private val nameState: MutableState<*>,
    private val renameVisible: MutableState<*>,
    private val onToggleAppearance: Function2<*, *, *>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        list.item(
            content = ProgressCardItem(
                appearance, level, mood, home, charging, profile,
                nameState as MutableState<String>, renameVisible as MutableState<Boolean>,
            ) as @Composable LazyItemScope.() -> Unit,
        )
        list.item { GrowthCardContent(level, profile, home).invoke() }
        list.item {
            WeightedSectionContent(home, onToggleAppearance as (FaceEffect, Boolean) -> Unit, 0)
                .invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
        list.item { LevelLadderCard(level, 1).invoke() }
        return Unit
    }
}
