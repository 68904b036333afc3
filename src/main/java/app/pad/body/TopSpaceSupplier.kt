/*
 * Supplies the space above the reading line on each call, as maxHeight times
 * PadTextBodyContent.readPercent; with BottomSpaceSupplier the two always sum to maxHeight.
 */
package app.pad.body

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class TopSpaceSupplier(
    private val boxScope: BoxWithConstraintsScope,
    private val percentState: State<Float>
) : () -> Dp {
    /**
     * Example: a maxHeight of 400dp at 0.25 gives 100dp of lead space.
     */
    override fun invoke(): Dp = boxScope.maxHeight * PadTextBodyContent.readPercent(percentState)
}
