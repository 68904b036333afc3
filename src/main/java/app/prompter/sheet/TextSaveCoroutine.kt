package app.prompter.sheet

import main.MainViewModel
import com.prileza.prompter.wout.domain.model.TextModel

internal class TextSaveCoroutine(
    private val viewModel: MainViewModel,
    private val selection: MainSelectionState,
    private val model: TextModel,
) : suspend () -> Unit {
    /**
     * Selection mode is left only after saveText returns. If it throws, the selection stays as it
     * was.
     */
    override suspend fun invoke() {
        // This may be null, and it is passed to saveText unchanged.
        val key = selection.currentTextState.value
        viewModel.saveText(key, model, selection.selectedTexts)
        selection.exitSelectionMode()
    }
}
