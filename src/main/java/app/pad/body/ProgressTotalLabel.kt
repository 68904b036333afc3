/*
 * Builds the total-time label: scales duration by the ScrollState's maxValue over totalCount and
 * formats the resulting milliseconds with TimeFormatter, recomputed on every call.
 */
package app.pad.body

import app.util.TimeFormatter
import androidx.compose.foundation.ScrollState

class ProgressTotalLabel(
    private val controller: ScrollState,
    private val totalCount: Int,
    private val duration: Long
) : () -> String {
    override fun invoke(): String {
        // Example: maxValue=20, totalCount=100, duration=30000 gives 6000 ms. A totalCount of 0 gives a
        // float NaN or infinity before toLong.
        return TimeFormatter.format((controller.maxValue.toFloat() / totalCount * duration).toLong())
    }
}
