/*
 * Holds a fixed flag, the view model and two states, and hands them to runCountDown when called
 * from a coroutine.
 */
package app.overlay.body

import androidx.compose.runtime.MutableState
import app.overlay.OverlayViewModel
import kotlinx.coroutines.CoroutineScope

class FlagSwitchCoroutine(
    private val flag: Boolean,
    private val viewModel: OverlayViewModel,
    private val activeState: MutableState<Boolean>,
    private val countState: MutableState<Boolean>
) {
    suspend fun runToggle(scope: CoroutineScope) {
        // The scope parameter is not passed on; only the stored values are.
        runCountDown(viewModel, activeState, countState, flag)
    }
}
