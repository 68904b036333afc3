/*
 * Builds the body of a folder-name prompt: a rounded input box holding a placeholder hint and the
 * caller's text field, an optional error line, and a two-button cancel/confirm row. All inputs
 * arrive through the constructor and are read each time decorateInnerTextField composes, so the
 * class keeps no state of its own. A caller must build a new instance to show a changed name,
 * helper text or enabled flag. The caller supplies the editable field as innerTextField, which is
 * placed over the hint. The confirm callback is attached to a click only while confirmEnabled is
 * true.
 */
package app.prompter.sheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import theme.itemCornerShape
import theme.itemPadding
import theme.spacing
import theme.textSpacing

internal class FolderNameFieldContent(
    private val nameValue: TextFieldValue,
    private val helperText: String?,
    private val onCancel: () -> Unit,
    private val confirmEnabled: Boolean,
    private val onConfirm: () -> Unit,
) {

    @Composable
    internal fun decorateInnerTextField(innerTextField: @Composable () -> Unit) {
        val colors = MaterialTheme.colorScheme
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 文件夹名称输入行
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(itemCornerShape)
                    .background(colors.surface)
                    .padding(itemPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Hint is only visible while the name is empty
                Text(
                    text = "文件夹名称",
                    modifier = Modifier.alpha(
                        if (nameValue.text.isEmpty()) 1f else 0f,
                    ),
                    color = colors.onSurface.copy(alpha = 0.2f),
                )
                // The field is drawn after the hint, so inside the Box it sits on top of it. At
                // alpha 0 the hint still takes up its layout space, so the box height does not
                // jump once typing starts.
                innerTextField()
            }


            // animateContentSize smooths the height change when helperText switches between null
            // and a message, so the buttons below do not jump.
            Column(
                modifier = Modifier.fillMaxWidth().animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (helperText != null) {
                    // The spacer sits inside the null check, so no gap is left when there is no
                    // helper text.
                    Spacer(Modifier.height(textSpacing))
                    Text(
                        text = helperText,
                        color = colors.error,
                    )
                }
            }

            Spacer(Modifier.height(spacing))

            // 操作按钮
            Row(
                // Taps on the row itself are swallowed
                modifier = Modifier.fillMaxWidth().pointerInput(Unit) {
                    // Because pointerInput is keyed on Unit, this handler keeps running across
                    // recompositions instead of restarting.
                    ButtonRowTapBlocker.runIn(this)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel is always clickable. Weight 1f on both buttons splits the row width
                // equally around the middle spacer.
                Text(
                    text = "取消",
                    modifier = Modifier
                        .weight(1f)
                        .clip(itemCornerShape)
                        .background(colors.surface)
                        .clickable(onClick = onCancel)
                        .padding(vertical = itemPadding),
                    color = colors.onSurface.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.width(spacing))
                if (confirmEnabled) {
                    Text(
                        text = "确定",
                        modifier = Modifier
                            .weight(1f)
                            .clip(itemCornerShape)
                            .background(colors.primary)
                            .clickable(onClick = onConfirm)
                            .padding(vertical = itemPadding),
                        color = colors.onPrimary,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    // The disabled confirm button has the same size and label but a faded
                    // background and no clickable modifier, so taps do nothing and onConfirm is
                    // never called.
                    Text(
                        text = "确定",
                        modifier = Modifier
                            .weight(1f)
                            .clip(itemCornerShape)
                            .background(colors.primary.copy(alpha = 0.4f))
                            .padding(vertical = itemPadding),
                        color = colors.onPrimary,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            Spacer(Modifier.height(spacing))
        }
    }
}
