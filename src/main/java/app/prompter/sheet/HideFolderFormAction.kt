/*
 * Provides a reusable no-argument callback that writes false to showForm in the shared popup
 * state.
 */
package app.prompter.sheet

internal class HideFolderFormAction(
    private val sheetState: FolderPopupState,
) : () -> Unit {
    /**
     * This only hides the text dialog. It does not clear nameFieldValue or the folder type.
     */
    override fun invoke() {
        sheetState.showForm.value = false
    }
}
