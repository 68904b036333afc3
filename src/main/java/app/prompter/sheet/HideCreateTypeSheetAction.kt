package app.prompter.sheet

internal class HideCreateTypeSheetAction(
    private val popup: FolderPopupState,
) : () -> Unit {
    /**
     * Clears isRenaming only. The name field and the dialog flags are left as they are.
     */
    override fun invoke() {
        popup.isRenaming.value = false
    }
}
