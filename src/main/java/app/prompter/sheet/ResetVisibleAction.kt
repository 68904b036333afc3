package app.prompter.sheet

private class ResetVisibleAction(
    private val popup: FolderPopupState,
) : () -> Unit {
    /**
     * This only hides the text dialog. It does not clear nameFieldValue or the folder type.
     */
    override fun invoke() {
        popup.textDialogVisible.value = false
    }
}
