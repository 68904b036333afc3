/*
 * Supplies, on each call, the space below the reading line: the box's maximum height times one
 * minus the fraction from PadTextBodyContent.readPercent.
 */
package app.pad.body

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class BottomSpaceSupplier(
    private val boxScope: BoxWithConstraintsScope,
    private val percentState: State<Float>
) : () -> Dp {
    /**
     * This is the complement of the start width, so 400dp at 0.25 gives 300dp.
     */
    override fun invoke(): Dp = boxScope.maxHeight * (1 - PadTextBodyContent.readPercent(percentState))
}
