package app.prompter.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue

import theme.Dimens

/**
 * Content for the create-folder sheet: the title of the folder type, then the name field with
 * its helper line and the cancel/confirm buttons.
 */
@Composable
fun CreateFolderSheetBody(
    folderType: FolderPopupState.FolderType,
    isFormVisible: Boolean,
    textValue: TextFieldValue,
    onTextChange: ((TextFieldValue) -> Unit),
    helperText: String?,
    onCancel: () -> Unit,
    confirmEnabled: Boolean,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.sheetPadding, top = Dimens.sheetPadding, end = Dimens.sheetPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(folderType.label, fontSize = Dimens.titleFontSize)
        Spacer(modifier = Modifier.height(Dimens.sheetPadding))
        // The focus requester is created once; later passes reuse the stored instance.
        val focusRequester = remember { FocusRequester() }
        // The effect restarts whenever isFormVisible changes, so it never holds a stale
        // visibility value.
        LaunchedEffect(isFormVisible) {
            FocusDelayJob(isFormVisible, focusRequester).runIn(this)
        }
        BasicTextField(
            value = textValue,
            onValueChange = { TextChangeForwarder(onTextChange).forward(it) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            decorationBox = {
                FolderNameFieldContent(textValue, helperText, onCancel, confirmEnabled, onConfirm)
                    .decorateInnerTextField(it)
            },
        )
    }
}
