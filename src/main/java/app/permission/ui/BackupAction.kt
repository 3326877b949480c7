/*
 * Implements a suspend function over a CoroutineScope that exports a JSON backup through the
 * model's repository and writes one result text to the model's _message value. The scope argument
 * is never read. Each branch calls exportJson with its mode and folds the returned Result into a
 * single string, so success and failure each end in exactly one assignment.
 */
package app.permission.ui

import app.backup.BackupMode
import kotlinx.coroutines.CoroutineScope

// Kind 0 runs a manual backup, any other kind a quick backup; the outcome goes to the session's messages.
class BackupAction(
    val kind: Int,
    val model: ScheduleViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The launchable form the backup buttons build (ScopeLaunchAction); [completion] is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, model: ScheduleViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(kind, model)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val messages = model._message
                // The success text embeds the returned uri; when the error has no message, the
                // failure text uses a fixed placeholder.
                val message = model.repository.backupRepository.exportJson(BackupMode.MANUAL)
                    .fold(
                        onSuccess = { uri -> "备份完成：$uri" },
                        onFailure = { error -> "备份失败：${error.message ?: "未知错误"}" }
                    )
                messages.value = message
            }
            else -> {
                val messages = model._message
                val repository = model.repository
                // A quick backup needs a linked account; without one the prompt is set and the
                // early return keeps exportJson from running.
                if (!repository.backupRepository.isAccountLinked()) {
                    messages.value = "请先在设置 > 备份中选择保存位置"
                    return
                }
                val message = repository.backupRepository.exportJson(BackupMode.QUICK)
                    .fold(
                        onSuccess = { "已快速备份" },
                        onFailure = { error -> "备份失败：${error.message ?: "未知错误"}" }
                    )
                messages.value = message
            }
        }
    }
}
