/*
 * Holds one text colour and, each time selectTextColor runs, sets it on the view model from a new
 * coroutine, so each colour option needs its own launcher.
 */
package app.overlay.body

import app.overlay.OverlayViewModel
import app.overlay.TextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextColorLauncher(
    private val scope: CoroutineScope,
    private val viewModel: OverlayViewModel,
    private val textColor: TextColor,
) {
    /**
     * Sends the textColor fixed at construction to the view model, within scope.
     */
    fun selectTextColor() {
        scope.launch {
            viewModel.setTextColor(textColor)
        }
    }
}
