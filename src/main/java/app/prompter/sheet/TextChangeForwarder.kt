/*
 * Wraps a text-change callback and passes each new TextFieldValue to it unchanged.
 */
package app.prompter.sheet

import androidx.compose.ui.text.input.TextFieldValue

internal class TextChangeForwarder(private val onChange: (TextFieldValue) -> Unit) {
    internal fun forward(text: TextFieldValue) {
        onChange(text)
    }
}
