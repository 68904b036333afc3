/*
 * Applies a read-area visibility flag fixed at construction; runSuspend has a CoroutineScope
 * receiver and runs inside the caller's coroutine.
 */
package app.pad.body

import app.prompter.pad.PadViewModel
import kotlinx.coroutines.CoroutineScope

class PadMenuReadAreaUpdate(
    private val viewModel: PadViewModel,
    private val showReadArea: Boolean
) {
    suspend fun CoroutineScope.runSuspend() {
        // Applies the visibility value captured at construction, in the caller's coroutine.
        viewModel.setShowReadArea(showReadArea)
    }
}
