package app.overlay.body

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class UpdateBoundsCoroutine(
    private val bounds: (Int, Int, Int, Int) -> Unit,
    private val heightState: MutableState<Float>,
    private val widthState: MutableState<Float>,
    private val slideState: MutableState<Float>,
    private val startState: MutableState<Float>
) {
    suspend fun runUpdate(scope: CoroutineScope) {
        // Sends the four states truncated to Int in order height, width, slide, start; bounds must
        // expect that order.
        bounds(
            getHeight(heightState).toInt(),
            getWidth(widthState).toInt(),
            getSlideOffset(slideState).toInt(),
            getStartOffset(startState).toInt()
        )
    }
}
