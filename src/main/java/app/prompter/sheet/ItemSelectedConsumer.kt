package app.prompter.sheet

private class ItemSelectedConsumer(
    private val onItemSelected: (PromptStyle) -> Unit,
    private val popup: FolderPopupState,
) : (PromptStyle) -> Unit {
    /**
     * The item is reported first. If onItemSelected throws, textModel stays set.
     */
    override fun invoke(item: PromptStyle) {
        onItemSelected(item)
        popup.textModel.value = false
    }
}
