// Stand-in: graphics.BackupRepository is an R8-merged value holder of the Compose libraries under an
// invented name; its one form used here (androidx.room.support.d_2 branch 2) holds a packed Color and
// gives the tint color filter for it.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class BackupRepository(private val kind: Int, private val value: Long) {
    fun colorFilter(): ColorFilter = ColorFilter.tint(Color(value.toULong()))
}
