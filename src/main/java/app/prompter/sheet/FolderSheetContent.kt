/*
 * Builds the folder-picking sheet: a centered title, a spacer, then a fixed-height scrolling list
 * of the given models. Tapping a row hands its model to onClick. FolderSheetList emits the rows
 * and creates one FolderSheetItem per model.
 */
package app.prompter.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prileza.prompter.wout.domain.model.TextModel
import theme.sheetPadding
import theme.TitleFontSize as titleFontSize

@Composable
fun FolderSheetContent(
    list: List<TextModel>,
    onClick: (model: TextModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sheetPadding,
                end = sheetPadding,
                top = sheetPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("选择文件夹", fontSize = titleFontSize)
        Spacer(modifier = Modifier.height(height = sheetPadding))
        // The list is held at 300 dp, so a long folder list scrolls inside the sheet rather than
        // stretching it, and an empty list leaves blank space of that height.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
        ) {
            FolderSheetList(list, onClick).addItems(this)
        }
    }
}
