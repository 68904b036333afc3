/*
 * Deletes the selected texts through the view model, then leaves selection mode. If deleteTexts
 * throws, exitSelectionMode is never reached and the selection stays.
 */
package app.prompter.sheet

import kotlinx.coroutines.CoroutineScope
import main.MainViewModel

class DeleteSelectedCoroutine(
    private val viewModel: MainViewModel,
    private val listState: MainSelectionState
) {
    suspend fun runDelete(scope: CoroutineScope) {
        // The current text may be null here and is passed on unchecked.
        viewModel.deleteTexts(listState.currentTextState.value, listState.selectedTexts)
        listState.exitSelectionMode()
    }
}
