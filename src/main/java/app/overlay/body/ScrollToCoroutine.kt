/*
 * Jumps a ScrollState, without animation, to a position fixed at construction, from whichever
 * coroutine calls runScroll.
 */
package app.overlay.body

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollToCoroutine(
    private val scrollState: ScrollState,
    private val position: Float
) {
    suspend fun runScroll(scope: CoroutineScope) {
        // The position is truncated toward zero: 12.9 becomes 12, -0.7 becomes 0.
        scrollState.scrollTo(position.toInt())
    }
}
