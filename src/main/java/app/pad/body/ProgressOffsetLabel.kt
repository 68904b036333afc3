package app.pad.body

import app.util.TimeFormatter
import e1.o1_2

class ProgressOffsetLabel(
    private val controller: o1_2,
    private val totalCount: Int,
    private val duration: Long
) : () -> String {
    override fun invoke(): String {
        // Example: o=20, totalCount=100, duration=30000 gives 6000 ms. A totalCount of 0 gives a
        // float NaN or infinity before toLong.
        return TimeFormatter.formatMillis((controller.o().toFloat() / totalCount * duration).toLong())
    }
}
