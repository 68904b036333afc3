/*
 * Rounds a reading-area alpha slider value up to a whole number and sends it to the view model
 * from a coroutine launched in the given scope.
 */
package app.overlay.body

import app.overlay.OverlayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ReadingAreaAlphaLauncher(
    private val scope: CoroutineScope,
    private val viewModel: OverlayViewModel,
) {

    fun onReadingAreaAlphaChanged(value: Float) {
        scope.launch {
            // Rounded up first, so 0.2 sends 1.0 and 4.0 stays 4.0.
            viewModel.setReadingAreaAlpha(ceil(value))
        }
    }

}
