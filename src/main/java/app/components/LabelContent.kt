package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.partner.FaceEffect
import app.ui.ComposeBridge

/**
 * A chip label as a content object ((Composer, Int)); kind 8 is a face effect's label ("形象"
 * toggles), any other kind the value as text.
 */
class LabelContent(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Text(if (kind == 8) (value as FaceEffect).label else value.toString())
        }
    }
}
