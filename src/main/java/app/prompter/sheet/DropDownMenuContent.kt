/*
 * Lays out the folder menu's card as two tappable rows, each forwarding to its callback: delete in
 * the theme's error color and rename in the normal text color. The outer box pushes the card below
 * the status bar and in from the right edge.
 */
package app.prompter.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.prileza.prompter.wout.R
import theme.DoublePadding
import theme.LargeRoundShape
import theme.NormalPadding
import theme.SmallPadding

@Composable
fun DropDownMenuContent(
    onDelete: () -> Unit,
    onRename: () -> Unit,
) {

    // The two top paddings add up, so the card sits NormalPadding plus SmallPadding below the
    // status bar inset.
    Box(
        modifier = Modifier
            .menuStatusBarPadding()
            .padding(top = NormalPadding)
            .padding(top = SmallPadding, end = DoublePadding)
    ) {

        // Order matters here: clip before background rounds the surface fill, and the last padding
        // lands inside it.
        Column(
            modifier = Modifier
                .width(160.dp)
                .clip(LargeRoundShape)
                .background(MaterialTheme.colorScheme.surface)
                .padding(NormalPadding)
        ) {

            FolderDropDownMenuItem(
                icon = R.drawable.ic_delete,
                label = "删除",
                color = MaterialTheme.colorScheme.error,
                onClick = onDelete
            )

            Spacer(modifier = Modifier.height(SmallPadding))

            FolderDropDownMenuItem(
                icon = R.drawable.ic_rename,
                label = "重命名",
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onRename
            )

        }

    }

}
