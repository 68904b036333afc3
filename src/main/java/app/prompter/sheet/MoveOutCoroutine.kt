/*
 * Moves the selected texts out of a folder through MainViewModel, then ends selection mode.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel
import kotlinx.coroutines.CoroutineScope
import main.MainViewModel

class MoveOutCoroutine(
    private val viewModel: MainViewModel,
    private val folder: TextModel,
    private val listState: MainSelectionState
) {
    /**
     * Reads selectedTexts at call time, so texts picked after construction are included.
     */
    suspend fun runMoveOut(scope: CoroutineScope) {
        // Selection mode is left only after moveOut returns, so an exception keeps the current
        // selection.
        viewModel.moveOut(folder, listState.selectedTexts)
        listState.exitSelectionMode()
    }
}
