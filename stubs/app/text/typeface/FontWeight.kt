// Hand-on adapter: app.text.typeface.FontWeight is an invented readable name for ui-text
// FontWeight's constants (normal, medium, bold).
package app.text.typeface

object FontWeight {
    @JvmField val normal: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Normal
    @JvmField val medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
    @JvmField val bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}
