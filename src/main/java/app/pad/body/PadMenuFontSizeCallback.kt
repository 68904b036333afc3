/*
 * Passes each font size slider value unchanged to the pad view model, from a coroutine in the
 * scope given at construction.
 */
package app.pad.body

import app.prompter.pad.PadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PadMenuFontSizeCallback(
    private val scope: CoroutineScope,
    private val viewModel: PadViewModel
) {
    fun onValueChange(value: Float) {
        // Every slider change starts its own coroutine in the caller's scope.
        scope.launch {
            viewModel.setFontSize(value)
        }
    }
}
