/*
 * Handles a pick in the prompt-style sheet: it reports the style, then hides the sheet through
 * FolderPopupState.
 */
package app.prompter.sheet

internal class PromptStyleSelectedConsumer(
    private val onStyleSelected: (PromptStyle) -> Unit,
    private val sheetState: FolderPopupState,
) : (PromptStyle) -> Unit {
    /**
     * The style is reported first. If onStyleSelected throws, the sheet stays up.
     */
    override fun invoke(style: PromptStyle) {
        onStyleSelected(style)
        sheetState.showPrompterSheet.value = false
    }
}
