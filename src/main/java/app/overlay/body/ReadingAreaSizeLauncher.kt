/*
 * Rounds each reading-area size value up to a whole number and sends it to the view model,
 * launching one coroutine per change in the supplied scope.
 */
package app.overlay.body

import app.overlay.OverlayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ReadingAreaSizeLauncher(
    private val scope: CoroutineScope,
    private val viewModel: OverlayViewModel,
) {
    fun onReadingAreaSizeChanged(value: Float) {
        scope.launch {
            // Rounded up before sending: 2.1 becomes 3.0, and -2.1 becomes -2.0.
            viewModel.setReadingAreaSize(ceil(value))
        }
    }
}
