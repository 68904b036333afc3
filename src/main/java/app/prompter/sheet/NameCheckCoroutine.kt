package app.prompter.sheet

import app.prompter.viewmodel.MainViewModel

private class NameCheckCoroutine(
    private val viewModel: MainViewModel,
    private val popup: FolderPopupState,
) : suspend () -> Unit {
    /**
     * The dialog closes only after checkName returns. An exception leaves it open.
     */
    override suspend fun invoke() {
        viewModel.checkName(popup.nameFieldValue.value.h())
        popup.textDialogVisible.value = false
    }
}
