/*
 * Shows a sheet with a fixed title string over a list with one clickable card for each TextType
 * constant, in declaration order. Each card shows that type's icon, title and description. A tap
 * calls onTypeClick with the card's type through a TextTypeItemClick built for that card. The
 * layout keeps no state of its own and reads only TextType.values() and theme values.
 */
package app.prompter.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import theme.Dimens

@Composable
fun CreateTextTypeSheetBody(
    onTypeClick: (TextType) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.sheetPadding, top = Dimens.sheetPadding, end = Dimens.sheetPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("创建台词", fontSize = Dimens.titleFontSize)
        Spacer(modifier = Modifier.height(Dimens.sheetPadding))
        Column(modifier = Modifier.fillMaxWidth()) {
            // one clickable row per text type
            for (textType in TextType.values()) {
                // Clip comes before background and clickable, so the surface color and the click
                // ripple both follow Dimens.itemShape. Padding comes after clickable, so the
                // padded area is tappable too.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(Dimens.itemShape)
                        .background(MaterialTheme.colors.surface)
                        .clickable(onClick = TextTypeItemClick(onTypeClick, textType))
                        .padding(horizontal = 18.dp, vertical = Dimens.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A 64 dp tinted box around a 48 dp centered icon leaves an 8 dp margin on
                    // every side.
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .clip(Dimens.iconShape)
                            .background(MaterialTheme.colors.background.copy(alpha = 0.4F)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The type's title doubles as the image's content description.
                        Image(
                            ImageVector.vectorResource(textType.iconRes),
                            textType.title,
                            modifier = Modifier.size(48.dp),
                        )
                    }
                    Spacer(modifier = Modifier.width(Dimens.itemSpacing))
                    // weight(1F) gives the text column whatever row width is left after the 64 dp
                    // box and the spacer.
                    Column(modifier = Modifier.weight(1F)) {
                        Text(textType.title, fontSize = Dimens.titleFontSize)
                        Spacer(modifier = Modifier.height(Dimens.smallSpacing))
                        Text(
                            textType.description,
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.6F),
                            fontSize = Dimens.captionFontSize,
                        )
                    }
                }
                // This spacer follows every card, including the last one, so the list ends with
                // itemSpacing plus the sheetPadding spacer below.
                Spacer(modifier = Modifier.height(Dimens.itemSpacing))
            }
        }
        // The Column padding sets no bottom value, so this spacer supplies the bottom gap.
        Spacer(modifier = Modifier.height(Dimens.sheetPadding))
    }
}
