package app.prompter.sheet

class OpenCreateSheetAction(
    private val selectionState: MainSelectionState,
    private val popupState: FolderPopupState
) : Function0<Unit> {
    // Opens one of two dialogs depending on whether a current text is set
    override fun invoke() {
        // Only one flag is raised per call, and neither flag is ever reset here.
        if (!selectionState.hasCurrentText()) {
            popupState.isRenaming.value = true
        } else {
            popupState.isSelecting.value = true
        }
    }
}
