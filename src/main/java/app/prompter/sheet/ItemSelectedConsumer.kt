package app.prompter.sheet

internal class ItemSelectedConsumer(
    private val onItemSelected: (PromptStyle) -> Unit,
    private val popup: FolderPopupState,
) : (PromptStyle) -> Unit {
    /**
     * The item is reported first. If onItemSelected throws, the sheet stays up.
     */
    override fun invoke(item: PromptStyle) {
        onItemSelected(item)
        popup.showText.value = false
    }
}
