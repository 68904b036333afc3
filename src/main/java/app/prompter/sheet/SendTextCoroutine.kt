package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel
import f9.m0_2
import viewmodel.MainViewModel

class SendTextCoroutine(
    private val viewModel: MainViewModel,
    private val textModel: TextModel,
    private val selectionState: MainSelectionState
) {
    suspend fun runSend(it: m0_2) {
        // Selection mode is left only after sendTexts returns, so an exception keeps the current
        // selection.
        viewModel.sendTexts(textModel, selectionState.getSelectedTexts())
        selectionState.exitSelectionMode()
    }
}
