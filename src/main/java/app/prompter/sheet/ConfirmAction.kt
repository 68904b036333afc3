/*
 * Sends the popup's current form text to the create or rename callback, whichever the form type
 * selects when the action runs.
 */
package app.prompter.sheet

internal class ConfirmAction(
    private val sheetState: FolderPopupState,
    private val onCreate: (String) -> Unit,
    private val onRename: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Any other form type does nothing, so neither callback runs.
        when (sheetState.formType.value) {
            FolderPopupState.FolderType.Create -> onCreate(sheetState.formValue.value.text)
            FolderPopupState.FolderType.Rename -> onRename(sheetState.formValue.value.text)
            else -> Unit
        }
    }
}
