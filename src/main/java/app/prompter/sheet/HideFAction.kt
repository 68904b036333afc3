package app.prompter.sheet

private class HideFAction(
    private val popup: FolderPopupState,
) : () -> Unit {
    /**
     * Sets textModel to false. No other popup state changes.
     */
    override fun invoke() {
        popup.textModel.value = false
    }
}
