package app.prompter.sheet

import main.MainViewModel
import com.prileza.prompter.wout.domain.model.TextModel

internal class TextSaveCoroutine(
    private val viewModel: MainViewModel,
    private val selection: MainSelectionState,
    private val model: TextModel,
) : suspend () -> Unit {
    /**
     * Selection mode is left only after moveTexts returns. If it throws, the selection stays as it
     * was.
     */
    override suspend fun invoke() {
        // This may be null, and it is passed to moveTexts unchanged.
        val key = selection.currentTextState.value
        viewModel.moveTexts(key, model, selection.selectedTexts)
        selection.exitSelectionMode()
    }
}
