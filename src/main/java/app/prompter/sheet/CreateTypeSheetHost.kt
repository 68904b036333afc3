/*
 * Renders a titled sheet with one tappable tile per MainListType, all in a single row. Tapping a
 * tile passes that type to onTypeSelected. The sheet holds no state and does not close itself, so
 * the caller decides what happens next. Each tile's icon and label come from its type's iconResId
 * and label, and spacing and font sizes come from Dimens.
 */
package app.prompter.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
fun CreateTypeSheetHost(
    onTypeSelected: (MainListType) -> Unit
) {
    ProvideNormalTextContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.defaultSpace(), vertical = Dimens.defaultSpace()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = "创建", fontSize = Dimens.titleFontSize())
            Spacer(modifier = Modifier.height(Dimens.defaultSpace()))

            // The Spacer gaps have fixed widths, so the weight(1f) tiles share only the width left
            // after the gaps.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // One equally wide, clickable entry per list type
                MainListType.values().forEachIndexed { index, type ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clip(Dimens.itemShape())
                            .background(MaterialTheme.colors.surface)
                            .clickable {
                                // Each iteration captures its own type, so every tile reports the
                                // type it shows, not the last one in the loop.
                                onTypeSelected(type)
                            }
                            .padding(
                                vertical = Dimens.defaultSpace()
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The label also serves as the content description, so screen readers
                        // announce the same text that is shown under the icon.
                        Image(
                            modifier = Modifier
                                .size(
                                    54.dp,
                                ),
                            imageVector = ImageVector.vectorResource(id = type.iconResId),
                            contentDescription = type.label
                        )
                        Spacer(modifier = Modifier.height(Dimens.iconTextSpace()))
                        Text(text = type.label, fontSize = Dimens.labelFontSize())
                    }
                    // Spacers go only between tiles and never after the last one; for example, two
                    // types would give one gap.
                    if (index != MainListType.values().lastIndex) {
                        Spacer(modifier = Modifier.width(Dimens.defaultSpace()))
                    }
                }
            }
        }
    }
}
