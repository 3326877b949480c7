package app.permission.ui

import app.backup.BackupMode
import kotlinx.coroutines.CoroutineScope

// Kind 0 runs a manual backup, any other kind a quick backup; the outcome goes to the session's messages.
class BackupAction(
    val kind: Int,
    val model: ScheduleSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val messages = model.messages
                // Success and failure both end as one message. A failure with no message text
                // falls back to the fixed wording.
                val message = model.repository.backup.exportJson(BackupMode.MANUAL)
                    .fold(
                        onSuccess = { uri -> "备份完成：$uri" },
                        onFailure = { error -> "备份失败：${error.message ?: "未知错误"}" }
                    )
                messages.b(message)
            }
            else -> {
                val messages = model.messages
                val repository = model.repository
                // Quick backup requires a linked account. Without one, a prompt is posted and no
                // export is attempted.
                if (!repository.backup.isAccountLinked()) {
                    messages.b("请先在设置 > 备份中选择保存位置")
                    return
                }
                val message = repository.backup.exportJson(BackupMode.QUICK)
                    .fold(
                        onSuccess = { "已快速备份" },
                        onFailure = { error -> "备份失败：${error.message ?: "未知错误"}" }
                    )
                messages.b(message)
            }
        }
    }
}
