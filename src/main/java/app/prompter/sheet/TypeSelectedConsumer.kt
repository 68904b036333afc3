package app.prompter.sheet

internal class TypeSelectedConsumer(
    private val onDocSelected: () -> Unit,
    private val sheetState: FolderPopupState,
) : (MainListType) -> Unit {
    override fun invoke(type: MainListType) {
        // Folder opens the create popup. showCreateTypeSheet clears after every pick, including types
        // handled by neither branch.
        when (type) {
            MainListType.Doc -> onDocSelected()
            MainListType.Folder -> sheetState.open(FolderPopupState.FolderType.Create, "")
            else -> Unit
        }
        sheetState.showCreateTypeSheet.value = false
    }
}
