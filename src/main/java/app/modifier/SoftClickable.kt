package app.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.decor.clickableWithShape

/** The soft click target of app.decor (clickableWithShape) under the name the task rows use. */
fun Modifier.softClickable(shape: Shape = RoundedCornerShape(18.dp), onClick: () -> Unit): Modifier =
    clickableWithShape(shape = shape, onClick = onClick)
