/*
 * Draws one folder row inside a lazy list item, filling the width and leaving a small gap below
 * each row.
 */
package app.prompter.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prileza.prompter.wout.domain.model.TextModel
import theme.smallSpacing

class FolderSheetItem(
    private val model: TextModel,
    private val onClick: (model: TextModel) -> Unit,
) {
    @Composable
    fun drawItem(item: LazyItemScope) {
        with(item) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = smallSpacing)
            ) {
                // Both flags are passed as false, and the boolean callback slot gets
                // IgnoreBooleanConsumer. The click lambda forwards the model held by this item to
                // onClick.
                FolderItemRow(
                    model,
                    false, false,
                    { onClick(model) },
                    IgnoreBooleanConsumer
                )
            }
        }
    }
}
