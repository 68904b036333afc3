package app.overlay.body

import e1.o1_2
import kotlinx.coroutines.CoroutineScope

class MoveByCoroutine(
    private val pad: o1_2,
    private val distance: Float
) {
    suspend fun runMove(scope: CoroutineScope) {
        // The distance is truncated toward zero: 12.9 becomes 12, -0.7 becomes 0.
        pad.q(distance.toInt())
    }
}
