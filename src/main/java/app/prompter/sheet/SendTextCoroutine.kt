package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel
import kotlinx.coroutines.CoroutineScope
import main.MainViewModel

class SendTextCoroutine(
    private val viewModel: MainViewModel,
    private val textModel: TextModel,
    private val selectionState: MainSelectionState
) {
    suspend fun runSend(it: CoroutineScope) {
        // Selection mode is left only after moveOut returns, so an exception keeps the current
        // selection.
        viewModel.moveOut(textModel, selectionState.selectedTexts)
        selectionState.exitSelectionMode()
    }
}
