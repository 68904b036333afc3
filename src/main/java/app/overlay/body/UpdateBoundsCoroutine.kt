package app.overlay.body

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class UpdateBoundsCoroutine(
    private val bounds: (Int, Int, Int, Int) -> Unit,
    private val xState: MutableState<Float>,
    private val yState: MutableState<Float>,
    private val widthState: MutableState<Float>,
    private val heightState: MutableState<Float>
) {
    suspend fun runUpdate(scope: CoroutineScope) {
        // Sends the four states truncated to Int in order x, y, width, height; bounds must
        // expect that order.
        bounds(
            getX(xState).toInt(),
            getY(yState).toInt(),
            getWidth(widthState).toInt(),
            getHeight(heightState).toInt()
        )
    }
}
