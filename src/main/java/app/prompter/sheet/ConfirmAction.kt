package app.prompter.sheet

private class ConfirmAction(
    private val popup: FolderPopupState,
    private val onCreate: (String) -> Unit,
    private val onRename: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The typed name is sent by dialog mode, and any other mode ignores the confirm. Neither
        // branch closes the dialog here.
        when (popup.folderType.value) {
            FolderPopupState.FolderType.Create -> onCreate(popup.nameFieldValue.value.h())
            FolderPopupState.FolderType.Rename -> onRename(popup.nameFieldValue.value.h())
            else -> Unit
        }
    }
}
