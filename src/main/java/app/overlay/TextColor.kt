/*
 * Each entry pairs a name with the Compose Color that the prompter text is drawn in.
 */
package app.overlay

import androidx.compose.ui.graphics.Color

/** The prompter text colours offered in the pad and overlay menus. */
enum class TextColor(val color: Color) {
    White(Color.White),
    Yellow(Color(0xFFFFEB3B)),
    Green(Color(0xFF4CAF50)),
    Cyan(Color(0xFF00BCD4)),
    Red(Color(0xFFF44336)),
}
