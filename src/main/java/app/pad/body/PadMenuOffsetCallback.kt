package app.pad.body

import app.prompter.pad.PadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PadMenuOffsetCallback(
    private val scope: CoroutineScope,
    private val viewModel: PadViewModel
) {
    fun onValueChange(it: Float) {
        scope.launch {
            // The raw slider value is passed on unchanged, with no rounding.
            viewModel.setScrollSpeed(it)
        }
    }
}
