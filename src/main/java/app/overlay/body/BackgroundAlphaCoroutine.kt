/*
 * Holds one alpha value and, when invokeCoroutine runs, saves its ceiling through the view model;
 * for example, 42.3 becomes 43.0.
 */
package app.overlay.body

import app.overlay.OverlayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.math.ceil

class BackgroundAlphaCoroutine(
    private val viewModel: OverlayViewModel,
    private val value: Float,
) {

    /**
     * Runs in the caller's coroutine; value is fixed at construction and rounded up.
     */
    suspend fun CoroutineScope.invokeCoroutine() {
        viewModel.setBackgroundAlpha(ceil(value))
    }

}
