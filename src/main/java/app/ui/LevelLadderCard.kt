/*
 * Draws the title ladder for a user's GrowthLevel by comparing each rung from LevelLadder.levels
 * with the user's level and styling it as reached or not reached. Kind 0 produces the bare heading
 * and column of rows. Every other kind nests a kind 0 instance inside a SoftCard, so the ladder
 * layout is defined in one branch only.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import u2.*
import androidx.compose.ui.unit.dp
import app.ui.components.SoftCard
import calendar.GrowthLevel
import com.milevo.app.R

/**
 * 等级阶梯：kind 0 竖向列出各档，已达档打勾，未达档灰底加锁；
 * 其余 kind 把这份内容包进 SoftCard，作为列表项使用。
 */
class LevelLadderCard(
    private val userProgress: GrowthLevel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Rungs are drawn in list order with no sorting or filtering here; an empty list
                // leaves only the heading and spacer.
                val levels = LevelLadder.levels
                Text(
                    text = "称号阶梯",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(12.dp))
                // A rung counts as reached when the user's level is at least the rung's level: at
                // level 3, rungs 1 to 3 are reached and rung 4 is not. The index is only used to
                // find the last rung.
                levels.forEachIndexed { index, rung ->
                    val reached = userProgress.level >= rung.level
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 30dp circle whose fill, icon and icon size all follow reached: a check
                        // on secondaryContainer, or a lock on surfaceVariant.
                        Box(
                            modifier = Modifier.size(30.dp)
                                .clip(CircleShape)
                                .background(
                                    if (reached) {
                                        MaterialTheme.colorScheme.secondaryContainer
                                    } else {
                                        MaterialTheme.colorScheme.surfaceVariant
                                    },
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (reached) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_ui_check),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = MaterialTheme.colorScheme.secondary,
                                )
                            } else {
                                // The lock is 14dp against the check's 16dp and is tinted with
                                // onSurfaceVariant at 60% alpha.
                                Icon(
                                    painter = painterResource(R.drawable.ic_ui_lock),
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                                )
                            }
                        }
                        Spacer(Modifier.width(12.dp))
                        // The weight lets the text column take the rest of the row after the 30dp
                        // circle and 12dp spacer.
                        Column(modifier = Modifier.weight(1f)) {
                            // Level and title share one line, for example "Lv.2 " followed by the
                            // rung's title. Reached rungs use onSurface and one font weight,
                            // unreached rungs use onSurfaceVariant and another.
                            Text(
                                text = "Lv.${rung.level} ${rung.title}",
                                color = if (reached) {
                                    MaterialTheme.colorScheme.onSurface
                                } else {
                                    MaterialTheme.colorScheme.onSurfaceVariant
                                },
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    fontWeight = if (reached) FontWeight.h else FontWeight.f,
                                ),
                            )
                            Text(
                                text = rung.detail,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    // The extra 2dp gap goes only between rungs and never after the last one, so
                    // three rungs get two gaps.
                    if (index != levels.lastIndex) {
                        Spacer(Modifier.height(2.dp))
                    }
                }
            }

            else -> SoftCard {
                // Builds a kind 0 instance with the same progress and invokes it at once, so the
                // card shows exactly the first branch's ladder.
                LevelLadderCard(userProgress, 0)()
            }
        }
    }
}
