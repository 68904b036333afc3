package app.prompter.sheet

import main.MainViewModel

internal class RenameCoroutine(
    private val listState: MainSelectionState,
    private val viewModel: MainViewModel,
    private val sheetState: FolderPopupState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no current text, nothing is renamed and the dialog stays open.
        val folder = listState.currentTextState.value ?: return
        viewModel.renameText(sheetState.formValue.value.text, folder)
        // Writing the current time gives folderListKey a new value on each rename, so observers see
        // every change.
        listState.folderListKey.value = System.currentTimeMillis()
        sheetState.showForm.value = false
    }
}
