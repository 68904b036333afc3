/*
 * Picks which creation sheet to raise in FolderPopupState, based on whether MainSelectionState has
 * a current text.
 */
package app.prompter.sheet

class OpenCreateSheetAction(
    private val listState: MainSelectionState,
    private val sheetState: FolderPopupState
) : Function0<Unit> {
    // Opens one of two dialogs depending on whether a current text is set
    override fun invoke() {
        // Only one flag is raised per call, and neither flag is ever reset here.
        if (!listState.hasCurrentText()) {
            // With no current text, the create-type sheet opens.
            sheetState.showCreateTypeSheet.value = true
        } else {
            sheetState.showTextTypeSheet.value = true
        }
    }
}
