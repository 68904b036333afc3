/*
 * Forwards each overlay scroll speed value unchanged to the view model, from a coroutine launched
 * in the scope given at construction.
 */
package app.overlay.body

import app.overlay.OverlayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollSpeedLauncher(
    private val scope: CoroutineScope,
    private val viewModel: OverlayViewModel,
) {

    fun onScrollSpeedChanged(value: Float) {
        // Each call launches a separate coroutine; earlier ones are never cancelled.
        scope.launch {
            viewModel.setScrollSpeed(value)
        }
    }

}
