/*
 * Binds one text colour to a callback: onChange sets that colour on the pad view model, so each
 * colour choice needs its own instance.
 */
package app.pad.body

import app.overlay.TextColor
import app.prompter.pad.PadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PadMenuTextColorCallback(
    private val scope: CoroutineScope,
    private val viewModel: PadViewModel,
    private val textColor: TextColor
) {
    /**
     * Applies the color fixed at construction, in a new coroutine of scope.
     */
    fun onChange() {
        scope.launch {
            viewModel.setTextColor(textColor)
        }
    }
}
