package app.pad.body

import app.util.TimeFormatter
import e1.o1_2

class ProgressPositionLabel(
    private val controller: o1_2,
    private val totalCount: Int,
    private val duration: Long
) : () -> String {
    override fun invoke(): String {
        // Example: p=50, totalCount=200, duration=60000 gives 15000 ms. A totalCount of 0 gives a
        // float NaN or infinity before toLong.
        return TimeFormatter.formatMillis((controller.p().toFloat() / totalCount * duration).toLong())
    }
}
