/*
 * Single shared object that wraps a given Modifier in a plain border with the theme's outline
 * color, always built with the pressed flag set.
 */
package app.prompter.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalPrompterColors
import theme.PrompterPlainBorder
import ui.plain

object PlainBorderModifier {
    @Composable
    fun composeModifier(composedModifier: Modifier): Modifier {
        return composedModifier.plain(
            PrompterPlainBorder(
                color = LocalPrompterColors.current.outline,
                isPressed = true,
            )
        )
    }
}
