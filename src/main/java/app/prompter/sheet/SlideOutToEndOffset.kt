/*
 * Gives the target offset of a slide-out to the end edge: content of width 300 ends at x 300, just
 * past its own right edge.
 */
package app.prompter.sheet

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class SlideOutToEndOffset : Function1<IntSize, IntOffset> {
    // Horizontal offset equal to the full width of the size
    fun toOffset(size: IntSize): IntOffset {
        return IntOffset(size.width, 0)
    }

    override fun invoke(size: IntSize): IntOffset {
        // This is the same mapping as SlideInFromEndOffset, so changing only one makes them differ.
        return toOffset(size)
    }
}
