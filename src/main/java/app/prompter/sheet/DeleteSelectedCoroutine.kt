package app.prompter.sheet

import kotlinx.coroutines.CoroutineScope
import main.MainViewModel

class DeleteSelectedCoroutine(
    private val viewModel: MainViewModel,
    private val selectionState: MainSelectionState
) {
    suspend fun runDelete(scope: CoroutineScope) {
        // The current text may be null here and is passed on unchecked.
        viewModel.deleteTexts(selectionState.currentTextState.value, selectionState.selectedTexts)
        selectionState.exitSelectionMode()
    }
}
