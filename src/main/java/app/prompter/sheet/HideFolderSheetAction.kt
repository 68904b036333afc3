package app.prompter.sheet

internal class HideFolderSheetAction(
    private val popup: FolderPopupState,
) : () -> Unit {
    /**
     * Clears isDeleting only. The other popup flags are left as they are.
     */
    override fun invoke() {
        popup.isDeleting.value = false
    }
}
