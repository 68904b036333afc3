/*
 * Provides a reusable no-argument callback that dismisses one sheet by writing false to its flag
 * in the shared popup state.
 */
package app.prompter.sheet

internal class HideCreateTypeSheetAction(
    private val sheetState: FolderPopupState,
) : () -> Unit {
    /**
     * Clears showCreateTypeSheet only. The name field and the dialog flags are left as they are.
     */
    override fun invoke() {
        sheetState.showCreateTypeSheet.value = false
    }
}
