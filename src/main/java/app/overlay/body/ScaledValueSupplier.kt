package app.overlay.body

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import i1.h_2

class ScaledValueSupplier(
    private val source: h_2,
    private val padding: State<Float>
) : () -> Dp {
    /**
     * Scales source.b() by the padding; e.g. 200 with 0.25 gives 50.dp.
     */
    override fun invoke(): Dp {
        return Dp(source.b() * getFloatPadding(padding))
    }
}
