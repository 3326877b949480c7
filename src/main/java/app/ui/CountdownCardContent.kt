/*
 * Renders the body of a card for an instant task that is in progress, emitting its children
 * straight into the caller's Column. On the left sits a round accent-colored icon; beside it are a
 * chip and label row, the task title, the elapsed minutes and a note that the task does not count
 * toward today's progress, with a full-width button below. It keeps no state of its own: the
 * caller passes the task, the minute count, both colors and the click handler, and must recompose
 * it with a new minutes value for the text to change.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.ButtonWithText
import app.components.StatusChip
import app.battery.session.InstantTodo
import com.milevo.app.R

/** 即办进行中时 SoftCard 内的卡片内容 */
@Composable
fun ColumnScope.CountdownCardContent(
    task: InstantTodo,   // 当前正在执行的即办
    minutes: Long,       // 已进行的分钟数
    progressColor: Color,
    accentColor: Color,
    onClick: () -> Unit, // 点击完成即办
) {
    // Top alignment keeps the icon level with the first text line when the title wraps to two
    // lines.
    Row(verticalAlignment = Alignment.Top) {
        // The clip comes before the background so the accent fill is drawn as a 46 dp circle; the
        // icon inside is tinted with onError to stand out against that fill.
        Box(
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .background(accentColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_instant_eyes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onError,
            )
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the text column all the width left after the 46 dp icon and the 12 dp
        // gap, so a long title ellipsizes instead of widening the row.
        Column(Modifier.weight(1f)) {
            // 标签行：即时 + 紧急优先
            Row(verticalAlignment = Alignment.CenterVertically) {
                StatusChip(
                    text = "即时",
                    containerColor = accentColor,
                    contentColor = MaterialTheme.colorScheme.onError,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "紧急优先", color = accentColor,
                    style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            // 任务标题
            Spacer(Modifier.height(8.dp))
            Text(
                task.title, color = progressColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.headlineSmall,
            )
            // 状态与时长
            Spacer(Modifier.height(6.dp))
            // minutes is inserted as given, with no rounding or unit change, so a value of 0 reads
            // "已进行 0 分钟"; this composable never computes it from a start time.
            Text("进行中 · 已进行 ${minutes} 分钟", color = progressColor, style = MaterialTheme.typography.bodyMedium)
            // 说明：不计入今日进度
            Spacer(Modifier.height(2.dp))
            // An alpha of 0.72 dims this note below the status line while keeping progressColor's
            // hue.
            Text(
                "直到完成 · 不计入今日进度", color = progressColor.copy(alpha = 0.72f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    // The button below fills the whole width and passes onClick through unchanged, so one tap
    // finishes the task with no confirmation step here.
    Spacer(Modifier.height(14.dp))
    // 主按钮：完成当前即办
    ButtonWithText("完成这件事", onClick,
        modifier = Modifier.fillMaxWidth(1f),
        containerColor = accentColor,
        contentColor = MaterialTheme.colorScheme.onError)
}
