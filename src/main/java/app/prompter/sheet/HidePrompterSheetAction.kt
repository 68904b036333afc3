/*
 * Provides a reusable no-argument callback that dismisses one sheet by writing false to its flag
 * in the shared popup state.
 */
package app.prompter.sheet

internal class HidePrompterSheetAction(
    private val sheetState: FolderPopupState,
) : () -> Unit {
    /**
     * Hides the prompter sheet; textModel keeps the text. No other popup state changes.
     */
    override fun invoke() {
        sheetState.showPrompterSheet.value = false
    }
}
