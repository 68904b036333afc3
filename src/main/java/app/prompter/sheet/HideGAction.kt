package app.prompter.sheet

private class HideGAction(
    private val popup: FolderPopupState,
) : () -> Unit {
    /**
     * Clears isSelecting only. The other popup flags are left as they are.
     */
    override fun invoke() {
        popup.isSelecting.value = false
    }
}
