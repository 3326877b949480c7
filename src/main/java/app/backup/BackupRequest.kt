package app.backup

import android.net.Uri
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** One backup file to write: the chosen folder (a SAF tree) and the file's name in it. */
data class BackupRequest(
    val treeUri: Uri,
    val fileName: String,
) {
    companion object {
        private val STAMP = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")

        /**
         * Each kind keeps one file: the manual backup is stamped with [now] and the write removes
         * the older manual ones; the quick and automatic backups overwrite their own file.
         */
        fun of(mode: BackupMode, treeUri: Uri, now: LocalDateTime): BackupRequest = BackupRequest(
            treeUri,
            when (mode) {
                BackupMode.MANUAL -> "胶囊伙伴-手动备份-${now.format(STAMP)}.json"
                BackupMode.QUICK -> "胶囊伙伴-快速备份.json"
                BackupMode.AUTO -> "胶囊伙伴-自动备份.json"
            },
        )
    }
}
