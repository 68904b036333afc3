package app.overlay.body

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class MoveByCoroutine(
    private val pad: ScrollState,
    private val distance: Float
) {
    suspend fun runMove(scope: CoroutineScope) {
        // The distance is truncated toward zero: 12.9 becomes 12, -0.7 becomes 0.
        pad.scrollTo(distance.toInt())
    }
}
