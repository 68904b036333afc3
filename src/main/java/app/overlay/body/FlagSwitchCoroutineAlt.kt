/*
 * Holds a fixed flag, the view model and two states, and hands them to runCountDown from a
 * coroutine.
 */
package app.overlay.body

import androidx.compose.runtime.MutableState
import app.overlay.OverlayViewModel
import kotlinx.coroutines.CoroutineScope

class FlagSwitchCoroutineAlt(
    private val flag: Boolean,
    private val viewModel: OverlayViewModel,
    private val activeState: MutableState<Boolean>,
    private val countState: MutableState<Boolean>
) {
    suspend fun runToggleAlt(scope: CoroutineScope) {
        // This does the same call as runToggle, with the same argument order.
        runCountDown(viewModel, activeState, countState, flag)
    }
}
