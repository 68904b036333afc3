/*
 * Gives the share of the box's maximum height that the fraction leaves free, read fresh on each
 * call.
 */
package app.overlay.body

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxWithConstraintsScope

class ComplementValueSupplier(
    private val source: BoxWithConstraintsScope,
    private val fraction: State<Float>
) : () -> Dp {
    override fun invoke(): Dp {
        // E.g. maxHeight 200 with fraction 0.25 gives 150.dp.
        return Dp(source.maxHeight.value * (1 - fraction.value))
    }
}
