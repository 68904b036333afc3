/*
 * Text field change handler that writes each new value into the popup's form state.
 */
package app.prompter.sheet

import androidx.compose.ui.text.input.TextFieldValue

internal class InputStoreConsumer(
    private val sheetState: FolderPopupState,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        sheetState.formValue.value = value
    }
}
