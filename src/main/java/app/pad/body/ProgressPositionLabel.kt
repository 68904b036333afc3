package app.pad.body

import app.util.TimeFormatter
import androidx.compose.foundation.ScrollState

class ProgressPositionLabel(
    private val controller: ScrollState,
    private val totalCount: Int,
    private val duration: Long
) : () -> String {
    override fun invoke(): String {
        // Example: value=50, totalCount=200, duration=60000 gives 15000 ms. A totalCount of 0 gives a
        // float NaN or infinity before toLong.
        return TimeFormatter.format((controller.value.toFloat() / totalCount * duration).toLong())
    }
}
