/*
 * Provides a reusable no-argument callback that writes false to showTextTypeSheet in the shared
 * popup state.
 */
package app.prompter.sheet

internal class HideTextTypeSheetAction(
    private val sheetState: FolderPopupState,
) : () -> Unit {
    /**
     * Clears showTextTypeSheet only. The other popup flags are left as they are.
     */
    override fun invoke() {
        sheetState.showTextTypeSheet.value = false
    }
}
