/*
 * Binds one style to onSelect, so invoke() reports that style.
 */
package app.prompter.sheet

class PrompterSheetSelectAction(
    private val onSelect: (style: PromptStyle) -> Unit,
    private val style: PromptStyle
) {
    operator fun invoke() {
        onSelect(style)
    }
}
