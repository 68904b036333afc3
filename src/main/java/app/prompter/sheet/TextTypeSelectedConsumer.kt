/*
 * Handles a pick in the text-type sheet: it reports the TextType, then hides that sheet through
 * FolderPopupState.
 */
package app.prompter.sheet

internal class TextTypeSelectedConsumer(
    private val onTextTypeSelected: (TextType) -> Unit,
    private val sheetState: FolderPopupState,
) : (TextType) -> Unit {
    /**
     * The type is reported first. If onTextTypeSelected throws, showTextTypeSheet stays set.
     */
    override fun invoke(type: TextType) {
        onTextTypeSelected(type)
        sheetState.showTextTypeSheet.value = false
    }
}
