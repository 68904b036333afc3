/*
 * Moves the scroll state to a given position, truncated to an Int, inside a new coroutine launched
 * on the supplied scope.
 */
package app.pad.body

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageScrollHandler(
    private val scope: CoroutineScope,
    private val controller: ScrollState
) : (Float) -> Unit {
    override fun invoke(position: Float) {
        scope.launch { controller.scrollTo(position.toInt()) }
    }
}
