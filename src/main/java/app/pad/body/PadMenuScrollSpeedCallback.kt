/*
 * Forwards scroll speed slider changes to the pad view model, each in a coroutine launched in the
 * scope supplied at construction.
 */
package app.pad.body

import app.prompter.pad.PadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PadMenuScrollSpeedCallback(
    private val scope: CoroutineScope,
    private val viewModel: PadViewModel
) {
    fun onValueChange(value: Float) {
        scope.launch {
            // The raw slider value is passed on unchanged, with no rounding.
            viewModel.setScrollSpeed(value)
        }
    }
}
