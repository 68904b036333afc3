/*
 * Moves the selected texts into a target folder in one suspend call, then ends the selection held
 * by MainSelectionState.
 */
package app.prompter.sheet

import main.MainViewModel
import com.prileza.prompter.wout.domain.model.TextModel

/**
 * The selection and the current text are read when invoked, not when the object is built.
 */
internal class MoveInCoroutine(
    private val viewModel: MainViewModel,
    private val listState: MainSelectionState,
    private val folder: TextModel,
) : suspend () -> Unit {
    /**
     * Selection mode is left only after moveTexts returns. If it throws, the selection stays as it
     * was.
     */
    override suspend fun invoke() {
        // This may be null, and it is passed to moveTexts unchanged.
        val currentFolder = listState.currentTextState.value
        viewModel.moveTexts(currentFolder, folder, listState.selectedTexts)
        listState.exitSelectionMode()
    }
}
