/*
 * Builds the content of the user notice dialog: a header with a title and subtitle, a scrollable
 * body of numbered notice paragraphs and two source rows, and one bottom button. requireConsent
 * chooses between two modes. When it is true there is no close icon, and the only way out is the
 * button, which calls onAgree. When it is false, both the close icon and the button call
 * onDismiss. Context is passed in as a parameter and is used only by the source rows' click
 * handlers.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.monitor.SystemActions
import app.decor.Styled as ButtonWithText

/**
 * The source links as shown; each row's button copies the same link (SystemActions 14 and 15),
 * since the app works offline.
 */
private const val SOURCE_URL_GITHUB = "https://github.com/example-dev/MileVo"
/**
 * Both constants are only displayed as row text; neither click handler below reads them.
 */
private const val SOURCE_URL_GITEE = "https://gitee.com/example-dev/MileVo"

/**
 * 用户须知内容。
 * requireConsent 为 true 时底部按钮为"我已阅读并同意"，点击调用 onAgree；
 * 否则标题栏显示关闭按钮，底部按钮为"知道了"，均调用 onDismiss。
 */
@Composable
fun PrivacyNoticeDialog(
    requireConsent: Boolean,
    onAgree: () -> Unit,
    onDismiss: () -> Unit,
    context: Context,
) {
    // This padding frames the whole dialog body, the bottom button included.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(horizontal = 22.dp, vertical = 18.dp),
    ) {
        // The title column takes weight 1, which pushes the close icon, when present, to the right
        // edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1.0f)) {
                Text(
                    text = "用户须知",
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = "使用前请完整阅读以下内容",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // 无需同意时可直接关闭
            if (!requireConsent) {
                // This is shown only when consent is not required, so in consent mode the header
                // offers no way to dismiss.
                IconButton(onClick = onDismiss) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // weight(1f, fill = false) lets the scroll area shrink to fit short content, but when the
        // parent's height is bounded it gets only the space left after the header and button,
        // keeping the button on screen while verticalScroll handles the overflow.
        Column(Modifier.weight(1.0f, fill = false).verticalScroll(rememberScrollState())) {
            // The paragraph numbers are part of each string, so adding or reordering paragraphs
            // means renumbering them by hand.
            highlightKeywords("1. 欢迎使用“胶囊伙伴”，这是一款面向Android16及以上系统版本的轻量本地离线应用，未申请任何网络权限。当您发现应用出现任何流量消耗或异常高的存储占用时，请立刻停止使用并卸载。")
            Spacer(Modifier.height(14.dp))
            highlightKeywords("2. 为确保能完整使用该应用内的核心功能，请确保您的设备搭载的是Android16及以上的系统版本。")
            Spacer(Modifier.height(14.dp))
            highlightKeywords("3. 本应用已开源（完全免费），安装包获取方式如下：")
            // Each row below builds a new SystemActions from its code (14 or 15) and the passed
            // context on every click and invokes it at once.
            Spacer(Modifier.height(4.dp))
            // 源码地址（GitHub）
            showTitledAction(
                title = "GitHub",
                body = SOURCE_URL_GITHUB,
                onClick = { SystemActions(14, context)() },
            )
            // 源码地址（Gitee）
            showTitledAction(
                title = "Gitee（推荐）",
                body = SOURCE_URL_GITEE,
                onClick = { SystemActions(15, context)() },
            )
            // This spacer sits inside the scroll area, so it adds room after the last row when the
            // body is scrolled to the end.
            Spacer(Modifier.height(8.dp))
        }

        // ButtonWithText here is an import alias for Styled from app.decor, not the app.components
        // button used elsewhere; it is given an explicit 50 dp height and the full width.
        Spacer(Modifier.height(14.dp))

        // 需同意时确认调用 onAgree，否则调用 onDismiss
        ButtonWithText(
            text = if (requireConsent) "我已阅读并同意" else "知道了",
            onClick = if (requireConsent) onAgree else onDismiss,
            modifier = Modifier.fillMaxWidth(1.0f),
            height = 50.dp,
        )
    }
}
