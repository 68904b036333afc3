/*
 * Creates a folder named by the form's text, then hides the form. The text is read when the call
 * runs, not when this object is built.
 */
package app.prompter.sheet

import main.MainViewModel

internal class CreateFolderCoroutine(
    private val viewModel: MainViewModel,
    private val sheetState: FolderPopupState,
) : suspend () -> Unit {
    /**
     * The dialog closes only after createFolder returns. An exception leaves it open.
     */
    override suspend fun invoke() {
        viewModel.createFolder(sheetState.formValue.value.text)
        sheetState.showForm.value = false
    }
}
