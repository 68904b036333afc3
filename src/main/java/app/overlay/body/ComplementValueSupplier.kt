package app.overlay.body

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import i1.h_2

class ComplementValueSupplier(
    private val source: h_2,
    private val padding: State<Float>
) : () -> Dp {
    /**
     * Takes the remaining share instead: 200 with 0.25 gives 150.dp.
     */
    override fun invoke(): Dp {
        return Dp(source.b() * (1 - getFloatPadding(padding)))
    }
}
