/*
 * Builds the sheet for choosing a prompting style: a centered title, then one clickable card per
 * PromptStyle constant. Each card shows the style's icon in a tinted box, its title and a dimmed
 * description. Tapping a card calls onSelect with that style through a remembered
 * PrompterSheetSelectAction.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import theme.iconShape
import theme.ItemShape as itemShape
import theme.ItemSpacing as itemSpacing
import theme.sheetPadding
import theme.SmallFontSize as smallFontSize
import theme.smallSpacing
import theme.TitleFontSize as titleFontSize

@Composable
fun PrompterSheetContent(onSelect: (style: PromptStyle) -> Unit) {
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
        Text("请选择提词方式", fontSize = titleFontSize)
        Spacer(modifier = Modifier.height(sheetPadding))
        Column(modifier = Modifier.fillMaxWidth()) {
            // values() sets both the number of cards and their order, so a new enum constant gets
            // a card with no other change. In each card, clip comes before background and
            // clickable, so both the fill and the touch area follow itemShape.
            PromptStyle.values().forEach { style ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(itemShape)
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .clickable(onClick = remember(onSelect, style) {
                            // Keyed on onSelect and style, so the same bound invoke reference is
                            // reused across recompositions until the caller passes a different
                            // callback.
                            PrompterSheetSelectAction(onSelect, style)::invoke
                        })
                        .padding(horizontal = 18.dp, vertical = itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .clip(iconShape)
                            .background(MaterialTheme.colorScheme.primaryContainer),
                        contentAlignment = Alignment.Center
                    ) {
                        // The vector resource id comes from style.icon, and the title doubles as
                        // the accessibility description.
                        Image(
                            imageVector = ImageVector.vectorResource(id = style.icon),
                            contentDescription = style.title,
                            modifier = Modifier.size(48.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(itemSpacing))
                    // weight(1f) gives the text column the width left after the 64 dp icon box and
                    // spacer, so long descriptions wrap inside the card instead of widening it.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(style.title, fontSize = titleFontSize)
                        Spacer(modifier = Modifier.height(smallSpacing))
                        // onSurface at 60% alpha marks the description as secondary to the title.
                        Text(
                            style.description,
                            fontSize = smallFontSize,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(itemSpacing))
            }
            // The outer padding sets no bottom value, so this spacer after the loop supplies the
            // sheet's bottom space, below the last card's own itemSpacing gap.
            Spacer(modifier = Modifier.height(sheetPadding))
        }
    }
}
