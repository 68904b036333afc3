/*
 * Formats times and slider values as text, and String.format uses the default locale.
 */
package app.util

/**
 * Time labels of the prompters: milliseconds as "mm:ss".
 */
object TimeFormatter {
    fun format(millis: Long): String {
        // Seconds are whole and truncated, so 125999 ms gives 02:05. Minutes don't wrap, so an
        // hour gives 60:00.
        val seconds = millis / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}

/**
 * Slider value labels of the prompter menus, one decimal.
 */
fun formatFloat(value: Float): String = String.format("%.1f", value)
