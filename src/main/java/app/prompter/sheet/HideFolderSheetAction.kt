/*
 * Provides a reusable no-argument callback that writes false to showFolderSheet in the shared
 * popup state.
 */
package app.prompter.sheet

internal class HideFolderSheetAction(
    private val sheetState: FolderPopupState,
) : () -> Unit {
    /**
     * Clears showFolderSheet only. The other popup flags are left as they are.
     */
    override fun invoke() {
        sheetState.showFolderSheet.value = false
    }
}
