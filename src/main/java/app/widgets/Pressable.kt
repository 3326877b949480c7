package app.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.decor.clickableWithShape

/**
 * A rounded press area ([clickableWithShape]) under the name the cards use; the click may be a
 * plain Function0 object.
 */
fun Modifier.pressable(
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(18.dp),
    onLongClick: (() -> Unit)? = null,
    onClick: Function0<*>,
): Modifier = clickableWithShape(enabled, shape, onLongClick) { onClick() }
