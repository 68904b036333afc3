package app.prompter.sheet

internal class HidePrompterSheetAction(
    private val popup: FolderPopupState,
) : () -> Unit {
    /**
     * Hides the prompter sheet; textModel keeps the text. No other popup state changes.
     */
    override fun invoke() {
        popup.showText.value = false
    }
}
