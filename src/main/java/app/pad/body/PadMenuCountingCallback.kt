/*
 * Rounds a counting slider value up to an Int and sets it on the pad view model from a new
 * coroutine in the given scope.
 */
package app.pad.body

import app.prompter.pad.PadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.ceil

class PadMenuCountingCallback(
    private val scope: CoroutineScope,
    private val viewModel: PadViewModel
) {
    fun onValueChange(value: Float) {
        scope.launch {
            // ceil rounds up, so 2.1 becomes 3 while 3.0 stays 3.
            viewModel.setCounting(ceil(value).toInt())
        }
    }
}
