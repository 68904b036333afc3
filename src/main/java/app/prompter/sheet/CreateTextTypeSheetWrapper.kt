/*
 * Renders the text-type sheet body inside ProvideNormalTextContent, forwarding onTypeClick
 * unchanged.
 */
package app.prompter.sheet

import androidx.compose.runtime.Composable

@Composable
fun CreateTextTypeSheetWrapper(
    onTypeClick: (TextType) -> Unit,
) {
    ProvideNormalTextContent {
        CreateTextTypeSheetBody(onTypeClick)
    }
}
