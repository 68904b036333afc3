/*
 * Turns each font-size change into a save launched in the given scope; pending saves end when that
 * scope is cancelled.
 */
package app.overlay.body

import app.overlay.OverlayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FontSizeLauncher(
    private val scope: CoroutineScope,
    private val viewModel: OverlayViewModel,
) {

    fun onFontSizeChanged(value: Float) {
        // Each seek change launches a new coroutine; earlier ones are not cancelled.
        scope.launch {
            viewModel.setFontSize(value)
        }
    }

}
