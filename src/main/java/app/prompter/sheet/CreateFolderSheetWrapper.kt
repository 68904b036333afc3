/*
 * Renders the create-folder sheet body inside ProvideNormalTextContent, passing all eight
 * arguments through unchanged and in the same order, so the body itself holds no state.
 */
package app.prompter.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun CreateFolderSheetWrapper(
    folderType: FolderPopupState.FolderType,
    isFormVisible: Boolean,
    textValue: TextFieldValue,
    onTextChange: ((TextFieldValue) -> Unit),
    helperText: String?,
    onCancel: () -> Unit,
    confirmEnabled: Boolean,
    onConfirm: () -> Unit
) {
    ProvideNormalTextContent {
        CreateFolderSheetBody(folderType, isFormVisible, textValue, onTextChange, helperText, onCancel, confirmEnabled, onConfirm)
    }
}
