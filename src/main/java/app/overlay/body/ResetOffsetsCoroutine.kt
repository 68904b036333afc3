package app.overlay.body

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResetOffsetsCoroutine(
    private val width: Float,
    private val height: Float,
    private val startOffset: Float,
    private val widthState: MutableState<Float>,
    private val slideState: MutableState<Float>,
    private val startState: MutableState<Float>,
    private val heightState: MutableState<Float>
) {
    /**
     * Restores all four states together; height seeds slideState, and startOffset seeds both
     * startState and heightState.
     */
    suspend fun runReset(scope: CoroutineScope) {
        setWidth(widthState, width)
        setSlideOffset(slideState, height)
        setStartOffset(startState, startOffset)
        setHeight(heightState, startOffset)
    }
}
