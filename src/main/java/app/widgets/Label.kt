package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The pill label of app.decor (Components.kt) under the name the record rows use. */
@Composable
fun Label(text: String, containerColor: Color, contentColor: Color, modifier: Modifier = Modifier) =
    app.decor.Label(text = text, modifier = modifier, containerColor = containerColor, contentColor = contentColor)
