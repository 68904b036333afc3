package app.prompter.sheet

internal class HideTextTypeSheetAction(
    private val popup: FolderPopupState,
) : () -> Unit {
    /**
     * Clears isSelecting only. The other popup flags are left as they are.
     */
    override fun invoke() {
        popup.isSelecting.value = false
    }
}
