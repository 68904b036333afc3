package app.overlay.body

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxWithConstraintsScope

class ScaledValueSupplier(
    private val source: BoxWithConstraintsScope,
    private val fraction: State<Float>
) : () -> Dp {
    /**
     * Scales source.maxHeight.value by the fraction; e.g. 200 with 0.25 gives 50.dp.
     */
    override fun invoke(): Dp {
        return Dp(source.maxHeight.value * fraction.value)
    }
}
