package app.overlay.body

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResetOffsetsCoroutine(
    private val width: Float,
    private val height: Float,
    private val startOffset: Float,
    private val widthState: MutableState<Float>,
    private val heightState: MutableState<Float>,
    private val xState: MutableState<Float>,
    private val yState: MutableState<Float>
) {
    /**
     * Restores all four states together; height seeds heightState, and startOffset seeds both
     * xState and yState.
     */
    suspend fun runReset(scope: CoroutineScope) {
        setWidth(widthState, width)
        setHeight(heightState, height)
        setX(xState, startOffset)
        setY(yState, startOffset)
    }
}
