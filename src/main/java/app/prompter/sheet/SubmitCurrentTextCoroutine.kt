package app.prompter.sheet

import f9.m0_2
import viewmodel.MainViewModel

class SubmitCurrentTextCoroutine(
    private val viewModel: MainViewModel,
    private val selectionState: MainSelectionState
) {
    suspend fun runSubmit(it: m0_2) {
        // The current text may be null here and is passed on unchecked.
        viewModel.submitTexts(selectionState.getCurrentTextState().value, selectionState.getSelectedTexts())
        selectionState.exitSelectionMode()
    }
}
