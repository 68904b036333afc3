package app.prompter.sheet

import main.MainViewModel

internal class RenameCoroutine(
    private val selection: MainSelectionState,
    private val viewModel: MainViewModel,
    private val popup: FolderPopupState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no current text, nothing is renamed and the dialog stays open.
        val folder = selection.currentTextState.value ?: return
        viewModel.renameText(popup.formValue.value.text, folder)
        // Writing the current time gives folderListKey a new value on each rename, so observers see
        // every change.
        selection.folderListKey.value = System.currentTimeMillis()
        popup.showForm.value = false
    }
}
