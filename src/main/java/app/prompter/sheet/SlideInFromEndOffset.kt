/*
 * Gives the start offset of a slide-in from the end edge: content of width 300 starts at x 300,
 * one full width to the right.
 */
package app.prompter.sheet

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class SlideInFromEndOffset : Function1<IntSize, IntOffset> {
    // Horizontal offset equal to the full width of the size
    fun toOffset(size: IntSize): IntOffset {
        return IntOffset(size.width, 0)
    }

    override fun invoke(size: IntSize): IntOffset {
        // Only the width of the size affects the result, because the second argument stays zero.
        return toOffset(size)
    }
}
