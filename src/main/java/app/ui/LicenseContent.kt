/*
 * Supplies a fixed catalogue of third-party components with their usage, license identifier and
 * notice text, and the Compose UI that displays it: a dialog whose content is built by
 * SettingsScreenLambda and a per-entry row that can expand. LicenseItem keeps an expanded flag in
 * remembered state. A click on the row goes to a LaunchViewAction that holds that state, and the
 * chevron, its content description and the notice panel all read the flag on each recomposition.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.decor.clickableWithShape as roundedClickable
import app.ui.screens.LaunchViewAction
import app.permission.ui.SettingsScreenLambda
import com.milevo.app.R
import u2.*

/**
 * 第三方开源组件授权声明。
 */
internal object LicenseContent {
    // Seven entries, built once when the object is first used; being a List, it gives them in this
    // order to any caller that iterates it.
    val licenses: List<OpenSourceEntry> = listOf(
        OpenSourceEntry(
            name = "Kotlin 标准库 / kotlinx.coroutines",
            usage = "开发语言与协程运行时",
            license = "Apache-2.0",
            notice = "Copyright © JetBrains s.r.o. 依据 Apache License 2.0 授权使用；按「现状」提供，不附带任何明示或暗示担保。许可证全文见 https://www.apache.org/licenses/LICENSE-2.0",
        ),
        OpenSourceEntry(
            name = "Jetpack Compose / Material 3",
            usage = "界面框架与组件体系",
            license = "Apache-2.0",
            notice = "Copyright © The Android Open Source Project. 依据 Apache License 2.0 授权使用；按「现状」提供，不附带任何明示或暗示担保。许可证全文见 https://www.apache.org/licenses/LICENSE-2.0",
        ),
        OpenSourceEntry(
            name = "AndroidX Core / Activity",
            usage = "兼容层与页面容器",
            license = "Apache-2.0",
            notice = "Copyright © The Android Open Source Project. 依据 Apache License 2.0 授权使用；按「现状」提供，不附带任何明示或暗示担保。许可证全文见 https://www.apache.org/licenses/LICENSE-2.0",
        ),
        OpenSourceEntry(
            name = "AndroidX Lifecycle",
            usage = "生命周期感知与状态管理",
            license = "Apache-2.0",
            notice = "Copyright © The Android Open Source Project. 依据 Apache License 2.0 授权使用；按「现状」提供，不附带任何明示或暗示担保。许可证全文见 https://www.apache.org/licenses/LICENSE-2.0",
        ),
        OpenSourceEntry(
            name = "AndroidX Room",
            usage = "本地数据库",
            license = "Apache-2.0",
            notice = "Copyright © The Android Open Source Project. 依据 Apache License 2.0 授权使用；按「现状」提供，不附带任何明示或暗示担保。许可证全文见 https://www.apache.org/licenses/LICENSE-2.0",
        ),
        OpenSourceEntry(
            name = "AndroidX DataStore",
            usage = "偏好与设置存储",
            license = "Apache-2.0",
            notice = "Copyright © The Android Open Source Project. 依据 Apache License 2.0 授权使用；按「现状」提供，不附带任何明示或暗示担保。许可证全文见 https://www.apache.org/licenses/LICENSE-2.0",
        ),
        OpenSourceEntry(
            name = "6tail lunar（农历库）",
            usage = "农历、节气与传统节日计算",
            license = "MIT",
            notice = "Copyright © 6tail. 依据 MIT License 授权使用，可自由使用、修改与分发，需保留版权与许可声明；按「现状」提供，不附带任何担保。许可证全文见 https://opensource.org/licenses/MIT",
        ),
    )

    /**
     * 开源授权弹窗。
     */

    @JvmStatic
    @Composable
    fun LicenseDialog(onDismiss: () -> Unit) {
        // The dialog only asks onDismiss to close it; it stays on screen as long as LicenseDialog
        // remains in the composition, so the caller must stop composing it.
        Dialog(onDismissRequest = onDismiss, properties = f3.v_2(3)) {
            // The content lambda gets the same onDismiss and is invoked directly with the current
            // composer and 0, so it composes as the body of this dialog.
            SettingsScreenLambda(onDismiss, 4)(currentComposer, 0)
        }
    }

    /** 单个组件条目：点击行展开或收起完整授权文本。 */
    @JvmStatic
    @Composable
    fun LicenseItem(item: OpenSourceEntry) {
        // remember keeps the flag across recompositions of this item and starts it collapsed; the
        // flag is lost when the item leaves the composition.
        var expanded: MutableState<Boolean> = remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The whole row is the click target, shaped by a 14 dp rounded outline; the handler is
            // remembered, so one LaunchViewAction bound to this item's expanded state is reused on
            // every recomposition.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .roundedClickable(
                        shape = RoundedCornerShape(14.dp),
                        onClick = remember { LaunchViewAction(28, expanded) },
                    )
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all width the chevron leaves free, so long
                // names wrap instead of pushing the icon out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = item.name,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = u2.m_2.g),
                        color = MaterialTheme.colorScheme.onBackground,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The secondary line joins usage and license with a middle dot, e.g. "本地数据库 ·
                    // Apache-2.0" for the database entry.
                    Text(
                        text = item.usage + " · " + item.license,
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // Reading the flag once keeps the icon consistent: collapsed shows it unrotated
                // and labelled "展开", expanded turns it 90 degrees and labels it "收起".
                val isExpanded = expanded.value
                Icon(
                    painter = painterResource(R.drawable.ic_ui_chevron_right),
                    contentDescription = if (isExpanded) "收起" else "展开",
                    modifier = Modifier.rotate(if (isExpanded) 90f else 0f),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The notice panel is composed only while expanded, and reading expanded.value here
            // makes this block recompose whenever the flag changes.
            if (expanded.value) {
                // The panel draws a 14 dp rounded surfaceVariant background at alpha 0.55 and
                // fills it with SubtitleContent for this item, passed through Slot.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f),
                    content = { Slot(SubtitleContent(item) as (androidx.compose.runtime.Composer, Int) -> Any?) },
                )
            }
            // The divider follows every entry, expanded or not, so neighbouring items stay
            // separated.
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f))
        }
    }
}
