/*
 * When invoked, renders PrompterSheetContent inside ProvideNormalTextContent and passes the stored
 * onSelect through.
 */
package app.prompter.sheet

import androidx.compose.runtime.Composable

class PrompterSheetHost(private val onSelect: (style: PromptStyle) -> Unit) {
    @Composable
    operator fun invoke() {
        ProvideNormalTextContent {
            PrompterSheetContent(onSelect)
        }
    }
}
