package app.backup

import android.net.Uri

/** 一次备份写到哪里：备份目录（SAF 树 Uri）与文件名。 */
data class BackupRequest(
    val treeUri: Uri,
    val fileName: String,
)
